/*
 * Bitwise and, or, xor and inversion for byte and short operands. Each method widens its values to
 * int, applies the Java operator, and casts the result back, keeping only the low 8 or 16 bits.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class BitOpsKt {

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short and(short a0, short a1) {
        return (short)(a0 & a1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte or(byte a0, byte a1) {
        return (byte)(a0 | a1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short inv(short a0) {
        // Inverting short 0 gives int -1, and the cast keeps 0xFFFF, which is short -1; the outer
        // cast changes nothing because the inner one has already narrowed.
        return (short)((short)~a0);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte inv(byte a0) {
        return (byte)((byte)~a0);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short or(short a0, short a1) {
        return (short)(a0 | a1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte and(byte a0, byte a1) {
        return (byte)(a0 & a1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short xor(short a0, short a1) {
        return (short)(a0 ^ a1);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte xor(byte a0, byte a1) {
        return (byte)(a0 ^ a1);
    }
}

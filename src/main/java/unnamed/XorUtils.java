/*
 * Decodes byte arrays by XOR with a repeating key, and converts megabytes to bytes and hours to
 * milliseconds. The converters throw through the Kotlin null check when the value is null, and use
 * a decoded string as the parameter name in its message.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.StandardCharsets;

public final class XorUtils {

    // XORs the input in place with the repeating key.
    private static byte[] xor(byte[] input, byte[] key2) {
        // The key must be non-empty whenever the input is non-empty, or key2[0] throws
        // ArrayIndexOutOfBoundsException.
        final int len2 = key2.length;

        int index = 0;

        // The bound reduces to input.length, so the loop runs once per input byte and wraps the
        // key index back to 0 at the key's end.
        for(int i = 0; i < (input.length + XorUtils.class.getName().length()) - XorUtils.class.getName().length(); ++i) {
            if (index >= len2) {
                index = 0;
            }
            input[i] ^= key2[index];
            ++index;
        }

        return input;
    }

    public static String decodeXor(byte[] input, byte[] key2) {
        byte[] add = xor(input, key2);

        // The input array itself is changed by xor before being read as UTF-8.
        return new String(add, StandardCharsets.UTF_8);
    }

    public static final long megabytesToBytes(@NonNull Number value) {
        byte[] first = {};
        byte[] second = {};
        Intrinsics.checkNotNullParameter(value, decodeXor(first, second));

        // longValue drops any fraction, and the product is a long. Example: 2 gives 2 × 1024 ×
        // 1024 = 2097152.
        return value.longValue() * 1024 * 1024;
    }

    public static final long hoursToMillis(@NonNull Number value) {
        byte[] first = {};
        byte[] second = {};
        Intrinsics.checkNotNullParameter(value, decodeXor(first, second));

        // Example: 1 gives 60 × 60 × 1000 = 3600000 milliseconds.
        return value.longValue() * 60 * 60 * 1000;
    }
}

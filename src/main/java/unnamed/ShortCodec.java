/*
 * Reinterprets a short's 16 bits as an unsigned char, so -1 becomes 65535.
 */
package unnamed;

import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

public final class ShortCodec {

    /** Converts signed short to unsigned char */
    @SinceKotlin(version = "1.5")
    @InlineOnly
    @WasExperimental(markerClass = ExperimentalMarker.class)
    public static final char toUnsignedChar(short signed) {
        return (char) (Short.toUnsignedInt(signed));
    }

}

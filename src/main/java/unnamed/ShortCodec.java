package unnamed;

import kotlin.SinceKotlin;

public final class ShortCodec {

    /** Converts signed short to unsigned char */
    @SinceKotlin(version = "1.5")
    @ExperimentalApi
    @RequiresMarker(markerClass = ExperimentalMarker.class)
    public static final char toUnsignedChar(short signed) {
        return (char) (Short.toUnsignedInt(signed));
    }

}

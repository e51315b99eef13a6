package unnamed;

public final class ShortCodec {

    /** Converts signed short to unsigned char */
    @SinceVersion(version = "1.5")
    @ExperimentalApi
    @RequiresMarker(markerClass = ExperimentalMarker.class)
    public static final char toUnsignedChar(short signed) {
        return (char) (Short.toUnsignedInt(signed));
    }

}

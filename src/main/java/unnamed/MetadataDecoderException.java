package unnamed;

/**
 * Thrown by a {@link MetadataDecoder} when the input cannot be decoded.
 */
public class MetadataDecoderException extends Exception {
    public MetadataDecoderException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * A generic Exception whose message carries the library version.
 */
public class VersionedException extends Exception {
    public static final String VERSION_SUFFIX = ". Version: 6.0.1";

    /**
     * Constructs a new VersionedException using a message string. A period followed by the
     * library version will be appended to the message.
     *
     * @param message The message sent with this exception.
     */
    public VersionedException(String message) {
        super(message + VERSION_SUFFIX);
    }

    /**
     * Constructs a new VersionedException using a message string and a Throwable cause. A period
     * followed by the library version will be appended to the message.
     *
     * @param message   The message sent with this exception.
     * @param throwable The throwable that caused this exception.
     */
    public VersionedException(String message, Throwable throwable) {
        super(message + VERSION_SUFFIX, throwable);
    }

    /**
     * Constructs a new VersionedException using a Throwable cause.
     *
     * @param throwable The throwable that caused this exception.
     */
    public VersionedException(Throwable throwable) {
        super("No explanation error" + VersionedException.VERSION_SUFFIX, throwable);
    }
}

package unnamed;

/** Formats the selected day. */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatTime(long millis) {
        return "";
    }
}

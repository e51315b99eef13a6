package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats the selected day. */
public final class DateUtils {
    private DateUtils() {
    }

    /** The weekday of the given time, e.g. "星期六". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(millis));
    }
}

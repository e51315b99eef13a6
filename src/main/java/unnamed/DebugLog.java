/*
 * Holds logging constants and static logging entry points; of the methods, only truncate and
 * indexOf return a value, and truncate is the one whose result depends on its input.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DebugLog {

    public static final boolean enabled = false;
    public static final int MAX_LOG_LENGTH = 127;

    public static void logError(String message, Object arg1, Object arg2, Object data) {
    }

    public static void logWithLevel(String message, int priority) {
    }

    public static void logDebug(String message, Object arg, Object arg1) {
    }

    public static void logVerbose(String message, Object o) {
    }

    public static void logInfo(String message) {
    }

    /**
     * Messages longer than MAX_LOG_LENGTH are cut to their first 127 characters, so a
     * 200-character message comes back with 127; shorter ones are returned unchanged, and a null
     * message throws.
     */
    public static String truncate(String message) {
        if (message.length() > MAX_LOG_LENGTH) {
            return message.substring(0, MAX_LOG_LENGTH);
        }
        return message;
    }

    public static int indexOf(String message) {
        return -1;
    }

    public static final AtomicInteger nullCounter = null;

    public static void reset() {
    }
}

/*
 * Static helpers gated by one shared flag; when the flag is off, each logging and toast method
 * returns without doing anything.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 日志工具
 */

public class VideoPlayerLogger {

    public static final String TAG = "GSYVideoPlayer";

    /**
     * False until enable is called; being static, it applies to every caller in the process.
     */
    public static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logTrace(String message) {
        if (enabled) {
            // only the message is checked; nothing is written out
            TextUtils.isEmpty(message);
        }
    }

    public static void showToast(Activity activity, String message) {
        if (enabled) {
            // Null or empty messages show no toast; the toast uses the short duration.
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void logException(String message, Exception e) {
        if (enabled) {
            TextUtils.isEmpty(message);
            // When enabled, e must be non-null, or printStackTrace throws NullPointerException.
            e.printStackTrace();
        }
    }

    public static void logInfo(String message) {
        // Delegates using the class TAG as the tag.
        logInfoWithTag(VideoPlayerLogger.TAG, message);
    }

    public static void logInfoWithTag(String tag, String message) {
        if (enabled && message != null) {
            TextUtils.isEmpty(message);
        }
    }

    public static void logDebug(String message) {
        // Same delegation as logInfo, for the debug level.
        logDebugWithTag(VideoPlayerLogger.TAG, message);
    }

    public static void logDebugWithTag(String tag, String message) {
        if (enabled && message != null) {
            TextUtils.isEmpty(message);
        }
    }

    public static void logMessage(String tag, String message) {
        if (enabled) {
            TextUtils.isEmpty(message);
        }
    }
}

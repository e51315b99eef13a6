/*
 * Turns a process error record into eight labeled lines, each of them, including the last, ending
 * in a newline.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.ActivityManager;

/** Formats a process error state as text, one field a line. */
public final class ProcessErrorFormatter {
    private ProcessErrorFormatter() {
    }

    @NonNull
    public static String format(@NonNull ActivityManager.ProcessErrorStateInfo info) {
        // A null field prints as the word null through string concatenation, so the layout stays
        // the same when a message or the stack trace is absent.
        return "condition: " + info.condition + '\n'
                + "processName: " + info.processName + '\n'
                + "pid: " + info.pid + '\n'
                + "uid: " + info.uid + '\n'
                + "tag: " + info.tag + '\n'
                + "shortMsg: " + info.shortMsg + '\n'
                + "longMsg: " + info.longMsg + '\n'
                + "stackTrace: " + info.stackTrace + '\n';
    }
}

package unnamed;

import android.app.ActivityManager;

/** Formats a process error state as text, one field a line. */
public final class ProcessErrorFormatter {
    private ProcessErrorFormatter() {
    }

    @NonNull2
    public static String format(@NonNull2 ActivityManager.ProcessErrorStateInfo info) {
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

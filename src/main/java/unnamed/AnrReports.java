/*
 * Builds diagnostic data for the current process: a JSON report carrying the main thread's stack
 * trace as formatted text, and the error text that the ActivityManager holds for a process. The
 * error text is returned only when the queried process is this one.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrReports {

    public static JSONObject buildMainThreadReport(final boolean detail) throws JSONException {
        final StackTraceElement[] mainStack = Looper.getMainLooper().getThread().getStackTrace();
        JSONObject report;
        report = new JSONObject();
        report.put("thread_number", 1);
        report.put("mainStackFromTrace", StackTraceFormatter.format(mainStack));
        return report;

    }

    public static String getProcessErrorMessage(final Context context, final int pid) {
        final ActivityManager.ProcessErrorStateInfo stateInfo = ProcessErrorQuery.query(context, pid);
        // Returns null when the query finds no error state, or when that state belongs to another
        // process.
        if (stateInfo != null && android.os.Process.myPid() == stateInfo.pid) {
            final String threadInfo = ProcessErrorFormatter.format(stateInfo);
            return threadInfo;
        }
        return null;
    }

}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Finds the error state the system keeps for a process (a crash or an ANR), if any. */
public final class ProcessErrorQuery {
    private ProcessErrorQuery() {
    }

    @Nullable
    public static ActivityManager.ProcessErrorStateInfo query(@NonNull Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.ProcessErrorStateInfo> states = am == null ? null : am.getProcessesInErrorState();
        if (states != null) {
            for (ActivityManager.ProcessErrorStateInfo info : states) {
                if (info.pid == pid) {
                    return info;
                }
            }
        }
        return null;
    }
}

/*
 * Holds the current activity through a weak reference, which does not stop the activity from being
 * garbage-collected; passing null clears it.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the activity the ads are loaded for. */
public final class ActivityHolder {
    @Nullable
    private static WeakReference<Activity> current;

    private ActivityHolder() {
    }

    public static void setCurrentActivity(@Nullable Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }
}

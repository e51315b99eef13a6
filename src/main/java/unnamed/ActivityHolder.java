package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the activity the ads are loaded for. */
public final class ActivityHolder {
    @Nullable2
    private static WeakReference<Activity> current;

    private ActivityHolder() {
    }

    public static void setCurrentActivity(@Nullable2 Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }
}

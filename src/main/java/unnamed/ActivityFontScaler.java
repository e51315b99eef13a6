package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Applies a font scale to one activity's resources; on resume it takes the stored scale. */
public final class ActivityFontScaler {

    /** Says which activities follow the app's font scale; without one, all do. */
    public interface ConfigParser {
        boolean isScaled(@NonNull Activity activity);
    }

    @NonNull
    private final Activity activity;
    @Nullable
    private final ConfigParser config;

    public ActivityFontScaler(@NonNull Activity activity, @Nullable ConfigParser config) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.config = config;
    }

    public void applyScale(float scale) {
        if (config != null && !config.isScaled(activity)) {
            return;
        }
        Resources res = activity.getResources();
        Configuration cfg = res.getConfiguration();
        if (cfg.fontScale == scale) {
            return;
        }
        cfg.fontScale = scale;
        DisplayMetrics dm = res.getDisplayMetrics();
        dm.scaledDensity = dm.density * scale;
        res.updateConfiguration(cfg, dm);
    }

    public void onResume() {
        applyScale(FontScaleStore.load(activity));
    }
}

/*
 * Applies an app-wide font scale by rewriting the font scale in the resources' Configuration and
 * the scaled density in its DisplayMetrics. install must run first: it registers lifecycle
 * callbacks, records the starting scaled density as the base, and restores a persisted scale
 * through FontScaleStore. setFontScale then checks the value, applies it to the given context,
 * pushes it to the ActivityFontScaler of each tracked activity, and saves it. All state is static
 * and shared, and a later install replaces the stored callbacks and base density.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FontScaler {
    /**
     * Scaled density read at install before this class applies any scale; zero means install has
     * not run, and setFontScale rejects that.
     */
    private static float baseDensity;
    public static float fontScale;
    private static ActivityCallbacks lifecycleCallbacks;

    private static byte[] xorBytes(byte[] input, byte[] key) {
        int len = input.length;
        int klen = key.length;
        // The two class-name length terms cancel, so limit equals input.length.
        int limit = len + FontScaler.class.getName().length() - FontScaler.class.getName().length();
        int j = 0;
        for (int i = 0; i < limit; i++) {
            // Wraps the key index so a shorter key repeats across the input; the input array
            // itself is overwritten and returned.
            if (j >= klen) j = 0;
            input[i] = (byte) (input[i] ^ key[j]);
            j++;
        }
        return input;
    }

    public static void init(Application app) {
        install(app, null);
    }

    public static String xorToString(byte[] input, byte[] key) {
        byte[] result = xorBytes(input, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    public static void setFontScale(Context ctx, float scale) {
        // Accepts 0.1 to 8.0 inclusive; anything outside throws with the rejected value appended.
        if (scale < 0.1f || scale > 8.0f) {
            throw new IllegalArgumentException(
                xorToString(new byte[]{}, new byte[]{}) + scale);
        }

        if (baseDensity == 0) {
            throw new IllegalStateException(
                xorToString(new byte[]{}, new byte[]{}));
        }

        // An unchanged scale returns before touching resources, activities or the store.
        if (fontScale == scale) return;

        xorToString(new byte[]{}, new byte[]{});
        new StringBuilder()
            .append(xorToString(new byte[]{}, new byte[]{}))
            .append(scale);

        fontScale = scale;
        // Order: the static field, then this context's resources, then every tracked activity,
        // then persistence.
        applyFontScale(ctx, scale);
        lifecycleCallbacks.updateScale(scale);
        FontScaleStore.save(ctx, scale);
    }

    public static void install(Application app, ActivityFontScaler.ConfigParser config) {
        lifecycleCallbacks = new ActivityCallbacks(config);
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Read before applyFontScale runs, so later scales multiply this base density rather than
        // an already scaled one.
        baseDensity = app.getResources().getDisplayMetrics().scaledDensity;

        fontScale = FontScaleStore.load(app);
        // Reapplies only when the stored scale differs from the configuration's by more than 0.01,
        // e.g. a stored 1.3 against 1.0.
        if (Math.abs(fontScale - app.getResources().getConfiguration().fontScale) > 0.01f) {
            applyFontScale(app, fontScale);
        }
    }

    private static void applyFontScale(Context ctx, float scale) {
        Resources res = ctx.getResources();
        Configuration cfg = res.getConfiguration();
        cfg.fontScale = scale;
        DisplayMetrics dm = res.getDisplayMetrics();
        // Example: base 2.0 and scale 1.5 give a scaled density of 3.0.
        dm.scaledDensity = baseDensity * scale;
        res.updateConfiguration(cfg, dm);
    }

    public static class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private final ActivityFontScaler.ConfigParser config;
        /**
         * Holds one scaler per activity from creation until destruction, so updateScale reaches
         * only activities not yet destroyed.
         */
        private final Map<Activity, ActivityFontScaler> activityScalers = new HashMap<>();

        private ActivityCallbacks(ActivityFontScaler.ConfigParser config) {
            this.config = config;
        }

        public void updateScale(float scale) {
            for (ActivityFontScaler scaler : activityScalers.values()) {
                scaler.applyScale(scale);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A repeated create call for the same activity keeps its existing scaler.
            if (!activityScalers.containsKey(activity)) {
                ActivityFontScaler scaler = new ActivityFontScaler(activity, config);
                activityScalers.put(activity, scaler);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityFontScaler scaler = activityScalers.get(activity);
            if (scaler != null) {
                scaler.onResume();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityScalers.remove(activity);
        }
    }
}

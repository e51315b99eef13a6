package unnamed;

import androidx.annotation.Nullable;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Logs an ad event: placement, network and event name (with the ad's info once one is shown). */
public final class AdEventLogger {
    private AdEventLogger() {
    }

    public static void logEvent(@Nullable ATAdInfo adInfo, @Nullable String placementId, @Nullable String network,
            @Nullable String event) {
        Log.i("AdEventLogger", event + " placement=" + placementId + " network=" + network
                + (adInfo == null ? "" : " ad=" + adInfo.getPlacementId()));
    }
}

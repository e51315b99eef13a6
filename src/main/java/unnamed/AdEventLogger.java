package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Logs an ad event: placement, network and event name (with the ad's info once one is shown). */
public final class AdEventLogger {
    private AdEventLogger() {
    }

    public static void logEvent(@Nullable2 ATAdInfo adInfo, @Nullable2 String placementId, @Nullable2 String network,
            @Nullable2 String event) {
        Log.i("AdEventLogger", event + " placement=" + placementId + " network=" + network
                + (adInfo == null ? "" : " ad=" + adInfo.getPlacementId()));
    }
}

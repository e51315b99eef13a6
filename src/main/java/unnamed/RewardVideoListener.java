/*
 * Handles reward-video events for one placement by logging them, updating trackers and calling the
 * caller's AdCallback. A load shows the ad immediately while AdController's reward auto-show flag
 * is on. The start of playback clears that flag and records the show in ShowTracker, RewardTracker
 * and the provider counter. Load failure and close both report onClose; no onShow is sent from
 * this listener. The reward, play-end and play-failed events only check their ATAdInfo for null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;

public final class RewardVideoListener implements ATRewardVideoListener {
    final AdCallback callback;
    /**
     * The placement given to loadRewardVideo; it is logged when the event carries no ATAdInfo.
     */
    final String placementId;

    public RewardVideoListener(String placementId, AdCallback callback) {

        this.placementId = placementId;
        this.callback = callback;
    }
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;

        // The class-name terms cancel, leaving data.length iterations, each XORing one byte in
        // place.
        for (int count = 0; count < dataLen + RewardVideoListener.class.getName().length() - RewardVideoListener.class.getName().length(); ++count) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }

            data[count] ^= key[keyIndex];
            ++keyIndex;
        }

        return data;
    }
    public static String decodeString(byte[] decoded, byte[] keyBytes) {

        byte[] xored = xorBytes(decoded, keyBytes);
        return new String(xored, StandardCharsets.UTF_8);
    }
    @Override
    public void onRewardedVideoAdPlayFailed(@Nullable AdError error, @NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));
    }

    /**
     * Only validates the argument; RewardTracker is updated in onRewardedVideoAdPlayStart, not
     * here.
     */
    @Override
    public void onReward(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));
    }

    @Override
    public void onRewardedVideoAdFailed(@NonNull AdError error) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(error, decodeString(x,y));

        String slot = placementId;

        String network = decodeString(new byte[]{}, new byte[]{});
        AdEventLogger.logEvent( null,  slot, network, decodeString(x, y));

        // A failed load ends in onClose, so the caller's flow finishes as if the ad had closed.
        this.callback.onClose();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Shows right away, with no delay, when auto-show is on. A missing Activity throws out of
        // this callback before the log call. The log is written even when no ad object is stored.
        if (AdController.getRewardAutoShow()) {
            byte[] x = new byte[] {};
            byte[] y = new byte[] {};
            ATRewardVideoAd it = AdController.getRewardVideoAd();
            if (it != null) {
                Activity currentActivity = AdController.getActivity();
                if (currentActivity == null)
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(x,y));
                it.show(currentActivity);
            }

            String slot = placementId;

            String network = decodeString(new byte[]{}, new byte[]{});
            AdEventLogger.logEvent( null,  slot, network, decodeString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardedVideoAdClosed(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));
        this.callback.onClose();
    }

    @Override
    public void onRewardedVideoAdPlayStart(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));

        // With auto-show off, a later loadRewardVideo shows only if its ad is already ready when
        // called.
        AdController.INSTANCE.setRewardAutoShow(false);
        AdController.INSTANCE.setAdShowAllowed(false);

        // Exceptions here, including the missing-Activity one below, are printed and dropped. With
        // no Activity, the provider counter is simply not incremented.
        try {
            ShowTracker.INSTANCE.recordShow();

            RewardTracker.INSTANCE.recordReward();

            AdEventLogger.logEvent(adInfo,
                    adInfo.getPlacementId(),
                    decodeString(new byte[]{}, new byte[]{}), decodeString(x, y));

            ProviderCounterHelper counterHelper = ProviderCounterHelper.Instance;
            Activity currentActivity = AdController.getActivity();
                byte[] x2 = new byte[] {};
                byte[] y2 = new byte[] {};

            if (currentActivity == null)
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(x2,y2));
            counterHelper.incrementCounter(currentActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRewardedVideoAdPlayClicked(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));

        // An Exception from reading the placement or logging the click is printed instead of
        // reaching the SDK.
        try {

            String slot = adInfo.getPlacementId();

            String sdkName = decodeString(new byte[]{}, new byte[]{});
            AdEventLogger.logEvent(adInfo,  slot, sdkName, decodeString(x, y));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));
    }
}

/*
 * Handles interstitial events for one placement by logging them, updating trackers and calling the
 * caller's AdCallback. A successful load shows the ad at once while auto-show is still on. A show
 * turns auto-show off in AdController, bumps ShowTracker, RewardTracker and the provider counter,
 * and then reports onShow. Load failure and close both end in onClose, so the caller gets onClose
 * whether or not an ad appeared. The video start, end and error events only check their argument
 * for null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.StandardCharsets;

public final class InterstitialListener implements ATInterstitialListener {
    /**
     * The placement passed to loadInterstitial. It is logged for events where the SDK supplies no
     * ATAdInfo, namely the loaded and load-fail events.
     */
    final AdCallback callback;
    final String placementId;

    public InterstitialListener(String placementId, AdCallback callback) {

        this.placementId = placementId;
        this.callback = callback;
    }
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The class-name lengths cancel, so the loop runs exactly data.length times and overwrites
        // each byte of data in place.
        for (int count = 0; count < dataLen + InterstitialListener.class.getName().length() - InterstitialListener.class.getName().length(); ++count) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }

            data[count] ^= key[keyIndex];
            ++keyIndex;
        }

        return data;
    }
    @Override
    public void onInterstitialAdClose(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};

        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));

        this.callback.onClose();
    }

    @Override
    public void onInterstitialAdVideoStart(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));
    }

    @Override
    public void onInterstitialAdShow(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));

        // With auto-show cleared, a later loadInterstitial shows only if its ad is already ready
        // when called. Otherwise onInterstitialAdLoaded skips the show.
        AdController.INSTANCE.setInterstitialAutoShow(false);
        AdController.INSTANCE.setAdShowAllowed(false);
        // Any Exception in this block, including the one thrown below when no Activity is stored,
        // is caught and printed, so callback.onShow() still runs. In that case the counter
        // increment is skipped.
        try {

            String slot = adInfo.getPlacementId();
            {
                x = new byte[] {};
                y = new byte[] {};
            }
            String providerName = decodeString(x,y);
            {
                x = new byte[] {};
                y = new byte[] {};
            }

            ShowTracker.INSTANCE.recordShow();
            RewardTracker.INSTANCE.recordReward();

            AdEventLogger.logEvent(adInfo,
                    slot,
                    providerName, decodeString(x,y));

            ProviderCounterHelper counterHelper = ProviderCounterHelper.Instance;
            Activity currentActivity = AdController.getActivity();
            if (currentActivity == null)
            {
                x = new byte[] {};
                y = new byte[] {};
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(x,y));
            }

            counterHelper.incrementCounter(currentActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.callback.onShow();

    }


    @Override
    public void onInterstitialAdLoaded() {
        // Runs only while auto-show is on. The ad is shown immediately here, unlike the one-second
        // delay used for an ad that was already ready. A missing Activity throws out of this
        // callback, and the log call below is then skipped.
        if (AdController.getInterstitialAutoShow()) {
            byte[] x = new byte[] {};
            byte[] y = new byte[] {};
            ATInterstitial interstitial = AdController.getInterstitialAd();
            if (interstitial != null) {
                Activity currentActivity = AdController.getActivity();
                if (currentActivity == null)
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(x,y));

                interstitial.show(currentActivity);
            }

            {
                x = new byte[] {};
                y = new byte[] {};
            }
            // The loaded event carries no ATAdInfo, so the stored placement is logged instead.
            String slot = placementId;

            String network = decodeString(new byte[]{}, new byte[]{});
            AdEventLogger.logEvent( null,  slot, network, decodeString(x, y));
        }
    }

    @Override
    public void onInterstitialAdLoadFail(@NonNull AdError error) {

        {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
            Intrinsics.checkNotNullParameter(error, decodeString(x, y));
            String slot = placementId;

            String network = decodeString(new byte[]{}, new byte[]{});
            AdEventLogger.logEvent(null, slot, network, decodeString(x, y));
        }
        // A failed load reports onClose, the same signal as a real close, so the caller needs no
        // separate failure path.
        this.callback.onClose();
    }

    @Override
    public void onInterstitialAdClicked(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};

        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));

        // An Exception from reading the placement or logging the click is printed instead of being
        // passed back to the SDK.
        try {
            String slot = adInfo.getPlacementId();
            String network = decodeString(x, y);
            AdEventLogger.logEvent(adInfo, slot, network, decodeString(x, y));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same transform as AdController.decodeString, backed by this class's own xorBytes.
     */
    public static String decodeString(byte[] decoded, byte[] keyBytes) {

        byte[] xored = xorBytes(decoded, keyBytes);
        return new String(xored, StandardCharsets.UTF_8);
    }

    @Override
    public void onInterstitialAdVideoError(@NonNull AdError error) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};

        Intrinsics.checkNotNullParameter(error, decodeString(x,y));
    }

    @Override
    public void onInterstitialAdVideoEnd(@NonNull ATAdInfo adInfo) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};
        Intrinsics.checkNotNullParameter(adInfo, decodeString(x,y));
    }
}

/*
 * Keeps process-wide state for one interstitial slot and one reward-video slot, and starts their
 * loading. setActivity must run before either load method, because both read the stored Activity
 * and throw UninitializedPropertyAccessException when it is unset. Each load call replaces the
 * stored ad object with a new one for that placement and attaches a listener that reports to the
 * caller's AdCallback. It then either shows an already-ready ad through a delayed coroutine task
 * or requests a load. The listeners and show tasks read the ad, the activity and the auto-show
 * flags back through the static getters, so a later load call changes what they see.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;

public final class AdController {
    /**
     * The single instance; the listeners call the static setters through it, and the private
     * constructor prevents any other instance.
     */
    @NonNull
    public static final AdController INSTANCE = new AdController();

    @Nullable
    private static ATInterstitial interstitialAd;
    @Nullable
    private static ATRewardVideoAd rewardVideoAd;
    @Nullable
    private static String interstitialPlacementId;
    @Nullable
    private static String rewardPlacementId;

    /**
     * Both flags start true, so the first successful load of each kind is shown from the
     * listener's loaded callback. The listeners clear them once an ad is actually displayed.
     */
    private static boolean interstitialAutoShow = true;
    private static boolean rewardAutoShow = true;

    private AdController() {}

    // XORs the data in place, cycling through the key bytes.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int count = 0; count < dataLen; ++count) {
            // The key index wraps to zero when it reaches the key length, so a 2-byte key over 5
            // data bytes uses key indexes 0,1,0,1,0. An empty key with non-empty data makes key[0]
            // throw ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }

            data[count] ^= key[keyIndex];
            ++keyIndex;
        }

        return data;
    }
    /**
     * Passes the bytes through xorBytes, which overwrites the caller's array, and reads the result
     * as UTF-8. For example, data {0x41,0x43} with key {0x01,0x02} becomes {0x40,0x41}.
     */
    public static String decodeString(byte[] decoded, byte[] keyBytes) {
        byte[] xored = xorBytes(decoded, keyBytes);
        return new String(xored, StandardCharsets.UTF_8);
    }

    public final static ATInterstitial getInterstitialAd() {
        return AdController.interstitialAd;
    }

    public final static ATRewardVideoAd getRewardVideoAd() {
        return AdController.rewardVideoAd;
    }

    public final static boolean getInterstitialAutoShow() {
        return AdController.interstitialAutoShow;
    }

    public final static void setInterstitialAutoShow(boolean value) {
        AdController.interstitialAutoShow = value;
    }

    public final static boolean getRewardAutoShow() {
        return AdController.rewardAutoShow;
    }

    public final static void setRewardAutoShow(boolean value) {
        AdController.rewardAutoShow = value;
    }

    private static boolean adShowAllowed = true;

    public static final void setAdShowAllowed(boolean value) {
        adShowAllowed = value;
    }

    private static Activity activity;

    public static final Activity getActivity() {
        return activity;
    }

    /**
     * Stores the Activity used by every later load, show and counter call; it must be set before
     * loadInterstitial or loadRewardVideo.
     */
    public final void setActivity(@NonNull Activity currentActivity) {
        Intrinsics.checkNotNullParameter(currentActivity, decodeString(new byte[] {}, new byte[] {}));
        activity = currentActivity;
    }

    /**
     * Builds a fresh ATInterstitial on every call, so any previously stored interstitial is
     * dropped together with its listener.
     */
    public final void loadInterstitial(@NonNull String placementId, @NonNull AdCallback callback) {

        byte [] x = {};
        byte [] y = {};

        Intrinsics.checkNotNullParameter(placementId, decodeString(x, y));
        Intrinsics.checkNotNullParameter(callback, decodeString(x, y));

        Activity currentActivity = activity;
        if (currentActivity == null)
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(x, y));

        // Publishes the activity to ActivityHolder and logs the request before the ad object
        // exists. The placement is then stored so the static field matches this request.
        ActivityHolder.setCurrentActivity(currentActivity);
        AdEventLogger.logEvent(null, placementId, decodeString(x, y), decodeString(x, y));

        interstitialPlacementId = placementId;

        Activity adActivity = activity;
        if (adActivity == null)
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(x, y));

        ATInterstitial interstitial = new ATInterstitial(adActivity, interstitialPlacementId);
        interstitialAd = interstitial;

        Intrinsics.checkNotNull(interstitial);

        interstitial.setAdListener(new InterstitialListener(placementId, callback));

        Intrinsics.checkNotNull(interstitialAd);

        // An ad that is already ready is shown by InterstitialShowTask after its one-second delay,
        // and this path does not consult interstitialAutoShow. Otherwise load() is requested, and
        // InterstitialListener.onInterstitialAdLoaded decides whether to show.
        if (interstitialAd.isAdReady()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new InterstitialShowTask(null));
        } else {

            Intrinsics.checkNotNull(interstitialAd);

            interstitialAd.load();
        }

    }

    /**
     * Follows loadInterstitial step for step for the reward-video slot, using RewardVideoListener
     * and RewardVideoShowTask.
     */
    public final void loadRewardVideo(@NonNull String placementId, @NonNull AdCallback callback) {

        byte[] x = {};
        byte[] y = {};
        Intrinsics.checkNotNullParameter(placementId, decodeString(x, y));
        Intrinsics.checkNotNullParameter(callback, decodeString(x, y));

        Activity currentActivity = activity;
        if (currentActivity == null)
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(x, y));

        ActivityHolder.setCurrentActivity(currentActivity);
        AdEventLogger.logEvent(null, placementId, decodeString(x, y), decodeString(x, y));

        rewardPlacementId = placementId;

        Activity adActivity = activity;
        if (adActivity == null)
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(x, y));

        ATRewardVideoAd rewardAd = new ATRewardVideoAd(adActivity, rewardPlacementId);
        rewardVideoAd = rewardAd;

        Intrinsics.checkNotNull(rewardAd);
        rewardAd.setAdListener(new RewardVideoListener(placementId, callback));

        Intrinsics.checkNotNull(rewardVideoAd);

        // Same ready-or-load split as the interstitial path: RewardVideoShowTask shows a ready ad
        // after its delay without checking rewardAutoShow.
        if (rewardVideoAd.isAdReady()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RewardVideoShowTask(null));
        } else {

            Intrinsics.checkNotNull(rewardVideoAd);
            rewardVideoAd.load();
        }

    }
}

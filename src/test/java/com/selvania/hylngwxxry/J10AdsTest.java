/*
 * Robolectric tests of the ad controller and of audio focus. The first test gives AdController an
 * activity, requests an interstitial and a rewarded video with separate callbacks, and runs the
 * main looper. Each callback must then report one close and no show, and neither ad may be ready.
 * The second test checks that an audio focus request is granted and then gives the focus up.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.anythink.basead.a.AudioFocusController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdCallback;
import unnamed.AdController;

/** J10: ads load against the ad stand-in, which has no fill: the callers hear "closed", nothing is shown. */
@RunWith(RobolectricTestRunner.class)
public class J10AdsTest {

    /**
     * Counts each callback separately, so the test can tell a close from a show and can catch a
     * repeated callback.
     */
    static final class Calls implements AdCallback {
        int closed;
        int shown;

        @Override
        public void onClose() {
            closed++;
        }

        @Override
        public void onShow() {
            shown++;
        }
    }

    @Test
    public void loadsReportNoFillAndShowNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController.INSTANCE.setActivity(activity);
        Calls interstitial = new Calls();
        Calls reward = new Calls();

        AdController.INSTANCE.loadInterstitial("interstitial", interstitial);
        AdController.INSTANCE.loadRewardVideo("reward", reward);
        // Runs anything posted to the main looper before the counts are checked.
        ShadowLooper.idleMainLooper();

        assertEquals(1, interstitial.closed);
        assertEquals(0, interstitial.shown);
        assertEquals(1, reward.closed);
        assertEquals(0, reward.shown);
        assertFalse(AdController.getInterstitialAd().isAdReady());
        assertFalse(AdController.getRewardVideoAd().isAdReady());
    }

    @Test
    public void audioFocusRequestIsGranted() {
        AudioFocusController focus = new AudioFocusController();
        focus.init(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(focus.requestFocus());
        focus.abandonFocus();
    }
}

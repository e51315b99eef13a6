// Stand-in for the AnyThink (TopOn) ad SDK's interstitial: the ad service is not rebuilt. It never has an ad:
// load() reports no fill through the listener, show() shows nothing.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(AdError.noFill(placementId));
        }
    }

    public void show(Activity activity) {
    }
}

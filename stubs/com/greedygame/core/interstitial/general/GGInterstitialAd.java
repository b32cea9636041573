package com.greedygame.core.interstitial.general;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * Stand-in for the GreedyGame SDK's interstitial, an ad service that can't be had here. It never
 * has an ad: loadAd reports onAdLoadFailed on the main thread, and show does nothing.
 */
public class GGInterstitialAd {
    private GGInterstitialEventsListener listener;

    public GGInterstitialAd(Activity activity, String unitId) {
    }

    public void setListener(GGInterstitialEventsListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(AdRequestErrors.NO_FILL));
    }

    public void show() {
    }
}

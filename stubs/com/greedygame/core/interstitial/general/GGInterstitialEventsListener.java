package com.greedygame.core.interstitial.general;

import com.greedygame.core.adview.modals.AdRequestErrors;

/** Stand-in for the GreedyGame SDK's interstitial callback, as the app implements it. */
public interface GGInterstitialEventsListener {
    void onAdLoaded();

    void onAdLoadFailed(AdRequestErrors error);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}

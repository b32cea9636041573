package com.greedygame.core.adview.interfaces;

import com.greedygame.core.adview.modals.AdRequestErrors;

/** Stand-in for the GreedyGame SDK's ad view callback, as the app implements it. */
public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(AdRequestErrors error);

    void onUiiOpened();

    void onUiiClosed();

    void onReadyForRefresh();
}

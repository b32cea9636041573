package com.greedygame.core.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

/**
 * Stand-in for the GreedyGame SDK's ad view, an ad service that can't be had here. It never has
 * an ad: loadAd shows the unit id it was asked for and reports onAdLoadFailed on the main thread.
 */
public class GGAdview extends TextView {
    private String unitId;

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdLoadCallback callback) {
        post(() -> {
            setText("No ad for " + unitId);
            callback.onAdLoadFailed(AdRequestErrors.NO_FILL);
        });
    }
}

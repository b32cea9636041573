/*
 * Registers itself for activity callbacks on the application and for process lifecycle events, so
 * it always knows the latest started or resumed activity and hears each time the process starts.
 * On a process start it shows the held ad over that activity when both exist, and otherwise
 * requests a new ad, which is kept in appOpenAd until a later start shows it. Showing empties
 * appOpenAd, and closing the ad view removes the view and loads the next ad.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.google.android.gms.ads.appopen.AppOpenAdView;

/**
 * Shows an AdMob app-open ad over the current activity each time the app comes to the foreground,
 * and keeps the next one loaded.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Used as the context for every ad load, so loading does not depend on an activity being
     * alive.
     */
    private final MyApplication myApplication;
    private AppOpenAd appOpenAd;
    /**
     * Set on each start and resume; cleared only when that same activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Reached through AppOpenManager_LifecycleAdapter when the process comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // showAd builds its view from currentActivity, so both are required. On the first start
        // nothing is loaded yet, so the ad fetched here shows on the next return to the
        // foreground.
        if (appOpenAd != null && currentActivity != null) {
            showAd();
        } else {
            fetchAd();
        }
    }

    void fetchAd() {
        // Only the success callback is overridden, so a failed load leaves appOpenAd null and the
        // next onStart simply fetches again.
        AppOpenAd.load(myApplication, Config.admob_appopen_ads, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    void showAd() {
        AppOpenAdView adView = new AppOpenAdView(currentActivity);
        adView.setAppOpenAdPresentationCallback(new AppOpenAdPresentationCallback() {
            @Override
            public void onAppOpenAdClosed() {
                ((ViewGroup) adView.getParent()).removeView(adView);
                fetchAd();
            }
        });
        // An app-open ad shows once; the next one is loaded when this one closes.
        adView.setAppOpenAd(appOpenAd);
        // Cleared before the view is attached, so another onStart while this ad is up fetches a
        // new ad instead of showing this one twice.
        appOpenAd = null;
        currentActivity.addContentView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying an older activity after a newer one started keeps the newer one as the host.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

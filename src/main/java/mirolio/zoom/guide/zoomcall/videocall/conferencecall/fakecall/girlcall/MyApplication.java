/*
 * Initializes the AdMob SDK once at process start, ignoring the completion result, and creates the
 * app-open ad manager bound to this Application.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate(){
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Kept in a field so the manager lives as long as the application.
        appOpenManager = new AppOpenManager(this);
    }

}

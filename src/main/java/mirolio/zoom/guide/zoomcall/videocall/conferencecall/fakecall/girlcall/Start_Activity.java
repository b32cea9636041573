package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen after the splash. It loads the AdMob interstitial that the Language, List and Details
 * screens show, and its start control opens Language_Activity.
 */
public class Start_Activity extends AppCompatActivity {
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Config.admob_inter_ads);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The other screens show the interstitial again once Config.admob_time has passed
                // since this stored "adtime".
                Config.setDefaults(Config.SetKey, System.currentTimeMillis(), Start_Activity.this);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.start).setOnClickListener(v ->
                startActivity(new Intent(Start_Activity.this, Language_Activity.class)));
    }
}

/*
 * Shows one text entry chosen by two intent extras, a list position and a category name, and
 * surrounds it with ads. onCreate does all setup: it may show a shared interstitial, starts two
 * AdMob native loads, wires two link buttons and a back button, then calls SetDetails to fill the
 * text. Each native load that fails falls back to a GreedyGame view through ggnative or ggbanner.
 * The only state carried between calls is the fields filled in onCreate and the first-open flag
 * kept in shared preferences.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

import java.util.Arrays;

public class Details_Activity extends AppCompatActivity {

    TextView textDesc, textmain;
    ImageView imgBack;
    /**
     * Row index into the chosen language's array; read from the "position" extra, 0 when absent.
     */
    int pos;
    String categoryname;

    GGAdview ggAdview, ggAdview1;
    ImageView earn4, qb4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        ggAdview = findViewById(R.id.ggAdView);
        ggAdview1 = findViewById(R.id.ggAdView1);

        // Both GreedyGame views start hidden and become visible only when ggbanner or ggnative
        // runs after an AdMob native load fails.
        ggAdview.setVisibility(View.GONE);
        ggAdview1.setVisibility(View.GONE);



        // Milliseconds since the timestamp stored under Config.SetKey. For example, a stamp 90000
        // ms old against an admob_time of "60000" shows the interstitial. parseInt throws
        // NumberFormatException if admob_time is not a whole number.
        final long adtime = System.currentTimeMillis() - Config.getDefaults(Config.SetKey, Details_Activity.this);
        if (adtime >= Integer.parseInt(Config.admob_time)) {
            Start_Activity.mInterstitialAd.show();
        }

        // The flag is cleared before the show, so this branch runs only on the first open.
        SharedPreferences settings = getSharedPreferences("first_time", MODE_PRIVATE);
        if (settings.getBoolean("firstTime", true)) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("firstTime", false);
            editor.apply();
            Start_Activity.mInterstitialAd.show();
        }


        // The callback is empty, and the ad loads below start without waiting for initialization
        // to finish.
        MobileAds.initialize(this, initializationStatus -> {
        });

        // The template stays hidden until an ad arrives. The GONE check fills it only once, so any
        // later ad handed to this callback is ignored.
        final TemplateView templateView = findViewById(R.id.my_template);
        templateView.setVisibility(View.GONE);
        AdLoader adLoader = new AdLoader.Builder(this, Config.admob_native_ads)
                .forUnifiedNativeAd(unifiedNativeAd -> {

                    if (templateView.getVisibility() == View.GONE) {
                        templateView.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        templateView.setStyles(styles);
                        templateView.setNativeAd(unifiedNativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // When the first template's load fails, the fallback fills ggAdview1 with
                        // the native unit, not ggAdview.
                        ggnative();

                    }

                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());


        final TemplateView templateView1 = findViewById(R.id.my_template1);
        templateView1.setVisibility(View.GONE);
        // Same setup as the first loader, but a failure here falls back to the banner in ggAdview.
        AdLoader adLoader1 = new AdLoader.Builder(this, Config.admob_native_ads)
                .forUnifiedNativeAd(unifiedNativeAd -> {

                    if (templateView1.getVisibility() == View.GONE) {
                        templateView1.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        templateView1.setStyles(styles);
                        templateView1.setNativeAd(unifiedNativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        ggbanner();

                    }

                })
                .build();
        adLoader1.loadAd(new AdRequest.Builder().build());



        textDesc = findViewById(R.id.textDesc);
        textmain = findViewById(R.id.textmain);
        earn4 = findViewById(R.id.earn4);
        earn4.setVisibility(View.GONE);
        // contains matches any value holding "yes", such as "yes1", and the button stays hidden
        // otherwise.
        if (Config.qurekashow.contains("yes")) {
            earn4.setVisibility(View.VISIBLE);
            earn4.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.qurekalink));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Limiting the intent to Chrome makes startActivity throw
                // ActivityNotFoundException when Chrome cannot handle it, which the catch below
                // handles.
                intent.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Log.e("TAG", "onClick: in inCatchBrowser", ex);
                    // Chrome is probably not installed

                    // Try with the default browser
                    intent.setPackage(null);
                    // With the package cleared, the chooser lists every app that can view the
                    // link.
                    startActivity(Intent.createChooser(intent, "Select Browser"));
                }
            });
        }

        qb4 = findViewById(R.id.qb4);
        qb4.setVisibility(View.GONE);
        if (Config.qurekashow.contains("yes")) {
            qb4.setVisibility(View.VISIBLE);
            qb4.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.qurekalink));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Log.e("TAG", "onClick: in inCatchBrowser", ex);
                    // Same fallback as the first button: drop the Chrome restriction and let the
                    // user pick a browser.
                    intent.setPackage(null);
                    startActivity(Intent.createChooser(intent, "Select Browser"));
                }
            });
        }

        pos = getIntent().getIntExtra("position", 0);
        Log.d("posssss", String.valueOf(pos));
        categoryname = getIntent().getStringExtra("categoryname");
        Log.d("catename", categoryname);
        // The category name becomes the heading and also selects the language row in SetDetails,
        // so it must match an entry of Config.catname exactly.
        textmain.setText(categoryname);

        SetDetails();

        imgBack = findViewById(R.id.imgBack);
        // Finishing returns to whichever activity started this one.
        imgBack.setOnClickListener(v -> finish());

    }

    /**
     * Shows topic pos in the language categoryname. Config's title arrays hold the 14 topics in one
     * order, and Config.catname gives each language's place among them.
     */
    void SetDetails() {
        // Row order must match the order of Config.catname, because the index found there selects
        // the row here. For example, if categoryname is the second entry of catname, index 1 picks
        // Config.engcat, and pos 3 shows its fourth string. A name not in catname gives index -1,
        // and a pos past the row's end also throws ArrayIndexOutOfBoundsException.
        String[][] titles = {Config.gercat, Config.engcat, Config.aracat, Config.frecat, Config.japcat,
                Config.hincat, Config.spacat, Config.ruscat, Config.korcat};
        textDesc.setText(titles[Arrays.asList(Config.catname).indexOf(categoryname)][pos]);
    }

    /**
     * Fallback for the second native template. It shows the view before loading, and with every
     * callback empty the view stays visible whether or not the ad loads.
     */
    void ggbanner() {
        ggAdview.setVisibility(View.VISIBLE);
        ggAdview.setUnitId(Config.sdkx_banner3_ads);
        ggAdview.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors error) {
            }

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onReadyForRefresh() {
            }

            @Override
            public void onUiiClosed() {
            }
        });
    }

    /**
     * Fallback for the first native template. It loads the native unit into ggAdview1 and, as in
     * ggbanner, ignores every load result.
     */
    void ggnative() {
        ggAdview1.setVisibility(View.VISIBLE);
        ggAdview1.setUnitId(Config.sdkx_native3_ads);
        ggAdview1.loadAd(new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors error) {
            }

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onReadyForRefresh() {
            }

            @Override
            public void onUiiClosed() {
            }
        });
    }
}

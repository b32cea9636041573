/*
 * Shows the language picker screen and fills it with ads. On open it may show a shared
 * interstitial, either when enough time has passed since a stored timestamp or on the first visit
 * after the splash resets a shared flag. Two AdMob native loaders each fill their own template. A
 * failure on either one reveals a GreedyGame view instead: the first loader falls back to
 * ggnative, the second to ggbanner. A Qureka button appears only when the remote flag allows it,
 * and the grid of languages hands each tap to Language_Adaptor.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import com.greedygame.core.adview.modals.AdRequestErrors;

public class Language_Activity extends AppCompatActivity {
    RecyclerView recyclerview;
    ImageView earn2;
    /**
     * Nine labels. An item's index here is the position the adapter later sends on, so German is 0
     * and Arabic is 2.
     */
    String[] langcat = new String[]{"German","English","Arabic","French","Japanese","Hindi","Spanish","Russian","Korean"};

    /**
     * Fallback GreedyGame views, kept hidden until a native AdMob load fails. ggAdview1 backs the
     * first template and ggAdview backs the second.
     */
    GGAdview ggAdview,ggAdview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ggAdview = findViewById(R.id.ggAdView);
        ggAdview1 = findViewById(R.id.ggAdView1);

        ggAdview.setVisibility(View.GONE);
        ggAdview1.setVisibility(View.GONE);


        // Treats the stored value as a millisecond timestamp. With 1,000,000 stored, a clock of
        // 1,030,000 and admob_time of 30000, the elapsed 30,000 is at least 30000, so the
        // interstitial shows. admob_time must parse as an int, or parseInt throws
        // NumberFormatException.
        if (System.currentTimeMillis() - Config.getDefaults(Config.SetKey,this) >= Integer.parseInt(Config.admob_time)) {
            Start_Activity.mInterstitialAd.show();
        }
        // The splash sets firstTime to true on every launch, so this branch runs on the first
        // visit of each launch and clears the flag for later visits. It is independent of the time
        // check above, so both can fire in one onCreate.
        SharedPreferences sp = getSharedPreferences("first_time", Context.MODE_PRIVATE);

        if(sp.getBoolean("firstTime", true)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("firstTime", false);
            editor.apply();
            Start_Activity.mInterstitialAd.show();
        }


        // The completion listener is empty, so the native loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts hidden. The loaded listener only fills the template while it is still GONE, so
        // once the first ad arrives, any later delivery to this listener is ignored.
        TemplateView template = findViewById(R.id.my_template);
        template.setVisibility(View.GONE);
        AdLoader.Builder builder = new AdLoader.Builder(this, Config.admob_native_ads);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.
                if (template.getVisibility() == View.GONE) {
                    template.setVisibility(View.VISIBLE);
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);
                }
            }

        });
        // On failure this loader reveals ggAdview1 through ggnative and leaves its own template
        // hidden. The error code is not used.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                ggnative();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Second slot, following the same pattern as the first but with its own template and a
        // fallback to ggbanner.
        TemplateView template1 = findViewById(R.id.my_template1);
        template1.setVisibility(View.GONE);
        AdLoader.Builder builder1 = new AdLoader.Builder(this, Config.admob_native_ads);
        builder1.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd unifiedNativeAd) {
                // Show the ad.
                if (template1.getVisibility() == View.GONE) {
                    template1.setVisibility(View.VISIBLE);
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();
                    template1.setStyles(styles);
                    template1.setNativeAd(unifiedNativeAd);
                }
            }

        });
        AdLoader adLoader1 = builder1.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                ggbanner();
            }
        }).build();
        adLoader1.loadAd(new AdRequest.Builder().build());
        earn2 = findViewById(R.id.earn2);
        earn2.setVisibility(View.GONE);

        // Uses contains rather than equals, so any value that includes yes enables the button.
        if (Config.qurekashow.contains("yes"))
        {
            earn2.setVisibility(View.VISIBLE);
            earn2.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.qurekalink));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pins the link to Chrome first. If no activity can handle that, the catch clears
                // the package and offers a chooser over any app that can view the link.
                intent.setPackage("com.android.chrome");
                try {
                    Log.d("TAG", "onClick: inTryBrowser");
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Log.e("TAG", "onClick: in inCatchBrowser", ex);
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(Intent.createChooser(intent, "Select Browser"));
                }
            });
        }

        recyclerview = findViewById(R.id.recyclerview);
        Language_Adaptor adapter = new Language_Adaptor(Language_Activity.this, langcat);
        // Two columns laid out vertically. The adapter takes this activity so its click handlers
        // can launch the next screen.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(adapter);
    }

    /**
     * Takes a View so it fits a layout click attribute. It only forwards to the normal back
     * handling.
     */
    public void backbtn(View view) {
        onBackPressed();
    }

    /**
     * Called when the second native load fails. The view is shown before loading and every
     * callback is empty, so it stays visible whatever the load result.
     */
    void ggbanner() {
        ggAdview.setVisibility(View.VISIBLE);
        ggAdview.setUnitId(Config.sdkx_banner1_ads);
        ggAdview.loadAd(new AdLoadCallback() {

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onReadyForRefresh() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors e) {
            }

            @Override
            public void onUiiClosed() {
            }
        });
    }

    /**
     * Counterpart of ggbanner for the first native slot, using the sdkx_native1_ads unit on
     * ggAdview1. Its callbacks are likewise empty.
     */
    void ggnative() {
        ggAdview1.setVisibility(View.VISIBLE);
        ggAdview1.setUnitId(Config.sdkx_native1_ads);
        ggAdview1.loadAd(new AdLoadCallback() {

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onReadyForRefresh() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors e) {
            }

            @Override
            public void onUiiClosed() {
            }
        });
    }
}

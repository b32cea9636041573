/*
 * Fills the static Config fields that later screens read for ad unit ids, the interstitial
 * interval and the Qureka switch. A failed request, an unsuccessful reply or bad JSON leaves
 * Config with the values it already held, and navigation goes ahead the same way in every case.
 * The firstTime flag written here is read and cleared by Language_Activity, which ties the two
 * screens together.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen. It sets up the ad SDK, resets the first-time flag, fetches remote config when
 * online, then opens Start_Activity after a 3-second delay unless the splash was closed meanwhile.
 */
public class Splash_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String appId = "YOUR_GREEDYGAME_APP_ID";

        AppConfig config = new AppConfig.Builder(this).withAppId(appId).build();

        // GreedyGame is set up here, before Language_Activity and the adapters build any GGAdview
        // or GGInterstitialAd.
        GreedyGameAds.initWith(config, null);


        // Written as true on every launch, so Language_Activity's first open in each run shows its
        // interstitial.
        SharedPreferences sp = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("firstTime", true);
        editor.apply();


        // Only attempts the fetch when a network is active. Offline, Config keeps its values and
        // the same 3-second hand-off runs.
        if (isNetworkConnected()) {

            getdata();

        } else {
            // Sleeps on a background thread so the wait does not block the UI thread. An interrupt
            // skips the hand-off and leaves the splash open.
            new Thread(() -> {
                try {
                    Thread.sleep(3000);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Intent intent = new Intent(Splash_Activity.this, Start_Activity.class);
                    startActivity(intent);
                    // finish removes the splash from the back stack, so pressing back from
                    // Start_Activity does not return here.
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();

        }
    }

    /**
     * Having no active network at all counts as offline, the same as a network that is not
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return (connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected());
    }

    void getdata() {
        // Appending the current time makes every request URL different, so an HTTP cache cannot
        // return an earlier reply.
        AndroidNetworking.get(Config.URL + "?" + System.currentTimeMillis())
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("response", response);

                        try {
                            // getBoolean and getString throw JSONException on a missing key. A
                            // partial reply therefore updates the fields read before the missing
                            // one and leaves the rest unchanged.
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = jsonObject.getBoolean("success");
                            if (success) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                Config.sdkx_banner_ads = data.getString("sdkx_banner_ads");
                                Config.sdkx_banner1_ads = data.getString("sdkx_banner1_ads");
                                Config.sdkx_banner2_ads = data.getString("sdkx_banner2_ads");
                                Config.sdkx_banner3_ads = data.getString("sdkx_banner3_ads");
                                Config.sdkx_native_ads = data.getString("sdkx_native_ads");
                                Config.sdkx_native1_ads = data.getString("sdkx_native1_ads");
                                Config.sdkx_native2_ads = data.getString("sdkx_native2_ads");
                                Config.sdkx_native3_ads = data.getString("sdkx_native3_ads");
                                Config.sdkx_inter_ads = data.getString("sdkx_inter_ads");
                                Config.sdkx_inter1_ads = data.getString("sdkx_inter1_ads");
                                Config.sdkx_inter2_ads =data.getString("sdkx_inter2_ads");
                                // Each AdMob id is two fields joined by a slash, so values a and b
                                // become a/b.
                                Config.admob_inter_ads = data.getString("admob_inter_ads")+"/"+ data.getString("admob_inter1_ads");
                                Config.admob_appopen_ads = data.getString("admob_appopen_ads")+"/"+data.getString("admob_appopen1_ads");
                                Config.admob_native_ads = data.getString("admob_native_ads")+"/"+data.getString("admob_native1_ads");

                                // Kept as text. Language_Activity parses it as milliseconds with
                                // Integer.parseInt.
                                Config.admob_time = data.getString("admob_time");
                                // Language_Activity enables its Qureka button when this contains
                                // yes, and opens qurekalink on tap.
                                Config.qurekashow = data.getString("qurekashow");
                                Config.qurekalink = data.getString("qurekalink");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Runs after the parse whether or not it succeeded, so a bad reply still
                        // reaches Start_Activity after the delay.
                        new Thread(() -> {
                            try {
                                Thread.sleep(3000);
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                Intent intent = new Intent(Splash_Activity.this, Start_Activity.class);
                                startActivity(intent);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }).start();


                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network error keeps Config's current values and follows the same
                        // delayed hand-off.
                        new Thread(() -> {
                            try {
                                Thread.sleep(3000);
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                Intent intent = new Intent(Splash_Activity.this, Start_Activity.class);
                                startActivity(intent);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                });
    }
}

/*
 * Robolectric tests that drive the app screen by screen: the splash's config fetch against a local
 * HttpServer, the start, language, topic-list and details screens, the promo buttons, the
 * first-time flag, the interstitial time stamp and the GreedyGame fallback views. setUp gives
 * Config known values before each test. serve points Config.URL at a fresh server that counts its
 * requests, and laidOut, row and tap give RecyclerView rows real positions and collect the intent
 * a tap starts.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {
    /**
     * Given to Config.qurekalink and compared with the data of every intent the promo buttons
     * start.
     */
    private static final String LINK = "https://example.com/play";
    /**
     * Context for shared preferences, the connectivity service and the package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Incremented on the server's handler threads, hence atomic; assertStartWithConfigKept resets
     * it before each case.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Replaced by each serve call and stopped in tearDown.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        Config.admob_time = "30000";
        Config.qurekashow = "yes";
        Config.qurekalink = LINK;
        // A distinct unit per screen, so the template test can tell which screen loaded which
        // unit: 1 for Language, 2 for List, 3 for Details.
        Config.sdkx_banner1_ads = "banner-1";
        Config.sdkx_native1_ads = "native-1";
        Config.sdkx_banner2_ads = "banner-2";
        Config.sdkx_native2_ads = "native-2";
        Config.sdkx_banner3_ads = "banner-3";
        Config.sdkx_native3_ads = "native-3";
        Config.admob_inter_ads = "ca-app-pub-3940256099942544/1033173712";
        // The app reaches its other screens only through Start_Activity, which makes the interstitial.
        Robolectric.buildActivity(Start_Activity.class).setup();
    }

    @After
    public void tearDown() {
        // Null in tests that never call serve.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void splashFillsConfigFromTheServerAndOpensStart() throws Exception {
        serve(200, stubConfig());
        // Set to false first, so the next assertion proves the splash sets the flag to true.
        firstTime().edit().putBoolean("firstTime", false).commit();

        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertTrue(firstTime().getBoolean("firstTime", false));
        assertEquals(Start_Activity.class.getName(), Launch.awaitNextScreen(splash).getComponent().getClassName());

        // Exactly one request: the splash fetches the config once.
        assertEquals(1, requests.get());
        JSONObject data = new JSONObject(stubConfig()).getJSONObject("data");
        for (String key : new String[]{"sdkx_banner_ads", "sdkx_banner1_ads", "sdkx_banner2_ads", "sdkx_banner3_ads",
                "sdkx_native_ads", "sdkx_native1_ads", "sdkx_native2_ads", "sdkx_native3_ads", "sdkx_inter_ads",
                "sdkx_inter1_ads", "sdkx_inter2_ads", "admob_time", "qurekashow", "qurekalink"}) {
            // getField(key).get(null) reads the public static Config field of that name, so each
            // listed JSON key must match a field name exactly.
            assertEquals(key, data.getString(key), Config.class.getField(key).get(null));
        }
        // The AdMob units are compared with fixed strings, not with values from the data loop.
        assertEquals("ca-app-pub-3940256099942544/1033173712", Config.admob_inter_ads);
        assertEquals("ca-app-pub-3940256099942544/3419835294", Config.admob_appopen_ads);
        assertEquals("ca-app-pub-3940256099942544/2247696110", Config.admob_native_ads);
    }

    @Test
    public void splashOpensStartAndKeepsConfigWhenTheFetchFailsIsRefusedOrOffline() throws Exception {
        serve(200, "{}");
        // The port is now closed, so the connection is refused and the handler counts no request.
        server.stop(0);
        assertStartWithConfigKept(0);

        serve(200, stubConfig()
                .replace("\"success\": true", "\"success\": false"));
        // The server answers, so one request is counted, but a body whose success is false must
        // leave Config as it was.
        assertStartWithConfigKept(1);

        serve(200, "{}");
        // With no active network the splash makes no request at all, even though the server is
        // running.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertStartWithConfigKept(0);
    }

    @Test
    public void startControlOpensLanguagesAndInterstitialUsesConfigUnit() {
        Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // The interstitial is static and made by Start_Activity, so the screen built here replaces
        // the one from setUp.
        assertEquals(Config.admob_inter_ads, Start_Activity.mInterstitialAd.getAdUnitId());

        start.findViewById(R.id.start).performClick();
        assertEquals(Language_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageGridListsNineLanguagesAndTapOpensTheirTopics() {
        Activity languages = Robolectric.buildActivity(Language_Activity.class).setup().get();
        // Without a layout pass the RecyclerView binds no rows for row() to find.
        RecyclerView grid = laidOut(languages, R.id.recyclerview);
        assertEquals(9, grid.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            // Names are shown in Config.catname order.
            assertEquals(Config.catname[i], ((TextView) row(grid, i).findViewById(R.id.textview)).getText().toString());
        }

        Intent next = tap(languages, grid, 2);
        assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
        // The list screen receives the tapped grid position as "position".
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void topicListShowsFourteenTopicsOfEachLanguageAndTapOpensOne() {
        // In grid order, so titles[language] is the list that position opens; position 5 is
        // hincat, which the Hindi case below relies on.
        String[][] titles = {Config.gercat, Config.engcat, Config.aracat, Config.frecat, Config.japcat,
                Config.hincat, Config.spacat, Config.ruscat, Config.korcat};
        for (int language = 0; language < 9; language++) {
            Activity list = Robolectric.buildActivity(List_Activity.class,
                    new Intent(app, List_Activity.class).putExtra("position", language)).setup().get();
            RecyclerView rows = laidOut(list, R.id.recycle);
            assertEquals(14, rows.getAdapter().getItemCount());
            for (int i = 0; i < 14; i++) {
                View row = row(rows, i);
                String left = ((TextView) row.findViewById(R.id.title1)).getText().toString();
                String right = ((TextView) row.findViewById(R.id.title2)).getText().toString();
                // Each row fills one of its two titles by parity: row 3 puts titles[language][3]
                // in title2 and leaves title1 empty.
                assertEquals(titles[language][i], i % 2 == 0 ? left : right);
                assertEquals("", i % 2 == 0 ? right : left);
            }

            // Row 13 is the last of the 14 topics.
            Intent next = tap(list, rows, 13);
            assertEquals(Details_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals(Config.catname[language], next.getStringExtra("categoryname"));
            assertEquals(13, next.getIntExtra("position", -1));
        }
    }

    @Test
    public void tapsThroughLanguageAndTopicShowTheTopicTitleInThatLanguage() {
        Activity languages = Robolectric.buildActivity(Language_Activity.class).setup().get();
        // Grid position 5 opens the Hindi topics, and row 7 there becomes the details text.
        Intent toList = tap(languages, laidOut(languages, R.id.recyclerview), 5);
        Activity list = Robolectric.buildActivity(List_Activity.class, toList).setup().get();
        Intent toDetails = tap(list, laidOut(list, R.id.recycle), 7);
        Activity details = Robolectric.buildActivity(Details_Activity.class, toDetails).setup().get();

        assertEquals("Hindi", ((TextView) details.findViewById(R.id.textmain)).getText().toString());
        assertEquals(Config.hincat[7], ((TextView) details.findViewById(R.id.textDesc)).getText().toString());
    }

    @Test
    public void promoButtonsShowOnlyForYesAndOpenTheLinkInChromeOrAChooser() {
        // One button per screenOf index, so qb4 is checked on the Details screen built by index 3.
        int[] buttons = {R.id.earn2, R.id.earn3, R.id.earn4, R.id.qb4};
        Config.qurekashow = "no";
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(View.GONE, screenOf(i).findViewById(buttons[i]).getVisibility());
        }

        // Buttons also show for a value that is not exactly "yes".
        Config.qurekashow = "yes please";
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = screenOf(i);
            View button = screen.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent chrome = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, chrome.getAction());
            assertEquals(Uri.parse(LINK), chrome.getData());
            // The first attempt targets the Chrome package.
            assertEquals("com.android.chrome", chrome.getPackage());
        }

        // Without Chrome the Chrome intent finds no activity, and the chooser opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registered so the chooser intent resolves once Robolectric checks that started
        // activities exist.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = screenOf(i);
            screen.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Uri.parse(LINK), view.getData());
            // The intent wrapped by the chooser has the link but no package, so any browser can
            // take it.
            assertNull(view.getPackage());
        }
    }

    @Test
    public void firstScreenAfterLaunchClearsFirstTimeAndClosedInterstitialStoresTime() {
        for (int i = 0; i < 3; i++) {
            // Reset to true each pass, so every one of the three screens must clear it on its own.
            firstTime().edit().putBoolean("firstTime", true).commit();
            screenOf(i);
            assertFalse(firstTime().getBoolean("firstTime", true));
        }

        // Nothing has closed the interstitial yet in this test, so the key reads the default 0.
        assertEquals(0, Config.getDefaults(Config.SetKey, app));
        long before = System.currentTimeMillis();
        // Called directly, since no real ad is shown or closed under Robolectric.
        Start_Activity.mInterstitialAd.getAdListener().onAdClosed();
        long stored = Config.getDefaults(Config.SetKey, app);
        // The stored time must fall between the clock readings taken before and after the close.
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
    }

    @Test
    public void templatesStartHiddenAndFallbacksShowGreedyGameViewsWithTheScreenUnits() {
        // Row i holds the units setUp gave to screenOf(i).
        String[][] units = {{"banner-1", "native-1"}, {"banner-2", "native-2"}, {"banner-3", "native-3"}};
        for (int i = 0; i < 3; i++) {
            Activity screen = screenOf(i);
            for (int id : new int[]{R.id.my_template, R.id.my_template1, R.id.ggAdView, R.id.ggAdView1}) {
                // Both the AdMob templates and the GreedyGame views start hidden.
                assertEquals(View.GONE, screen.findViewById(id).getVisibility());
            }
            // Each screen class declares its own ggbanner and ggnative, hence the casts.
            if (screen instanceof Language_Activity) {
                ((Language_Activity) screen).ggbanner();
                ((Language_Activity) screen).ggnative();
            } else if (screen instanceof List_Activity) {
                ((List_Activity) screen).ggbanner();
                ((List_Activity) screen).ggnative();
            } else {
                ((Details_Activity) screen).ggbanner();
                ((Details_Activity) screen).ggnative();
            }
            // Runs the load results the ad views posted to the main looper; before this the views
            // are unchanged.
            shadowOf(Looper.getMainLooper()).idle();
            TextView banner = screen.findViewById(R.id.ggAdView);
            TextView nativeView = screen.findViewById(R.id.ggAdView1);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(View.VISIBLE, nativeView.getVisibility());
            // The text ends with the unit id, which shows each screen passed its own units.
            assertTrue(banner.getText().toString().endsWith(units[i][0]));
            assertTrue(nativeView.getText().toString().endsWith(units[i][1]));
        }
    }

    @Test
    public void backControlsCloseTheirScreens() {
        for (int i = 0; i < 3; i++) {
            Activity screen = screenOf(i);
            if (screen instanceof Details_Activity) {
                screen.findViewById(R.id.imgBack).performClick();
            } else {
                ArrayList<View> back = new ArrayList<>();
                // Language and List have no back id to look up, so their back control is found by
                // its text and the first match is clicked.
                screen.getWindow().getDecorView().findViewsWithText(back, app.getString(R.string.back), View.FIND_VIEWS_WITH_TEXT);
                back.get(0).performClick();
            }
            // A back control counts as working when it finishes its screen.
            assertTrue(screen.isFinishing());
        }
    }

    /** The Language, List and Details screens, in the order the app opens them, then Details again. */
    private Activity screenOf(int i) {
        if (i == 0) {
            return Robolectric.buildActivity(Language_Activity.class).setup().get();
        }
        if (i == 1) {
            return Robolectric.buildActivity(List_Activity.class,
                    new Intent(app, List_Activity.class).putExtra("position", 1)).setup().get();
        }
        // Index 2 and any higher index give the Details screen.
        return Robolectric.buildActivity(Details_Activity.class, new Intent(app, Details_Activity.class)
                .putExtra("categoryname", "English").putExtra("position", 0)).setup().get();
    }

    private void assertStartWithConfigKept(int expectedRequests) throws Exception {
        requests.set(0);
        // A sentinel that a fetched config would overwrite.
        Config.sdkx_banner_ads = "kept";
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(Start_Activity.class.getName(), Launch.awaitNextScreen(splash).getComponent().getClassName());
        assertEquals(expectedRequests, requests.get());
        assertEquals("kept", Config.sdkx_banner_ads);
    }

    private void serve(int status, String body) throws Exception {
        if (server != null) {
            server.stop(0);
        }
        // Port 0 makes the system pick a free port, bound to loopback only.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The "/" context matches every path, so each request is counted whatever its path.
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact length is sent, so the client reads the whole body and no more.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Built from the port actually bound; "/config" is served by the "/" context.
        Config.URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    private static String stubConfig() throws IOException {
        // The relative path resolves against the JVM's working directory, so the tests must run
        // from the directory that holds stubs/config.json.
        return new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8);
    }

    private SharedPreferences firstTime() {
        // The preferences file whose firstTime flag the splash and the first screens set.
        return app.getSharedPreferences("first_time", Context.MODE_PRIVATE);
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // RecyclerView creates holders only for rows that fit, so a 10000-pixel-tall exact size
        // makes all 14 topic rows exist and row() finds each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null when the row was not laid out, which would otherwise fail later with a less clear
        // error.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A tap loads a GreedyGame interstitial; the next screen opens when that answers. */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        row(list, position).performClick();
        // Until the posted ad answer runs, no activity has been started and the result would be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}

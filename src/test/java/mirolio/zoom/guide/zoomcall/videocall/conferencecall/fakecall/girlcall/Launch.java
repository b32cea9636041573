/*
 * launch builds the splash, waits for the screen it opens, builds that screen from the same intent
 * and prints the visible text of both. awaitNextScreen is also used by GuideAppTest to wait for
 * the splash's next screen. Printing walks the view tree depth-first and drops a hidden view
 * together with all of its children.
 */
package mirolio.zoom.guide.zoomcall.videocall.conferencecall.fakecall.girlcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host, as Android would, and prints the screen that the
 * splash opens. Not a test: run it with mvn -B test -Dtest=Launch -Dconfig.url=...
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Without this provider's setup, ProcessLifecycleOwner sends no process start event, so
        // AppOpenManager.onStart would never run.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Without the property the splash fetches from the Config.URL already set.
        if (System.getProperty("config.url") != null) {
            Config.URL = System.getProperty("config.url");
        }
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        print(splash);
        Intent next = awaitNextScreen(splash);
        // The screen is named by the intent's component, so any activity the splash picks can be
        // built.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(screen, next).setup().get());
    }

    /** The splash answers on the main thread, then opens the next screen from a thread after 3 s. */
    static Intent awaitNextScreen(Activity splash) throws InterruptedException {
        // Real sleeps are needed because the 3 s wait runs on another thread, while idling only
        // runs what is already posted; the loop makes about 150 passes of 100 ms.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("the splash opened no screen");
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips every child, so text inside a hidden layout is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

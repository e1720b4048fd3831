package flc.ast;

import android.view.View;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.HomeActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared steps of the app's tests: start the app, grant permissions, let time pass, tap, and read
 * utilcode's custom-view toasts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static void grant(String... permissions) {
        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(permissions);
    }

    /** Lets one second of main-thread time pass (one meter tick, and past the fast-click guard). */
    public static void tick() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static void tap(View view) {
        tick();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for work on background threads (Rx, the camera library) that ends on the main thread. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean toasted(int stringRes) {
        ShadowLooper.idleMainLooper();
        return ShadowToast.showedCustomToast(Utils.getApp().getString(stringRes), android.R.id.message);
    }

    /** Whether a screen's Recorder holds the microphone. */
    public static boolean micHeld(Object screen) {
        Object recorder = ReflectionHelpers.getField(screen, "mRecorder");
        return ReflectionHelpers.getField(recorder, "mediaRecorder") != null;
    }
}

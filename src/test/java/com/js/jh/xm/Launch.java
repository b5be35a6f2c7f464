/*
 * Serves both as a runnable test and as the helpers the other tests share. launch resolves a
 * screen and its extras from system properties, starts the screen against ApiServer and waits for
 * any loading dialog to close. It then prints the visible texts and saves a PNG of the decor view.
 * start, waitFor and idle drive Robolectric's main looper, and print walks the view tree, building
 * adapter rows itself.
 */
package com.js.jh.xm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.js.jh.xm.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Starts one screen after the API stand-in, as README.md shows, prints its texts top to bottom
 * and writes a picture of it to target/&lt;screen&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        String host = ApiServer.start();
        // Without -Dscreen the agreement screen is used; the name is looked up in the activity
        // package, so a wrong name throws ClassNotFoundException.
        String screen = System.getProperty("screen", "AgreementActivity");
        String extras = System.getProperty("extras", "");
        Activity activity = start(Class.forName("com.js.jh.xm.activity." + screen).asSubclass(Activity.class),
                extras.isEmpty() ? new String[0] : extras.replace("{host}", host).split("[=,]"));
        // A screen that never showed a dialog passes at once; otherwise the loop polls until the
        // dialog hides.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // One more second lets late results such as image loads arrive before printing.
        idle(1000);
        View root = activity.getWindow().getDecorView();
        print(root);
        // createBitmap throws if the decor view has zero width or height, so the view must already
        // be laid out, as setup leaves it.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // FileOutputStream does not create folders, so target/ must exist.
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts a screen with an Intent holding the extras, given as name, value, name, value. */
    public static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // The condition i + 1 < length skips a trailing name that has no value, so an odd count
        // drops the last entry.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs create, start, postCreate, resume and visible, so the returned screen is laid
        // out and its onCreate requests have been sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main thread's queue until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. On timeout the loop just returns, so the
        // caller's asserts report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sleeps real time first so that background threads can post their results, then runs
     * everything queued on the main looper.
     */
    static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Rows of an AdapterView are built fresh from its adapter, so rows off screen print too;
        // the child loop below runs only when there is no adapter.
        Adapter adapter = view instanceof AdapterView ? ((AdapterView<?>) view).getAdapter() : null;
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            print(adapter.getView(i, null, (ViewGroup) view));
        }
        for (int i = 0; adapter == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

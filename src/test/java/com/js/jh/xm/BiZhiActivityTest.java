/*
 * Starts the wallpaper screen with a url extra pointing at ApiServer, taps its image and answers
 * the confirm dialog. Sure must close the dialog, toast "壁纸设置成功" and set the downloaded 480×800
 * PNG as the system wallpaper. Cancel, and sure with a URL that answers JSON instead of an image,
 * must leave no toast and no wallpaper.
 */
package com.js.jh.xm;

import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.js.jh.xm.activity.BiZhiActivity;
import com.js.jh.xm.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BiZhiActivityTest {

    /**
     * ApiServer.start runs before the screen starts so that the url extra holds the server's
     * address. The latest dialog must be the confirm one, or the message check fails.
     */
    private AlertDialog tap(String path) throws Exception {
        Launch.start(BiZhiActivity.class, "url", ApiServer.start() + path).findViewById(R.id.iv_image).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否设为壁纸？", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Reads the system wallpaper held by Robolectric's WallpaperManager shadow; the asserts rely
     * on it being null while none has been set.
     */
    private static Bitmap wallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(FLAG_SYSTEM);
    }

    @Test
    public void sureDownloadsTheImageAndSetsItAsTheWallpaper() throws Exception {
        AlertDialog dialog = tap("/paper2.png");
        dialog.getButton(BUTTON_POSITIVE).performClick();
        // The download finishes off the main thread, so the main looper is run until a toast
        // appears, for ten seconds at most.
        Launch.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(dialog.isShowing());
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(480, wallpaper().getWidth());
        assertEquals(800, wallpaper().getHeight());
    }

    @Test
    public void cancelOnlyClosesTheDialog() throws Exception {
        AlertDialog dialog = tap("/paper1.png");
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        // Nothing can be awaited here, so a fixed second of idling gives any late download or
        // toast the chance to appear before the asserts.
        Launch.idle(1000);

        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper());
    }

    @Test
    public void anAddressThatIsNoImageShowsNoToastAndSetsNothing() throws Exception {
        // This path answers the car record as JSON, not as image bytes, and the test expects
        // neither a toast nor a wallpaper to follow.
        tap("/CarDetail/GetCarDetailV2/101").getButton(BUTTON_POSITIVE).performClick();
        Launch.idle(1000);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper());
    }
}

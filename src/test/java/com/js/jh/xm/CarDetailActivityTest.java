/*
 * Opens the car detail screen with an ID against ApiServer and waits until its loading dialog
 * hides. Then it checks the fields and image list filled from the answer, the empty screen for an
 * ID the server doesn't know, and that a failed request still hides the dialog.
 */
package com.js.jh.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.js.jh.xm.activity.CarDetailActivity;
import com.js.jh.xm.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CarDetailActivityTest {

    private CarDetailActivity open(String id) throws Exception {
        CarDetailActivity activity = Launch.start(CarDetailActivity.class, "ID", id);
        // The latest dialog is taken to be the screen's loading dialog, and polling it waits for
        // the request to end, whether it succeeded or failed.
        Launch.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void showsTheCarThatTheApiAnswersAndItsImages() throws Exception {
        String host = ApiServer.start();
        CarDetailActivity activity = open("101");

        assertEquals("奔驰 C260L", Launch.text(activity, R.id.tv_title));
        assertEquals("28.6万", Launch.text(activity, R.id.tv_money));
        assertEquals("5", Launch.text(activity, R.id.tv_8));
        assertEquals("13800000101", Launch.text(activity, R.id.tv_13));
        ListAdapter images = ((ListView) activity.findViewById(R.id.list_view)).getAdapter();
        // ApiServer puts its own address in place of api.json's {host}, so the image URLs come
        // back as host-prefixed paths, with engine.png at index 2.
        assertEquals(3, images.getCount());
        assertEquals(host + "/engine.png", images.getItem(2));
    }

    @Test
    public void anIdThatTheApiDoesNotKnowLeavesTheFieldsEmpty() throws Exception {
        ApiServer.start();
        CarDetailActivity activity = open("999");

        // ApiServer answers {} for ID 999, so Data is null: tv_title stays empty and no adapter is
        // set.
        assertEquals("", Launch.text(activity, R.id.tv_title));
        assertNull(((ListView) activity.findViewById(R.id.list_view)).getAdapter());
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialog() throws Exception {
        // Nothing is expected to listen on loopback port 1, so the request fails. api.host keeps
        // this value in the JVM until the next ApiServer.start sets it again.
        System.setProperty("api.host", "http://127.0.0.1:1");
        open("101");

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

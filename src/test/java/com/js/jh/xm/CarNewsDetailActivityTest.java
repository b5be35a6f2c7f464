/*
 * Loads article 1 from ApiServer and checks the title, the HTML content rendered as text and its
 * single inline image's bounds. Another test checks that a failed request still hides the loading
 * dialog.
 */
package com.js.jh.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.js.jh.xm.activity.CarNewsDetailActivity;
import com.js.jh.xm.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CarNewsDetailActivityTest {

    @Test
    public void showsTheArticleAsTextAndDrawsItsInlineImage() throws Exception {
        ApiServer.start();
        CarNewsDetailActivity activity = Launch.start(CarNewsDetailActivity.class, "ID", "1");
        TextView content = activity.findViewById(R.id.tv_content);
        // The text arrives only after the request answers, and the image keeps zero width until
        // its bitmap has loaded, so both conditions are polled together.
        Launch.waitFor(() -> content.length() > 0 && image(content).width() > 0);

        assertEquals("新款中型SUV上市 售价22万起", Launch.text(activity, R.id.tv_title));
        assertEquals("新款中型SUV本周上市。\n\n\uFFFC\n\n搭载2.0T发动机。", content.getText().toString().trim());
        assertEquals(new Rect(0, 0, 300, 150), image(content));
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialog() throws Exception {
        System.setProperty("api.host", "http://127.0.0.1:1");
        Launch.start(CarNewsDetailActivity.class, "ID", "1");
        Launch.idle(1000);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Rect image(TextView content) {
        Spanned text = (Spanned) content.getText();
        // Takes the first ImageSpan; text without an ImageSpan throws
        // ArrayIndexOutOfBoundsException here.
        return text.getSpans(0, text.length(), ImageSpan.class)[0].getDrawable().getBounds();
    }
}

package com.js.jh.xm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.js.jh.xm.activity.CarNewsDetailActivity;
import com.js.jh.xm.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarNewsDetailActivityTest {

    @Test
    public void showsTheArticleAsTextAndDrawsItsInlineImage() throws Exception {
        ApiServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarNewsDetailActivity.class).putExtra("ID", "1");
        CarNewsDetailActivity activity = Robolectric.buildActivity(CarNewsDetailActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        Launch.waitFor(() -> content.length() > 0 && image(content).width() > 0);

        assertEquals("新款中型SUV上市 售价22万起", Launch.text(activity, R.id.tv_title));
        assertEquals("本周，一款新款中型SUV正式上市，共推出三个配置。\n\n\uFFFC\n\n新车搭载2.0T发动机，配备全景天窗。",
                content.getText().toString().trim());
        assertEquals(new Rect(0, 0, 300, 150), image(content));
    }

    /** The bounds of the first image drawn in the text. */
    private static Rect image(TextView content) {
        Spanned text = (Spanned) content.getText();
        return text.getSpans(0, text.length(), ImageSpan.class)[0].getDrawable().getBounds();
    }
}

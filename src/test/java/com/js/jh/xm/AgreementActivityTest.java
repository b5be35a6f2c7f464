package com.js.jh.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.js.jh.xm.activity.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void showsTheAgreementAndTheBackArrowClosesIt() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();

        assertEquals("用户注册协议", Launch.text(activity, R.id.tv_title_desc));
        assertEquals(activity.getString(R.string.agreement), Launch.text(activity, R.id.tv_content));

        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }
}

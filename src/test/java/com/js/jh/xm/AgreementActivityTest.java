/*
 * Uses Robolectric to check the agreement screen's title, its text from the agreement string and
 * that the left title view closes it. It also checks that the merged manifest declares the JPush
 * message permission under the app's package.
 */
package com.js.jh.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PermissionInfo;

import com.js.jh.xm.activity.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void showsTheAgreementAndTheBackArrowClosesIt() {
        AgreementActivity activity = Launch.start(AgreementActivity.class);

        assertEquals("用户注册协议", Launch.text(activity, R.id.tv_title_desc));
        assertEquals(activity.getString(R.string.agreement), Launch.text(activity, R.id.tv_content));

        // performClick runs the click listener at once, so isFinishing is already true on the next
        // line.
        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePackageDeclaresTheJPushMessagePermission() throws Exception {
        // getPermissionInfo throws NameNotFoundException when no package declares the permission,
        // which fails the test before the assert.
        PermissionInfo permission = RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);

        assertEquals("com.js.jh.xm", permission.packageName);
    }
}

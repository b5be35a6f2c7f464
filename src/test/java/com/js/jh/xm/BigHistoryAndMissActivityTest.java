/*
 * Checks two screens that read bundled JSON. The history list must show 4 draws, the first
 * formatted by ItemsBean.toString. The miss screen must have 10 tabs, show item 0 at start and
 * swap both lists to the selected tab's item.
 */
package com.js.jh.xm;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.js.jh.xm.activity.BigHistoryActivity;
import com.js.jh.xm.activity.BigMissActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigHistoryAndMissActivityTest {

    @Test
    public void theHistoryListsTheDrawsOfItsFile() {
        BigHistoryActivity activity = Launch.start(BigHistoryActivity.class);
        ListView list = activity.findViewById(R.id.list_view);

        assertEquals("大小历史", Launch.text(activity, R.id.tv_title_desc));
        // 4 is the number of draws in the bundled history file.
        assertEquals(4, list.getCount());
        assertEquals("20261217期    12-17    大 小 大 大 小", list.getItemAtPosition(0).toString());
    }

    @Test
    public void theMissShowsItem0AtStartAndTheItemOfTheSelectedTab() {
        BigMissActivity activity = Launch.start(BigMissActivity.class);
        ListView list1 = activity.findViewById(R.id.list_view);
        ListView list2 = activity.findViewById(R.id.list_view2);
        TabLayout tabs = activity.findViewById(R.id.tab);

        assertEquals(10, tabs.getTabCount());
        assertEquals("大    遗漏 5", list1.getItemAtPosition(0).toString());
        assertEquals("单    遗漏 1", list2.getItemAtPosition(0).toString());

        // Selecting tab 3 must refill list_view from that item's list1 and list_view2 from its
        // list2. The first rows change from miss 5 and miss 1 to miss 3 and miss 9.
        tabs.getTabAt(3).select();
        assertEquals("大    遗漏 3", list1.getItemAtPosition(0).toString());
        assertEquals("单    遗漏 9", list2.getItemAtPosition(0).toString());
    }
}

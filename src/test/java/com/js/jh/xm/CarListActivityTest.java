/*
 * Checks that the car list screen picks its bundled list and title by the type extra. Type 2 gives
 * the 宝马 list, and tapping a row must start the detail screen with that car's ID. An unknown type
 * must keep the default list and leave the title empty.
 */
package com.js.jh.xm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.js.jh.xm.activity.CarDetailActivity;
import com.js.jh.xm.activity.CarListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {

    @Test
    public void listsTheCarsOfTheTypeAndATapOpensTheCarsDetail() {
        CarListActivity activity = Launch.start(CarListActivity.class, "type", "2");
        ListView list = activity.findViewById(R.id.list_view);

        assertEquals("宝马", Launch.text(activity, R.id.tv_title_desc));
        assertEquals(2, list.getCount());
        assertEquals("宝马 325Li    27.9万", list.getItemAtPosition(0).toString());

        // Position 1 is the second row, so the started Intent must carry that car's ID, 202, as a
        // String extra named "ID".
        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("202", started.getStringExtra("ID"));
    }

    @Test
    public void anUnknownTypeKeepsTheDefaultFileAndNoTitle() {
        CarListActivity activity = Launch.start(CarListActivity.class, "type", "9");

        assertEquals("", Launch.text(activity, R.id.tv_title_desc));
        // Type 9 matches no type, so the first row is the default list's first car.
        assertEquals("奔驰 C260L    28.6万", ((ListView) activity.findViewById(R.id.list_view)).getItemAtPosition(0).toString());
    }
}

/*
 * Checks the birth-date flow from the start screen's button to the stored preferences and label,
 * and the day on which each sign starts.
 */
package com.draberel;

import static org.junit.Assert.assertEquals;

import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void birthDatePickedInTheDialogIsStoredAndShownWithItsSign() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnBirthDate).performClick();
        // The picker takes a 0-based month, so 6 here means July and the label shows 7.
        Screens.inDialog(DatePicker.class).updateDate(1985, 6, 30);
        Screens.pressOk();

        assertEquals("1985", activity.getPreference("dobYear", null));
        assertEquals("6", activity.getPreference("dobMonth", null));
        assertEquals("30", activity.getPreference("dobDay", null));
        assertEquals("Birth date: 30/7/1985 (Leo)",
                ((TextView) activity.findViewById(R.id.txtBirthDate)).getText().toString());
    }

    @Test
    public void signChangesOnItsFirstDayAndCapricornSpansTheNewYear() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pair straddles a change day. July's SIGN_CHANGE_DAY is 23, so day 22 stays at index
        // 6 (cancer) and day 23 moves to 7 (leo). December's day 22 moves to index 12, which wraps
        // to capricorn.
        String[][] cases = {{"0", "19", "capricorn"}, {"0", "20", "aquarius"}, {"6", "22", "cancer"},
                {"6", "23", "leo"}, {"11", "21", "sagittarius"}, {"11", "22", "capricorn"}};
        for (String[] date : cases) {
            activity.savePreference("dobMonth", date[0]);
            activity.savePreference("dobDay", date[1]);
            assertEquals(date[2], activity.getZodiacSign());
        }
    }
}

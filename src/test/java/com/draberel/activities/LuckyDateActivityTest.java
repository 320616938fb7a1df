/*
 * Checks that LuckyDateActivity shows the stored target month, computes its lucky date from the
 * stored birth date, and saves a newly picked month. The last test shows how LuckyDateGenerator
 * handles a 0-based December target.
 */
package com.draberel.activities;

import static org.junit.Assert.assertEquals;

import android.widget.DatePicker;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.Screens;
import com.draberel.utils.LuckyDateGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyDateActivityTest {

    @Test
    public void showsTheStoredMonthItsLuckyDateAndAPickedMonth() {
        // The target month "2" is shown as 3 on the next assertion, so the stored month is 0-based
        // and displayed plus one.
        Screens.store("dobYear", "1985", "dobMonth", "6", "dobDay", "30", "ldYear", "2026", "ldMonth", "2");
        LuckyDateActivity activity = Robolectric.buildActivity(LuckyDateActivity.class).setup().get();
        TextView month = activity.findViewById(R.id.txtMonth);
        assertEquals("Month: 3/2026", month.getText().toString());

        // birth 33 -> 6; 2+0+2+6 + 3 + 2 = 15 -> 6, and day 1 gives 5
        activity.findViewById(R.id.genDate).performClick();
        // The result reads day/month/year. Day 2 is the first day of March 2026 whose sum matches
        // the birth number.
        assertEquals("2/3/2026", ((TextView) activity.findViewById(R.id.txtResult)).getText().toString());

        activity.findViewById(R.id.btnMonth).performClick();
        // updateDate takes a 0-based month, so 0 is January and is stored as "0".
        Screens.inDialog(DatePicker.class).updateDate(2027, 0, 1);
        Screens.pressOk();
        assertEquals("2027", activity.getPreference("ldYear", null));
        assertEquals("0", activity.getPreference("ldMonth", null));
        // The same TextView fetched earlier is checked, so the activity updates the existing view
        // when the dialog is confirmed.
        assertEquals("Month: 1/2027", month.getText().toString());
    }

    @Test
    public void decemberTargetCountsAsMonthTwelve() {
        LuckyDateGenerator generator = new LuckyDateGenerator();
        generator.setBirthYear(1985);
        generator.setBirthMonth(7);
        generator.setBirthDay(30);
        generator.setTargetYear(2026);
        // The birth month 7 counts as 7 (1+9+8+5 + 7 + 3+0 = 33, then 3+3 = 6), while target month
        // 11 is both summed and shown as 12.
        generator.setTargetMonth(11);
        // 2+0+2+6 + 1+2 + 2 = 15 -> 6, the birth date's number
        assertEquals("2/12/2026", generator.generate());
    }
}

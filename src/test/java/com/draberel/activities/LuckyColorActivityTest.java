/*
 * Checks that LuckyColorActivity reads a stored birth date and shows its colour in the page
 * colour. Also checks that LuckyColorGenerator repeatedly sums digits into a chain of intermediate
 * results.
 */
package com.draberel.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.draberel.R;
import com.draberel.Screens;
import com.draberel.utils.ColorInput;
import com.draberel.utils.LuckyColorGenerator;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyColorActivityTest {

    @Test
    public void buttonShowsTheColourOfTheStoredBirthDateInThePageColour() {
        // The birth date is stored before the activity is built. The expected sum in the comment
        // below counts the stored month "6" as 7.
        Screens.store("dobYear", "1985", "dobMonth", "6", "dobDay", "30");
        LuckyColorActivity activity = Robolectric.buildActivity(LuckyColorActivity.class).setup().get();
        activity.findViewById(R.id.genColor).performClick();

        // 1+9+8+5 + 7 + 3+0 = 33, 3+3 = 6
        TextView result = activity.findViewById(R.id.txtResult);
        assertEquals("indigo", result.getText().toString());
        assertEquals(0xFFC62828, result.getCurrentTextColor()); // the default red theme's pageColor
    }

    @Test
    public void chainSumsTheDigitsUntilOneIsLeft() {
        ColorInput input = new ColorInput();
        input.setYear(1999);
        input.setMonth(9);
        input.setDay(29);
        LuckyColorGenerator generator = new LuckyColorGenerator();
        generator.setInput(input);
        // With 1+9+9+9 + 9 + 2+9 = 48, then 4+8 = 12, then 1+2 = 3, each sum appears in the chain
        // as a string, and the chain stops at a single digit. Here setMonth(9) counts as 9, unlike
        // the stored month in the activity test, which gains 1.
        assertEquals(Arrays.asList("48", "12", "3"), generator.calculate().getNumbers());
    }
}

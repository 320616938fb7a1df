/*
 * Tests LottoNumberActivity under Robolectric by choosing a count and range through picker
 * dialogs, checking the labels, and then reading the drawn numbers off the ball views. Each draw()
 * call builds a fresh activity. The draw assertions therefore pass only if the picks made in the
 * first activity carry over to later instances. The last test calls LottoNumberGenerator directly,
 * with no activity involved.
 */
package com.draberel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.Screens;
import com.draberel.utils.LottoNumberGenerator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LottoNumberActivityTest {

    /**
     * Clicks the button that opens a number-picker dialog, sets the value on the NumberPicker that
     * Screens.inDialog returns, and confirms with OK. The steps must run in this order: the dialog
     * has to be open before the picker is looked up, and the value has to be set before OK.
     */
    private static void pick(LottoNumberActivity activity, int button, int value) {
        activity.findViewById(button).performClick();
        Screens.inDialog(NumberPicker.class).setValue(value);
        Screens.pressOk();
    }

    private static String text(LottoNumberActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Draws, and gives the numbers on the balls without the blank cell. */
    private static ArrayList<Integer> draw() {
        // A new activity on every call means two draw() results come from separate instances,
        // which is what lets the test compare them.
        LottoNumberActivity activity = Robolectric.buildActivity(LottoNumberActivity.class).setup().get();
        activity.findViewById(R.id.genNo).performClick();
        ViewGroup balls = activity.findViewById(R.id.ballLayout);
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        for (int i = 0; i < balls.getChildCount(); i++) {
            String ball = ((TextView) balls.getChildAt(i)).getText().toString();
            if (!ball.isEmpty()) {
                numbers.add(Integer.parseInt(ball));
            }
        }
        return numbers;
    }

    /**
     * The picks 4, 10 and 20 are made on one activity and checked against draws from two others.
     */
    @Test
    public void pickedCountAndRangeGiveASortedDrawKeptForTheDay() {
        LottoNumberActivity activity = Robolectric.buildActivity(LottoNumberActivity.class).setup().get();
        pick(activity, R.id.btnDigit, 4);
        pick(activity, R.id.btnRangeFrom, 10);
        pick(activity, R.id.btnRangeTo, 20);
        // Each label quotes the picked value, so these assertions show that the dialog's OK
        // reached the activity.
        assertEquals("'4' numbers", text(activity, R.id.txtDigit));
        assertEquals("in the range from '10'", text(activity, R.id.txtRangeFrom));
        assertEquals("to '20'", text(activity, R.id.txtRangeTo));

        // This activity is new, so a draw of 4 numbers in 10..20 proves the picks outlived the
        // first instance.
        ArrayList<Integer> numbers = draw();
        assertEquals(4, numbers.size());
        for (int i = 0; i < numbers.size(); i++) {
            assertTrue(numbers.toString(), numbers.get(i) >= 10 && numbers.get(i) <= 20);
            // The strict less-than checks ascending order and no repeats together; the i == 0 test
            // short-circuits so get(-1) is never reached.
            assertTrue(numbers.toString(), i == 0 || numbers.get(i - 1) < numbers.get(i));
        }
        // A third instance must produce the same list, so a repeat draw does not yield new
        // numbers.
        assertEquals(numbers, draw());
    }

    /**
     * Five numbers from the inclusive range 3..7 leave no room for a repeat, so the generator must
     * return every number in the range exactly once.
     */
    @Test
    public void rangeAsWideAsTheCountGivesAllItsNumbers() {
        LottoNumberGenerator generator = new LottoNumberGenerator();
        generator.setCount(5);
        generator.setRangeFrom(3);
        generator.setRangeTo(7);
        ArrayList<Integer> numbers = generator.generate();
        // Sorting with a null comparator uses natural order, so the generator's own ordering is
        // not tested here.
        numbers.sort(null);
        assertEquals(Arrays.asList(3, 4, 5, 6, 7), numbers);
    }
}

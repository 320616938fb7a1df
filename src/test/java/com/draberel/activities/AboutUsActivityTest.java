/*
 * Picks the violet theme on the about screen and follows the restart it triggers, to check that
 * the theme is stored and applied.
 */
package com.draberel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draberel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void pickedThemeIsStoredAndAppliedAfterTheRestart() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // With no stored theme getCurrentTheme falls back to red, so its radio starts checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_red)).isChecked());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.appVersion)).getText().toString());

        activity.findViewById(R.id.radio_violet).performClick();
        assertEquals("violet", activity.getPreference("my_theme", null));
        assertTrue(activity.isFinishing());
        // The restart is the intent the finishing activity started, built anew so that onCreate
        // applies the stored theme.
        AboutUsActivity restarted = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TypedValue pageColor = new TypedValue();
        restarted.getTheme().resolveAttribute(R.attr.pageColor, pageColor, true);
        // pageColor is the attribute BaseFragment paints pages with, so it shows which style was
        // set.
        assertEquals(0xFF6A1B9A, pageColor.data);
        assertTrue(((RadioButton) restarted.findViewById(R.id.radio_violet)).isChecked());
    }
}

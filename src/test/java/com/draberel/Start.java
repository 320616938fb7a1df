/*
 * Runs the app headless. It starts HoroscopeServer on the port of base_url unless noserver is set,
 * opens the launcher activity, and prints the visible texts and images of the screen after each
 * step of the click list. A step is matched in this order: empty, a three-part date, a run of
 * digits, or else a view id name. A click that starts an activity makes that activity the current
 * one, and each new toast is printed once.
 */
package com.draberel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import horoscope.server.HoroscopeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start here (README): runs the horoscope server stand-in of stubs/ unless
 * -Dnoserver=true, opens the launcher activity of the manifest in Robolectric and prints its screen.
 * -Dclick=a,b,... clicks the views of those ids in turn and prints each screen; a step such as
 * 1985-07-30 or 4 sets the date or number of the dialog that shows and presses its OK.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpServer server = Boolean.getBoolean("noserver") ? null
                : HoroscopeServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(activity.getWindow().getDecorView());
        int toasts = 0;
        // With no click property, split gives one empty step, which the first branch skips.
        for (String step : System.getProperty("click", "").split(",")) {
            String[] date = step.split("-");
            if (step.isEmpty()) {
                continue;
            } else if (date.length == 3) {
                // Steps give a 1-based month, so 1985-07-30 becomes updateDate(1985, 6, 30).
                Screens.inDialog(DatePicker.class).updateDate(Integer.parseInt(date[0]),
                        Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                Screens.pressOk();
            } else if (step.matches("\\d+")) {
                Screens.inDialog(NumberPicker.class).setValue(Integer.parseInt(step));
                Screens.pressOk();
            } else {
                // getIdentifier resolves the step as an id name in the app package; a name it does
                // not know yields 0.
                activity.findViewById(app.getResources().getIdentifier(step, "id", app.getPackageName()))
                        .performClick();
                // Only a click that started an activity moves the run on to that new screen.
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? activity : open(next);
            }
            System.out.println("-- after " + step);
            print(activity.getWindow().getDecorView());
            // Comparing against the last count prints a toast only once, after the step that
            // showed it.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /** Opens the activity of intent, and waits for a screen's spinner to go. */
    private static Activity open(Intent intent) throws Exception {
        // setup drives the activity through create, start and resume before its views are read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        View progressBar = activity.findViewById(R.id.progressBar);
        // Screens without a progressBar return at once; the others wait until it is gone or ten
        // seconds pass.
        Screens.idleUntil(() -> progressBar == null || progressBar.getVisibility() == View.GONE);
        return activity;
    }

    private static void print(View view) {
        // A hidden view and its whole subtree are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            // CompoundButton is tested before Button because it is a Button too.
            System.out.println(view instanceof CompoundButton
                    ? (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + text
                    : view instanceof Button ? "[" + text + "]" : text);
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // A drawable not created from a resource prints an empty name.
            System.out.println("(image " + (image > 0 ? view.getResources().getResourceEntryName(image) : "") + ")");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

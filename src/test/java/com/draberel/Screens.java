package com.draberel;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.draberel.utils.AppConstants;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests and the start share: stored settings, views in a dialog or screen, waiting for Volley.
 */
public final class Screens {

    /** Stores key, value, key, value... in the app's preferences. */
    public static void store(String... keysAndValues) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Taken in pairs; an odd count throws at the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit, so an activity built next reads the values.
        editor.commit();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search in which the view itself counts, and the first match in child order
        // wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of that type in the dialog that shows now. */
    public static <T extends View> T inDialog(Class<T> type) {
        // Runs the pending dialog transaction so the dialog is showing.
        shadowOf(getMainLooper()).idle();
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    public static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted, such as the save and the label refresh.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until done, for ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        // 100 rounds of 100 ms. Volley answers on its own threads and posts back, so real sleeps
        // are needed. On time-out it just returns, and callers check the result.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }
}

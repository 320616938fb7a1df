/*
 * Opens the daily horoscope screen for a stored July 30 birth date, once against a local
 * HoroscopeServer and once with none running.
 */
package com.draberel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.Screens;
import com.sun.net.httpserver.HttpServer;

import horoscope.server.HoroscopeServer;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyHoroscopeActivityTest {

    /** Opens the screen for a birth date of 30 July and waits for the server's answer. */
    private static DailyHoroscopeActivity openForLeo() throws InterruptedException {
        // July is stored 0-based as 6; day 30 is past July's change day of 23, so the sign is leo.
        Screens.store("dobMonth", "6", "dobDay", "30");
        DailyHoroscopeActivity activity = Robolectric.buildActivity(DailyHoroscopeActivity.class).setup().get();
        View progressBar = activity.findViewById(R.id.progressBar);
        Screens.idleUntil(() -> progressBar.getVisibility() == View.GONE);
        // idleUntil gives up silently after ten seconds, so this assert is what fails a spinner
        // that never hides.
        assertEquals(View.GONE, progressBar.getVisibility());
        return activity;
    }

    @Test
    public void showsTodaysHoroscopeOfTheStoredSignFromTheServer() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        // The server takes the port of base_url, so the app's requests reach it.
        HttpServer server = HoroscopeServer.start(Uri.parse(baseUrl).getPort());
        try {
            DailyHoroscopeActivity activity = openForLeo();
            assertEquals("Leo", ((TextView) activity.findViewById(R.id.txtZodiacSign)).getText().toString());
            ImageView image = activity.findViewById(R.id.zodiacSign);
            assertEquals(R.drawable.leo, shadowOf(image.getDrawable()).getCreatedFromResId());
            String description = ((TextView) activity.findViewById(R.id.txtDesc)).getText().toString();
            // LocalDate.now() prints as yyyy-MM-dd, the same form getCurrentDate produces.
            assertTrue(description, description.startsWith(LocalDate.now() + " – for leo, "));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void withNoServerTheConnectionErrorShows() throws Exception {
        // openForLeo still needs the spinner to hide, so the error path must hide it too.
        DailyHoroscopeActivity activity = openForLeo();
        assertEquals(activity.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Hosts DailyHoroscopeFragment and formats today's date in the form the server's requests use.
 */
package com.draberel.activities;

import android.os.Bundle;

import com.draberel.BaseActivity;
import com.draberel.fragments.DailyHoroscopeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DailyHoroscopeActivity extends BaseActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(savedInstanceState, new DailyHoroscopeFragment());
    }

    /**
     * Today as the horoscope server takes it, such as 2024-01-15.
     */
    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device language; the date is taken in the
        // device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}

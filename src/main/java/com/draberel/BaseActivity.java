package com.draberel;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import com.draberel.fragments.BaseFragment;
import com.draberel.utils.AppConstants;

/**
 * Every screen: applies the saved theme, reads and writes the one preferences file, and hosts its
 * fragment.
 */
public class BaseActivity extends Activity {
    // The first day of the next sign in each month, January first.
    private static final int[] SIGN_CHANGE_DAY = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme styles are named as saved in my_theme.
        setTheme(getResources().getIdentifier(getCurrentTheme(), "style", getPackageName()));
        // super.onCreate runs after setTheme, so the theme is in place before any view or fragment
        // is made from it.
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows fragment as the whole content; a recreated activity keeps the one it had.
     */
    protected final void showFragment(Bundle savedInstanceState, Fragment fragment) {
        // On recreation the fragment manager restores the old fragment, and adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /**
     * Refreshes the labels of the hosted fragment, once its view exists and after each pick.
     */
    public final void onFragmentViewCreated() {
        ((BaseFragment) getFragmentManager().findFragmentById(android.R.id.content)).refreshLabels();
    }

    public final String getCurrentTheme() {
        return getPreference("my_theme", "red");
    }

    /**
     * Every setting is stored as a string, and callers parse the numeric ones.
     */
    public final String getPreference(String key, String defaultValue) {
        return getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * commit writes before it returns, so a read straight after sees the value.
     */
    public final void savePreference(String key, String value) {
        getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public final String getBaseUrl() {
        return getString(R.string.base_url);
    }

    /**
     * The sign of the stored birth date; dobMonth is 0-based.
     */
    public final String getZodiacSign() {
        // The default month "1" is February, and day 1 < 19 gives aquarius. Month 6, day 30: 30 >=
        // 23 moves to 7, leo.
        int month = Integer.parseInt(getPreference("dobMonth", "1"));
        int day = Integer.parseInt(getPreference("dobDay", "1"));
        // From the change day on, the date belongs to the next sign. December 22 gives 12, which
        // wraps to capricorn.
        if (day >= SIGN_CHANGE_DAY[month]) {
            month++;
        }
        return AppConstants.ZODIAC_SIGNS[month % 12];
    }
}

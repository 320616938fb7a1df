/*
 * Opens a MonthPickerFragment preset to the stored target year and month, or to the current ones
 * when none is stored. The day is always passed as "1".
 */
package com.draberel.fragments;

import android.view.View;

import com.draberel.activities.LuckyDateActivity;

import java.util.Calendar;

final class LuckyDateMonthClickListener implements View.OnClickListener {
    private LuckyDateFragment fragment;

    LuckyDateMonthClickListener(LuckyDateFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {

        final LuckyDateActivity activity = (LuckyDateActivity)this.fragment.getActivity();
        Calendar calendar = Calendar.getInstance();

        String ldYear = activity.getPreference("ldYear", String.valueOf(calendar.get(Calendar.YEAR)));
        String ldMonth = activity.getPreference("ldMonth", String.valueOf(calendar.get(Calendar.MONTH)));
        // Only year and month matter for this picker, so the day is fixed at "1".
        MonthPickerFragment newFragment = new MonthPickerFragment(activity, ldYear, ldMonth, "1");
        newFragment.show(activity.getFragmentManager(), "datePicker");
    }
}

/*
 * Shows a spinner date dialog opened on the given date. On a pick it stores the year and month as
 * ldYear and ldMonth, then has the host refresh its fragment's labels. The host must be a
 * LuckyDateActivity, since onDateSet casts to it.
 */
package com.draberel.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.draberel.activities.LuckyDateActivity;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

/**
 * Picks the target month of the lucky date; the day is not kept. The same ValidFragment caveat as
 * BirthDatePickerFragment applies.
 */
@SuppressLint( { "ValidFragment" } )
public final class MonthPickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private Activity activity;
    private String year;
    private String month;
    private String day;

    // month is 0-based, as saved by onDateSet.
    public MonthPickerFragment(Activity activity, String year, String month, String day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // All three strings must parse as integers, or Integer.parseInt throws while the dialog is
        // built.
        DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback(this)
                .defaultDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day))
                .build();
        dialog.setTitle("Month:");
        return dialog;
    }

    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Uses the activity handed to the constructor, not getActivity().
        final LuckyDateActivity luckyDateActivity = (LuckyDateActivity) this.activity;
        luckyDateActivity.savePreference("ldYear", Integer.toString(year));
        luckyDateActivity.savePreference("ldMonth", Integer.toString(month));
        // Refreshing after both saves lets the labels read the new year and month together.
        luckyDateActivity.onFragmentViewCreated();
    }
}

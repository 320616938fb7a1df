/*
 * A date-picker dialog for the birth date. It opens on the stored year, month and day and will not
 * allow a date after today. When the user confirms, it saves the chosen date as three string
 * preferences (dobYear, dobMonth, dobDay) through the MainActivity passed to the constructor, then
 * asks that activity to refresh. Month values are 0-based on both the read and write sides.
 */
package com.draberel.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.draberel.MainActivity;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;

/**
 * The constructor takes arguments, which the ValidFragment lint check reports for fragments; this
 * annotation silences that check.
 */
@SuppressLint( { "ValidFragment" } )
public final class BirthDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private Activity activity;
    // Decimal strings parsed in onCreateDialog; a non-numeric value makes Integer.parseInt throw
    // there.
    private String year;
    private String month;
    private String day;

    public BirthDatePickerFragment(Activity activity, String year, String month, String day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        int year = Integer.parseInt(this.year);
        int month = Integer.parseInt(this.month);
        int day = Integer.parseInt(this.day);
        // Today's date, used as the latest selectable date; Calendar.MONTH is 0-based, the same
        // convention as the stored month.
        final Calendar c = Calendar.getInstance();

        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback(this)
                .defaultDate(year, month, day)
                .maxDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        DatePickerDialog dialog = builder.build();
        dialog.setTitle("Date of Birth:");
        return dialog;
    }

    // month is 0-based; callers add 1 where a 1-based month is needed.
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        // Uses the activity given to the constructor, not getActivity(), and it must be a
        // MainActivity or the cast fails.
        final MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.savePreference("dobYear", Integer.toString(year));
        mainActivity.savePreference("dobMonth", Integer.toString(month));
        mainActivity.savePreference("dobDay", Integer.toString(day));

        // Runs after all three values are saved, so the refresh never sees a half-updated date.
        mainActivity.updateBirthDate();
    }
}

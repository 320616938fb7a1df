/*
 * Builds an AlertDialog around a NumberPicker bounded by min and max and opened on value, all
 * parsed from strings. Only OK saves: it writes the picked number as a string under key through
 * the host activity and refreshes the hosted fragment's labels. Cancel just closes the dialog.
 */
package com.draberel.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.draberel.BaseActivity;

/**
 * Picks a number between min and max and saves it under key; the same ValidFragment caveat as
 * BirthDatePickerFragment applies.
 */
@SuppressLint( { "ValidFragment" } )
public final class NumberPickerFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private Activity activity;
    private String key;
    private String min;
    private String max;
    private String value;
    // Created in onCreateDialog and read in onClick, which only runs once the dialog exists.
    private NumberPicker picker;

    public NumberPickerFragment(String key, Activity activity, String min, String max, String value) {
        this.key = key;
        this.activity = activity;
        this.min = min;
        this.max = max;
        this.value = value;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        picker = new NumberPicker(getActivity());
        picker.setMinValue(Integer.parseInt(min));
        picker.setMaxValue(Integer.parseInt(max));
        // The value is set last, once the bounds it is held to are in place.
        picker.setValue(Integer.parseInt(value));
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton("OK", this)
                .setNegativeButton("Cancel", null)
                .create();
    }

    // Registered only for the OK button, so which is always BUTTON_POSITIVE here.
    public final void onClick(DialogInterface dialog, int which) {
        final BaseActivity baseActivity = (BaseActivity) this.activity;
        baseActivity.savePreference(key, String.valueOf(picker.getValue()));
        baseActivity.onFragmentViewCreated();
    }
}

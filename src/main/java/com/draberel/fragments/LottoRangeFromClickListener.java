package com.draberel.fragments;

import android.view.View;

import com.draberel.activities.LottoNumberActivity;

/**
 * Opens a picker for the lower bound, capped so the count still fits below rangeTo.
 */
final class LottoRangeFromClickListener implements View.OnClickListener {
    private LottoNumberFragment fragment;

    LottoRangeFromClickListener(LottoNumberFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {

        final LottoNumberActivity activity = (LottoNumberActivity) this.fragment.getActivity();
        String digit = activity.getPreference("lottoDigit", "6");
        String rangeFrom = activity.getPreference("lottoRangeFrom", "1");
        String rangeTo = activity.getPreference("lottoRangeTo", "59");
        int d1 = Integer.parseInt(rangeTo);
        int d2 = Integer.parseInt(digit);
        // Example: rangeTo 59 and 6 numbers give an upper limit of 53 for rangeFrom.
        int d3 = d1 - d2;
        NumberPickerFragment newFragment = new NumberPickerFragment(
                "lottoRangeFrom", activity,
                "1", String.valueOf(d3),
                rangeFrom);

        newFragment.show(activity.getFragmentManager(), "numberPicker");
    }
}

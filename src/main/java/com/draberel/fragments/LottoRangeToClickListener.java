/*
 * Opens a number picker for the upper bound, lottoRangeTo. It offers the lower bound plus the
 * count up to 99 and is preset to the current value.
 */
package com.draberel.fragments;

import android.view.View;

import com.draberel.activities.LottoNumberActivity;

final class LottoRangeToClickListener implements View.OnClickListener {
    private LottoNumberFragment fragment;

    LottoRangeToClickListener(LottoNumberFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {

        final LottoNumberActivity activity = (LottoNumberActivity) this.fragment.getActivity();
        String digit = activity.getPreference("lottoDigit", "6");
        String rangeFrom = activity.getPreference("lottoRangeFrom", "1");
        String rangeTo = activity.getPreference("lottoRangeTo", "59");
        int from = Integer.parseInt(rangeFrom);
        int count = Integer.parseInt(digit);
        // For example, lower bound 1 and count 6 give a minimum of 7, so the range can always hold
        // the count.
        int minTo = from + count;
        NumberPickerFragment newFragment = new NumberPickerFragment(
                "lottoRangeTo", activity,
                String.valueOf(minTo), "99",
                rangeTo);

        newFragment.show(activity.getFragmentManager(), "numberPicker");
    }
}

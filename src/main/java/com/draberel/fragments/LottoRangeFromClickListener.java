/*
 * Opens a number picker for the lower bound, lottoRangeFrom. It offers 1 up to the upper bound
 * minus the count and is preset to the current value.
 */
package com.draberel.fragments;

import android.view.View;

import com.draberel.activities.LottoNumberActivity;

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
        int to = Integer.parseInt(rangeTo);
        int count = Integer.parseInt(digit);
        // Keeps room for the chosen count above the lower bound; for example, upper bound 59 and
        // count 6 give a maximum of 53.
        int maxFrom = to - count;
        NumberPickerFragment newFragment = new NumberPickerFragment(
                "lottoRangeFrom", activity,
                "1", String.valueOf(maxFrom),
                rangeFrom);

        newFragment.show(activity.getFragmentManager(), "numberPicker");
    }
}

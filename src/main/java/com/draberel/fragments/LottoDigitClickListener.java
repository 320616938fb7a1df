/*
 * Opens a number picker for how many lotto numbers to draw, saved under lottoDigit. It offers 1 up
 * to a cap and is preset to the current count.
 */
package com.draberel.fragments;

import android.view.View;

import com.draberel.activities.LottoNumberActivity;

final class LottoDigitClickListener implements View.OnClickListener {
    private LottoNumberFragment fragment;

    LottoDigitClickListener(LottoNumberFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {

        final LottoNumberActivity activity = (LottoNumberActivity) this.fragment.getActivity();
        String digit = activity.getPreference("lottoDigit", "6");
        String rangeFrom = activity.getPreference("lottoRangeFrom", "1");
        String rangeTo = activity.getPreference("lottoRangeTo", "59");

        // At most 10 numbers, and no more than the range allows
        int maxValue = 10;
        int to = Integer.parseInt(rangeTo);
        int from = Integer.parseInt(rangeFrom);
        // With the defaults 1 and 59 the width is 58, so the cap stays 10; with a range of 5 to 12
        // the width is 7, so the cap becomes 7.
        int width = to - from;
        if (width < maxValue) {
            maxValue = width;
        }
        NumberPickerFragment newFragment = new NumberPickerFragment(
                "lottoDigit", activity,
                "1", String.valueOf(maxValue),
                digit);
        // The picker, not this listener, writes the chosen value back under the key passed first.
        newFragment.show(activity.getFragmentManager(), "numberPicker");
    }
}

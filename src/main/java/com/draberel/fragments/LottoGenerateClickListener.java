/*
 * Generate-button handler; it only forwards each click to LottoNumberFragment.generateNumbers.
 */
package com.draberel.fragments;

import android.view.View;

final class LottoGenerateClickListener implements View.OnClickListener {
    private LottoNumberFragment fragment;

    LottoGenerateClickListener(LottoNumberFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        fragment.generateNumbers();
    }
}

package com.draberel.fragments;

import android.view.View;

/**
 * Runs the lucky date generation for the fragment.
 */
final class LuckyDateGenerateClickListener implements View.OnClickListener {
    private LuckyDateFragment fragment;

    LuckyDateGenerateClickListener(LuckyDateFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Every tap asks for a fresh date; the tapped view is not used.
        fragment.generateDate();
    }
}

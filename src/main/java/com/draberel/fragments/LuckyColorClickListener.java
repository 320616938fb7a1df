/*
 * Generate-button handler; it only forwards each click to LuckyColorFragment.generateColor.
 */
package com.draberel.fragments;

import android.view.View;

final class LuckyColorClickListener implements View.OnClickListener {
    private LuckyColorFragment fragment;

    LuckyColorClickListener(LuckyColorFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        fragment.generateColor();
    }
}

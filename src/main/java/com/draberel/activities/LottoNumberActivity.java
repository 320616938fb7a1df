/*
 * Hosts LottoNumberFragment as the whole screen under the saved theme; a recreated activity keeps
 * its existing fragment.
 */
package com.draberel.activities;

import android.os.Bundle;

import com.draberel.BaseActivity;
import com.draberel.fragments.LottoNumberFragment;

public final class LottoNumberActivity extends BaseActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(savedInstanceState, new LottoNumberFragment());
    }
}

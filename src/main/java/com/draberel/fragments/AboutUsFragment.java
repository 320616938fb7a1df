/*
 * Builds the About screen. It inflates the layout, wires six theme radio buttons to a
 * ThemeClickListener each, and marks the one whose theme name matches the host activity's current
 * theme. It then appends the app version to the version label. The host must be an
 * AboutUsActivity, since both the theme and the version are read through that cast.
 */
package com.draberel.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draberel.R;
import com.draberel.activities.AboutUsActivity;

public final class AboutUsFragment extends Fragment {
    /**
     * Assigned in onCreateView before any bindThemeButton call, because bindThemeButton looks its
     * radio button up here.
     */
    private View rootView;

    /**
     * Looks up the radio by id in rootView and attaches a listener that saves themeName when
     * clicked. The radio is pre-checked only when the names match exactly, including case.
     */
    private void bindThemeButton(String themeName, int radioId) {
        String currentTheme = ((AboutUsActivity) this.getActivity()).getCurrentTheme();
        final RadioButton radio = (RadioButton)this.rootView.findViewById(radioId);
        radio.setOnClickListener(new ThemeClickListener(this, (AboutUsActivity)this.getActivity(), themeName));
        if (currentTheme.equals(themeName)) {
            radio.setChecked(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = layoutInflater.inflate(R.layout.fragment_aboutus, container, false);
        this.rootView = fragmentView;
        // Each name here is the string saved as the theme, so it must match what getCurrentTheme
        // returns for that radio to start checked.
        this.bindThemeButton("red", R.id.radio_red);
        this.bindThemeButton("green", R.id.radio_green);
        this.bindThemeButton("black", R.id.radio_black);
        this.bindThemeButton("blue", R.id.radio_blue);
        this.bindThemeButton("violet", R.id.radio_violet);
        this.bindThemeButton("pink", R.id.radio_pink);
        String appVersionName = ((AboutUsActivity) this.getActivity()).getAppVersion();
        TextView appVersionTextView = (TextView)fragmentView.findViewById(R.id.appVersion);
        // Appends to whatever text the layout already gives the label rather than replacing it.
        appVersionTextView.setText(appVersionTextView.getText() + appVersionName);
        return fragmentView;
    }
}

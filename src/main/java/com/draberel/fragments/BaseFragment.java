package com.draberel.fragments;

import android.app.Fragment;
import android.util.TypedValue;
import android.view.View;

import com.draberel.BaseActivity;
import com.draberel.R;

/**
 * A screen's fragment: reads the one preferences file and shows the theme's page colour.
 */
public class BaseFragment extends Fragment {

    public void initView(View view) {
        view.setBackgroundColor(getPageColor());
    }

    /**
     * Shows the stored settings; screens without any leave it as it is.
     */
    public void refreshLabels() {
    }

    public final String getPreference(String key, String defaultValue) {
        // The host must be a BaseActivity, and the fragment must be attached.
        return ((BaseActivity) getActivity()).getPreference(key, defaultValue);
    }

    final int getPageColor() {
        TypedValue pageColor = new TypedValue();
        // true resolves references, so data holds the colour itself, such as 0xFF6A1B9A for
        // violet.
        getActivity().getTheme().resolveAttribute(R.attr.pageColor, pageColor, true);
        return pageColor.data;
    }
}

/*
 * Click handler for one theme radio button. It saves the theme name under my_theme, shows a short
 * "Saved" toast, reports a change_theme event, and restarts the activity so the theme takes
 * effect.
 */
package com.draberel.fragments;

import android.view.View;
import android.widget.Toast;

import com.draberel.activities.AboutUsActivity;

final class ThemeClickListener implements View.OnClickListener {
    private AboutUsFragment fragment;

    private AboutUsActivity activity;

    private String theme;

    public ThemeClickListener(AboutUsFragment fragment, AboutUsActivity activity, String theme) {
        this.fragment = fragment;
        this.activity = activity;
        this.theme = theme;
    }

    public final void onClick(View view) {
        activity.savePreference("my_theme", theme);
        Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
        activity.trackEvent("change_theme", "change_theme:" + theme);

        // Restart the activity so the new theme is applied
        activity.finish();
        // Relaunches with the activity's own intent, so the screen reopens on the same page after
        // finish.
        activity.startActivity(activity.getIntent());
    }
}

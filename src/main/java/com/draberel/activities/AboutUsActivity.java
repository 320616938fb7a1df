package com.draberel.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.draberel.BaseActivity;
import com.draberel.fragments.AboutUsFragment;

public final class AboutUsActivity extends BaseActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(savedInstanceState, new AboutUsFragment());
    }

    public final String getAppVersion() {
        try {
            // The version name of this app's own package, such as 1.0.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The text is empty rather than the screen failing.
            return "";
        }
    }

    /**
     * Stand-in for the analytics service, which is not part of this app: the event goes to the log.
     */
    public final void trackEvent(String category, String action) {
        Log.i("Analytics", category + ": " + action);
    }
}

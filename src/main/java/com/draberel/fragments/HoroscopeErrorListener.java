/*
 * Volley error callback for DailyHoroscopeFragment's request. It hides the fragment's progress
 * bar, prints the error and shows a long toast with the connection-error string.
 */
package com.draberel.fragments;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.draberel.R;

final class HoroscopeErrorListener implements Response.ErrorListener {
    private DailyHoroscopeFragment fragment;

    HoroscopeErrorListener(DailyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onErrorResponse(VolleyError error) {
        // Runs once the request has failed for good, so the spinner is not left showing.
        fragment.progressBar.setVisibility(View.GONE);
        error.printStackTrace();
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_connection),
                Toast.LENGTH_LONG).show();
    }
}

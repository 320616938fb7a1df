/*
 * Volley success callback: it runs the raw response text through HoroscopeResponseDecoder and
 * hands the result to the fragment's parseResponse.
 */
package com.draberel.fragments;

import com.android.volley.Response;
import com.draberel.utils.HoroscopeResponseDecoder;

final class HoroscopeResponseListener implements Response.Listener<String> {
    private DailyHoroscopeFragment fragment;

    HoroscopeResponseListener(DailyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(String response) {
        fragment.parseResponse(HoroscopeResponseDecoder.decode(response));
    }
}

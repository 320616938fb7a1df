package com.draberel.fragments;

import com.android.volley.Response;
import com.draberel.utils.HoroscopeResponseDecoder;

/**
 * Decodes the raw body before handing it to the fragment, which expects plain JSON.
 */
final class HoroscopeResponseListener implements Response.Listener {
    private DailyHoroscopeFragment fragment;

    HoroscopeResponseListener(DailyHoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResponse(Object response) {
        response = (String) response;
        response = HoroscopeResponseDecoder.decode((String) response);
        fragment.parseResponse((String) response);
    }
}

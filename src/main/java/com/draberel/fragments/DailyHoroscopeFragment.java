/*
 * Shows today's horoscope text for the user's zodiac sign. onStart reads the base URL and sign
 * from the host BaseActivity, shows the sign's image and name, then calls loadHoroscope. That
 * method builds a URL carrying today's date, renders any response Volley has cached for it, and
 * sends a GET when nothing is cached or the entry has expired. Network replies reach parseResponse
 * through HoroscopeResponseListener, after HoroscopeResponseDecoder runs on them. Failures go to
 * HoroscopeErrorListener. parseResponse turns the JSON array into items and shows the one for the
 * current sign.
 */
package com.draberel.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.draberel.BaseActivity;
import com.draberel.MyApplication;
import com.draberel.R;
import com.draberel.activities.DailyHoroscopeActivity;
import com.draberel.images.ZodiacImages;
import com.draberel.utils.AppConstants;
import com.draberel.utils.HoroscopeItem;
import com.draberel.utils.HoroscopeParser;

import java.util.ArrayList;

import org.json.JSONArray;

public final class DailyHoroscopeFragment extends BaseFragment {
    private View rootView;
    private String zodiacSign;
    private String baseUrl;
    /**
     * Package-visible so HoroscopeErrorListener can hide it directly from its callback.
     */
    ProgressBar progressBar;

    /**
     * Hides the spinner first, then sets the description followed by two blank lines.
     */
    private void showDescription(HoroscopeItem horoscopeItem) {
        progressBar.setVisibility(View.GONE);
        TextView description = (TextView)rootView.findViewById(R.id.txtDesc);
        description.setText(horoscopeItem.getDescription() + "\n\n");
    }

    private void fetchHoroscope(String horoscopeUrl) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                horoscopeUrl, new HoroscopeResponseListener(this),
                new HoroscopeErrorListener(this));

        int socketTimeout = 10000;
        // 10 s initial timeout with up to 2 retries; with Volley's default multiplier of 1 the
        // timeout doubles each retry (10 s, 20 s, 40 s).
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(policy);
        // Tagged with the shared REQUEST_TAG so the queue can cancel such requests as a group.
        MyApplication.getInstance().addToRequestQueue(stringRequest, AppConstants.REQUEST_TAG);
    }

    private void loadHoroscope() {
        // The query is added by the Uri builder, giving a URL of the form
        // base/api/horoscope?do=get-data&date=<current date>.
        String url = baseUrl + "/api/horoscope" + "?";
        Uri builtUri = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("do", "get-data")
                .appendQueryParameter("date", DailyHoroscopeActivity.getCurrentDate())
                .build();
        String horoscopeUrl = builtUri.toString();
        // Volley caches GET responses under their URL, so the date parameter gives each day its
        // own cache entry.
        Cache cache = MyApplication.getInstance().getRequestQueue().getCache();
        Cache.Entry entry = cache.get(horoscopeUrl);
        // Show the cached response first, then refresh it when missing or expired
        if (entry != null) {
            try {
                String data = new String(entry.data, "UTF-8");
                if (!data.isEmpty()) {
                    // Cached text is shown straight away; an empty body is skipped and leaves the
                    // spinner showing.
                    parseResponse(data);
                }
            } catch (Exception e) {
                // Hides the spinner so a bad cache entry does not leave it spinning forever.
                progressBar.setVisibility(View.INVISIBLE);
                e.printStackTrace();
            }
        }

        // Both branches can run: an expired entry is first shown from the cache and then refreshed
        // from the network.
        if (entry == null || entry.isExpired()) {
            try {
                fetchHoroscope(horoscopeUrl);
            }
            catch (Exception ex) {
                progressBar.setVisibility(View.INVISIBLE);
                ex.printStackTrace();
            }
        }
    }

    public final void parseResponse(String response) {
        // An empty response changes nothing on screen.
        if (response.equals("")) {
            return;
        }
        try {
            JSONArray json = new JSONArray(response);
            ArrayList<HoroscopeItem> horoscopeList = new HoroscopeParser().parse(json);
            // Only a non-empty list is searched; parse errors and any other exception are printed
            // and leave the view as it was.
            if (horoscopeList.size() > 0) {
                HoroscopeItem horoscopeItem = HoroscopeParser.findBySign(horoscopeList, zodiacSign);
                showDescription(horoscopeItem);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = layoutInflater.inflate(R.layout.fragment_dailyhoroscope, container, false);
        this.rootView = fragmentView;
        this.progressBar = (ProgressBar)fragmentView.findViewById(R.id.progressBar);
        // initView from BaseFragment runs first, and the activity is told only once the view is
        // fully set up.
        super.initView(fragmentView);
        ((DailyHoroscopeActivity)getActivity()).onFragmentViewCreated();
        return fragmentView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Read on every start rather than once, so a changed sign or base URL takes effect when
        // the fragment returns to the foreground.
        baseUrl = ((BaseActivity) this.getActivity()).getBaseUrl();
        zodiacSign = ((BaseActivity) this.getActivity()).getZodiacSign();
        ((ImageView) rootView.findViewById(R.id.zodiacSign)).setImageResource(ZodiacImages.getImageResource(zodiacSign));
        ((TextView) rootView.findViewById(R.id.txtZodiacSign)).setText(HoroscopeParser.getSignName(zodiacSign));
        loadHoroscope();
    }
}

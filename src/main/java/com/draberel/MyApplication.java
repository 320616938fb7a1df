/*
 * Keeps the running Application in a static field and builds the app's single Volley queue lazily
 * on first use, tagging each request as it is queued.
 */
package com.draberel;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The running application; holds the one Volley queue of the app.
 */
public final class MyApplication extends Application {
    private static MyApplication instance;
    private RequestQueue requestQueue;

    @Override
    public final void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public final RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public final <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag lets queued requests be cancelled together with RequestQueue.cancelAll.
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}

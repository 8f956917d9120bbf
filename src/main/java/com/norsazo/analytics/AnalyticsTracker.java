package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics facade: events (logEvent) and screen views (trackScreen) go to the
 * analytics SDK.
 */
public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    private static Context context;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /** Gives the tracker the application context that the SDK needs. */
    public static void init(Context appContext) {
        if (appContext != null) context = appContext.getApplicationContext();
    }

    public void logEvent(Bundle params, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** Logs a "screen_view" for the screen's name and class. */
    public void trackScreen(Class<?> screenClass, String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass.getSimpleName());
        logEvent(params, "screen_view");
    }
}

package app.tracking;

import android.content.Context;
import com.norsazo.analytics.AnalyticsTracker;

/** Starts analytics for the app with its context. */
public final class TrackingSession {
    public TrackingSession(Context context) {
        AnalyticsTracker.init(context);
    }
}

// Stands in for the crash reporter's blocking analytics event logger; nothing is reported.
package com.google.firebase.crashlytics.internal.analytics;

import app.crash.reporting.support.analytics.logger.AnalyticsEventLogger;
import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final AnalyticsEventLogger logger;

    public c_2(AnalyticsEventLogger logger, TimeUnit unit) {
        this.logger = logger;
    }
}

// Stands in for the crash reporter's analytics event logger over an analytics connector.
package app.crash.reporting.support.analytics.logger;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsEventLogger {
    public final AnalyticsConnector connector;

    public AnalyticsEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}

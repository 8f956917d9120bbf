// Stands in for the in-app messaging SDK's analytics events manager; c is its analytics connector handle.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class b_2 {
    public final AnalyticsConnector.AnalyticsConnectorHandle c;

    public b_2(AnalyticsConnector.AnalyticsConnectorHandle handle) {
        c = handle;
    }
}

// Stands in for the crash reporter's analytics listener (a = event logger, b = breadcrumb receiver); analytics messages are not reported.
package com.google.firebase.crashlytics;

import android.os.Bundle;
import app.crash.reporting.support.common.logging.BreadcrumbReceiver;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.c_2;

public class b_2 implements AnalyticsConnector.AnalyticsConnectorListener {
    public c_2 a;
    public BreadcrumbReceiver b;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
    }
}

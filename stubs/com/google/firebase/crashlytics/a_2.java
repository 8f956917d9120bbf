// Stands in for the crash reporter's deferred analytics proxy: b = event logger, c = breadcrumb source, d = breadcrumb handlers waiting for it.
package com.google.firebase.crashlytics;

import app.crash.reporting.support.common.logging.BreadcrumbReceiver;
import com.google.firebase.crashlytics.internal.analytics.c_2;
import java.util.ArrayList;

public class a_2 {
    public c_2 b;
    public BreadcrumbReceiver c;
    public final ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2> d = new ArrayList<>();
}

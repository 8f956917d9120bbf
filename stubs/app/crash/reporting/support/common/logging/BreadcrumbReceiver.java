// Stands in for the crash reporter's breadcrumb receiver: keeps the registered handlers.
package app.crash.reporting.support.common.logging;

import com.google.firebase.crashlytics.internal.breadcrumbs.a_2;
import java.util.ArrayList;
import java.util.List;

public class BreadcrumbReceiver {
    public final List<a_2> handlers = new ArrayList<>();

    public BreadcrumbReceiver(int kind) {
    }

    public void registerBreadcrumbHandler(a_2 handler) {
        handlers.add(handler);
    }
}

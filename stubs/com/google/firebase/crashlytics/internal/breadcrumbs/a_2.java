// Stands in for the crash reporter's breadcrumb handler type.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface a_2 {
}

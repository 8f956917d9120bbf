// Stands in for the attribution SDK: nothing is sent; tracked events are kept so a test can read them.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }
}

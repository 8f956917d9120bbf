// Stands in for the Facebook SDK's app-event logger: nothing is sent; logged events are kept so a test can read them.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    public static final List<Event> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        events.add(new Event(eventName, null, parameters));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        events.add(new Event(eventName, valueToSum, parameters));
    }

    public static final class Event {
        public final String name;
        public final Double valueToSum;
        public final Bundle params;

        Event(String name, Double valueToSum, Bundle params) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.params = params == null ? null : new Bundle(params);
        }
    }
}

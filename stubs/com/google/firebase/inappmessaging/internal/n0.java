// Stands in for the in-app messaging SDK's stored rate-limit counters, by limiter key.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public class n0 {
    public final Map<String, Counter> counters = new HashMap<>();

    public Counter C(String key, Counter fallback) {
        Counter counter = counters.get(key);
        return counter != null ? counter : fallback;
    }

    public static final class Counter {
        public final long value;
        public final long startTime;

        public Counter(long value, long startTime) {
            this.value = value;
            this.startTime = startTime;
        }
    }
}

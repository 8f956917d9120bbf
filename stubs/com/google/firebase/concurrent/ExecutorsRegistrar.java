// Stands in for the common SDK's executors registrar; a is its lazily made scheduled executor.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
}

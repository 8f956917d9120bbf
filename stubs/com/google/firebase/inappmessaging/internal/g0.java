// Stands in for the in-app messaging SDK's metrics logger: nothing is sent; logged events are kept in events.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.model.h_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class g0 {
    public final Installations c;
    public final Executor g;
    public final l f;
    public final List<String> events = new ArrayList<>();

    public g0(String installationId, Executor executor, l listeners) {
        c = new Installations(installationId);
        g = executor;
        f = listeners;
    }

    /** Records an engagement event for the message. */
    public void c(h_2 message, String event, boolean interaction) {
        events.add(event);
    }

    public static final class Installations {
        private final String id;

        Installations(String id) {
            this.id = id;
        }

        public IdTask getId() {
            return new IdTask(id);
        }
    }

    public static final class IdTask {
        private final String id;

        IdTask(String id) {
            this.id = id;
        }

        public void f(Executor executor, OnSuccessListener<String> listener) {
            executor.execute(() -> listener.onSuccess(id));
        }
    }
}

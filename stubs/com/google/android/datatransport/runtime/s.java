// Stands in for the transport library's TransportContext (a backend name, a priority and optional extras) and its builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.util.a_2;

/**
 * Built by a().b(name).c(p).a(), throwing without a name; unlike the library, equal fields don't
 * make contexts equal here.
 */
public final class s {
    public final String backendName;
    public final a_2.Priority priority;
    public final byte[] extras;

    s(String backendName, a_2.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private a_2.Priority priority = a_2.Priority.DEFAULT;
        public byte[] b;

        public Builder b(String backendName) {
            name = backendName;
            return this;
        }

        public Builder c(a_2.Priority p) {
            priority = p;
            return this;
        }

        public s a() {
            if (name == null) throw new IllegalStateException("Missing required properties: backendName");
            return new s(name, priority, b);
        }
    }
}

// Stands in for the crash reporter's rollout assignment (parameter key and value, template version, variant) and its builder.
package com.google.firebase.crashlytics.internal.model;

public final class w {
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;
    public final x rolloutVariant;

    w(Builder builder) {
        parameterKey = builder.b;
        parameterValue = builder.c;
        templateVersion = builder.d;
        rolloutVariant = builder.a_5;
    }

    public static Builder a_2() {
        return new Builder();
    }

    public static final class Builder {
        public String b;
        public String c;
        public long d;
        public x a_5;

        public w a() {
            return new w(this);
        }
    }
}

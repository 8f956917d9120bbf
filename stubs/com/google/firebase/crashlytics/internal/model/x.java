// Stands in for the crash reporter's rollout variant (rollout id and variant id).
package com.google.firebase.crashlytics.internal.model;

public final class x {
    public final String rolloutId;
    public final String variantId;

    public x(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}

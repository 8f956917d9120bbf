// Stands in for the in-app messaging SDK's rate limit; b() is the limiter key.
package com.google.firebase.inappmessaging.model;

public class m {
    private final String key;

    public m(String key) {
        this.key = key;
    }

    public String b() {
        return key;
    }
}

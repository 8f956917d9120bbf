// Stands in for the attribution SDK's event, named by its token.
package com.adjust.sdk;

public class AdjustEvent {
    public final String token;

    public AdjustEvent(String token) {
        this.token = token;
    }
}

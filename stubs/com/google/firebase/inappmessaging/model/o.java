// Stands in for the in-app messaging SDK's triggered message: a is the message, b the event that triggered it.
package com.google.firebase.inappmessaging.model;

public class o {
    public final h_2 a;
    public final String b;

    public o(h_2 message, String triggeringEvent) {
        a = message;
        b = triggeringEvent;
    }
}

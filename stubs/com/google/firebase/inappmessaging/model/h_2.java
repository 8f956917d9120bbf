// Stands in for the in-app messaging SDK's message; b.c tells whether it is a test message.
package com.google.firebase.inappmessaging.model;

public class h_2 {
    public final Metadata b;

    public h_2(boolean testMessage) {
        b = new Metadata(testMessage);
    }

    public static final class Metadata {
        public final boolean c;

        Metadata(boolean testMessage) {
            c = testMessage;
        }
    }
}

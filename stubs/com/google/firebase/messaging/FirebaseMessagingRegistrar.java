// Stands in for the messaging SDK's component registrar; a() builds the messaging object.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging a(ComponentContainer container) {
        return new FirebaseMessaging();
    }
}

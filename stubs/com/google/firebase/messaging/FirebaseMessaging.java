// Stands in for the messaging SDK's entry object; no messages are received.
package com.google.firebase.messaging;

public class FirebaseMessaging {
}

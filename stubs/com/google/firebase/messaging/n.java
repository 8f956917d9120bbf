// Stands in for the messaging SDK's registration RPC; no token server is reached.
package com.google.firebase.messaging;

public class n {
}

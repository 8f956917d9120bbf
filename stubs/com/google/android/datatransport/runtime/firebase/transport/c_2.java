// Stands in for the transport library's dropped-event record; a_2 is the reason an event was dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class c_2 {
    public enum a_2 { MESSAGE_TOO_OLD, MAX_RETRIES_REACHED }
}

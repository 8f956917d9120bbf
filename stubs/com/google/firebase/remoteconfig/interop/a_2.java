// Stands in for the remote config interop: a() registers the crash reporter's rollouts subscriber; there are no rollouts.
package com.google.firebase.remoteconfig.interop;

public class a_2 {
    public void a() {
    }
}

// Stands in for the transport library's synchronization guard; a_3 is a critical section run under it.
package com.google.android.datatransport.runtime.synchronization;

public final class a_2 {
    public interface a_3<T> {
        T k();
    }
}

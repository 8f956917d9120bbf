// Stands in for the transport library's uploader: c is its event store, i its client health metrics store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.n;

public class i_2 {
    public final n c;
    public final n i;

    public i_2(n store) {
        c = store;
        i = store;
    }
}

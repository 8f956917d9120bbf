// Stands in for the Facebook SDK's feature manager; a_2 is told whether a feature is enabled.
package com.facebook.internal;

public final class l {
    public interface a_2 {
        void e(boolean enabled);
    }
}

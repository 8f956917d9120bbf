// Stands in for the maps SDK's map type; d_2 is one of its listener types.
package com.google.android.gms.maps;

public final class a_2 {
    public interface d_2 {
    }
}

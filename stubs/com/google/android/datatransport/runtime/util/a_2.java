// Stands in for the transport library's priority mapping (stored int value -> priority).
package com.google.android.datatransport.runtime.util;

public final class a_2 {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    public static Priority b(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }
}

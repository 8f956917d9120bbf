// Stands in for the crash reporter's report JSON transform: a_3 parses one object from a reader.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;
import java.io.IOException;

public final class a_2 {
    public static final Object a_5 = new Object();

    public interface a_3<T> {
        T c(JsonReader reader) throws IOException;
    }
}

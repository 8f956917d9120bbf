// Stands in for a library helper merged under this name: m() gives an exception's stack trace as text.
package com.google.android.gms.internal.measurement;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class t4 {
    public static String m(Throwable e) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}

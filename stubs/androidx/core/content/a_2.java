// Stands in for an internal static object of the core library's ContextCompat, read under this name (the read is unused).
package androidx.core.content;

public final class a_2 {
    public static final Object a_5 = new Object();
}

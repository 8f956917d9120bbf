package app.core.text;

/** Joining texts. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String... parts) {
        return startBuilder(parts).toString();
    }

    /** A builder holding the parts, to append more to. */
    public static StringBuilder startBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }
}

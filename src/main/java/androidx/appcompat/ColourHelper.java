package androidx.appcompat;

import android.graphics.Color;

/**
 * The app's colour helpers. A stored colour is text: hex "RRGGBB" (with or without '#') or channels
 * "r,g,b".
 */
public final class ColourHelper {
    private ColourHelper() {
    }

    /** A colour from its red, green and blue channels (0 to 255). */
    public static int fromChannels(Double r, Double g, Double b) {
        return Color.rgb(r.intValue(), g.intValue(), b.intValue());
    }

    /** A stored colour as a colour int. */
    public static int parse(String rgb) {
        return Color.parseColor(toHex(rgb));
    }

    /** A stored colour as "#RRGGBB". */
    public static String toHex(String rgb) {
        if (rgb == null) return null;
        String value = rgb.trim();
        if (value.contains(",")) {
            String[] parts = value.split(",");
            return String.format("#%02X%02X%02X", Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        }
        return "#" + (value.startsWith("#") ? value.substring(1) : value).toUpperCase();
    }

    /** Whether a colour is light, so dark text reads on it (perceived brightness of at least half). */
    public static boolean isLight(int colour) {
        return (Color.red(colour) * 299 + Color.green(colour) * 587 + Color.blue(colour) * 114) / 1000 >= 128;
    }

    public static boolean isLight(String rgb) {
        return isLight(parse(rgb));
    }
}

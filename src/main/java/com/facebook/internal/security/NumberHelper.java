package com.facebook.internal.security;

import android.content.Context;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.TextLookup;

/**
 * The app's number helpers for measurements and prices. A number typed by the user uses the
 * market's decimal separator, the text "paintcalculator_measurementseparator"; a formatted number
 * uses '.' until it is localised.
 */
public final class NumberHelper {
    private NumberHelper() {
    }

    /** A typed number as a double, or 0 when it is empty or not a number. */
    public static double parse(Context context, String text) {
        if (text == null) return 0;
        try {
            return Double.parseDouble(text.trim().replace(separator(context), "."));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number with at most two decimals, trailing zeros dropped: 8.0 gives "8", 7.756 gives "7.76". */
    public static String format(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    /** A formatted number with the market's decimal separator. */
    public static String localise(Context context, String formatted) {
        return formatted.replace(".", separator(context));
    }

    /** The amount of a price text such as "€12.99". */
    public static double priceAmount(Context context, String price) {
        return parse(context, price.replaceAll("[^0-9.,]", ""));
    }

    private static String separator(Context context) {
        return TextLookup.text(context, "paintcalculator_measurementseparator");
    }
}

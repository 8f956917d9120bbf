package com.norsazo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import java.util.Collection;

/**
 * Text helpers, toasts, the keyboard and links. The market's language is English ("en"), which also
 * names its data files.
 */
public final class StringUtils {
    private static final String LANGUAGE = "en";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static String getLanguageCode() {
        return LANGUAGE;
    }

    /** The locale that the space service is asked for: "en_IE". */
    public static String getLocale() {
        return LANGUAGE + "_IE";
    }

    /** The language code in the names of the downloaded images. */
    public static String getAssetCode() {
        return LANGUAGE;
    }

    /** The language code in the names of exported data files. */
    public static String getExportSuffix() {
        return LANGUAGE;
    }

    /** Shows a toast; duration 0 is short, 1 long. */
    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideLoader(View loader) {
        loader.setVisibility(View.GONE);
    }

    /** Opens the web address in the browser; an empty one does nothing. */
    public static void openUrl(Context context, String url) {
        if (context == null || isEmpty(url)) return;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The text, with its last occurrence of linkText made a link to url. */
    public static CharSequence getClickableText(Context context, String text, String linkText, String url) {
        SpannableString spannable = new SpannableString(text);
        int start = text.lastIndexOf(linkText);
        if (start >= 0) spannable.setSpan(new URLSpan(url), start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}

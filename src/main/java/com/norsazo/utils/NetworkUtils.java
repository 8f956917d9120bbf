package com.norsazo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import kotlin.jvm.internal.TextLookup;

/**
 * Network state, and the one-message dialogs the app shows (OK closes them).
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows the message with an OK button, which calls onOk (when given) and closes it. */
    public static void showAlert(Context context, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(TextLookup.text(context, "workspace_ok"), onOk).show();
    }

    /** Shows the message with an OK button; a cancelable one also closes on back or outside taps. */
    public static void showMessage(Context context, String message, boolean cancelable) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(TextLookup.text(context, "workspace_ok"), null).show();
    }

    /** A screen that can load again after an error. */
    public interface DialogListener {
        void retryLoad();
    }

    /** Told once a check has passed. */
    public interface ResultCallback {
        void onResult();
    }
}

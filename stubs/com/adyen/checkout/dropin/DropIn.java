// Stands in for the payment SDK's drop-in and its payment service: there is no payment server, so a payment
// ends "Refused" (unpaid) unless a test sets another resultCode. startPayment opens the drop-in's component
// dialog; paying there tells the shop's backend the result (the service's notification) and hands it to the
// starting fragment's onActivityResult.
package com.adyen.checkout.dropin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.adyen.checkout.dropin.ui.component.f_2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norsazo.network.BackendSettings;
import java.io.IOException;
import java.lang.ref.WeakReference;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class DropIn {
    public static final String RESULT_KEY = "payment_result";
    public static final int DROP_IN_REQUEST_CODE = 529;
    public static String resultCode = "Refused";
    public static final Protocol protocol = new Protocol();
    private static WeakReference<Fragment> host = new WeakReference<>(null);
    private static WeakReference<DialogFragment> dialog = new WeakReference<>(null);
    private static String reference;

    /** Starts paying for the session (its merchantReference is the order): the component dialog opens. */
    public static void startPayment(Fragment fragment, Object paymentSession) {
        host = new WeakReference<>(fragment);
        reference = new Gson().toJsonTree(paymentSession).getAsJsonObject().get("merchantReference").getAsString();
        f_2 component = new f_2();
        dialog = new WeakReference<>(component);
        component.show(fragment.getChildFragmentManager(), "dropin_component");
    }

    /** Ends the payment: the dialog closes, the backend is told and the host receives RESULT_KEY = resultCode. */
    static void finish() {
        DialogFragment open = dialog.get();
        if (open != null && open.isAdded()) open.dismiss();
        notifyBackend();
        Fragment fragment = host.get();
        if (fragment == null) return;
        Intent data = new Intent().putExtra(RESULT_KEY, resultCode);
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(DROP_IN_REQUEST_CODE, Activity.RESULT_OK, data));
    }

    /** The payment service's notification to the shop's backend: the order and the payment's result. */
    private static void notifyBackend() {
        JsonObject body = new JsonObject();
        body.addProperty("merchantReference", reference);
        body.addProperty("resultCode", resultCode);
        Request request = new Request.Builder().url(BackendSettings.getBaseUrl() + "payments/notifications")
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try {
            new OkHttpClient().newCall(request).execute().close();
        } catch (IOException e) {
            // No backend to tell: the result still reaches the app.
        }
    }

    /** What the drop-in's own dialogs report: m() pay with a component, n() pay with a stored method, p() action finished. */
    public static final class Protocol {
        public void m() {
            finish();
        }

        public void n() {
            finish();
        }

        public void p() {
            finish();
        }
    }
}

// Stands in for the payment SDK's drop-in: there is no payment server, so a payment ends "Refused" (unpaid)
// unless a test sets another resultCode. The result reaches the starting fragment's onActivityResult.
package com.adyen.checkout.dropin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.lang.ref.WeakReference;

public final class DropIn {
    public static final String RESULT_KEY = "payment_result";
    public static final int DROP_IN_REQUEST_CODE = 529;
    public static String resultCode = "Refused";
    public static final Protocol protocol = new Protocol();
    private static WeakReference<Fragment> host = new WeakReference<>(null);

    /** Starts paying for the session; the payment ends at once with the service's answer. */
    public static void startPayment(Fragment fragment, Object paymentSession) {
        host = new WeakReference<>(fragment);
        finish();
    }

    /** Ends the payment: the host receives RESULT_KEY = resultCode. */
    static void finish() {
        Fragment fragment = host.get();
        if (fragment == null) return;
        Intent data = new Intent().putExtra(RESULT_KEY, resultCode);
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(DROP_IN_REQUEST_CODE, Activity.RESULT_OK, data));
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

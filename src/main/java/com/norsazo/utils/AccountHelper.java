package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.app.AlertDialog;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.activities.MainActivity;
import kotlin.jvm.internal.TextLookup;

/**
 * The signed-in account: whoever the sign-in service signed in is kept (user id, name and access
 * token in the "norsazo_account" preferences) until sign-out, and no login check passes before a
 * sign-in.
 */
public final class AccountHelper {
    private final Context context;
    private final SharedPreferences account;

    private AccountHelper(Context context) {
        this.context = context.getApplicationContext();
        account = this.context.getSharedPreferences("norsazo_account", Context.MODE_PRIVATE);
    }

    public static AccountHelper getInstance(Context context) {
        return new AccountHelper(context);
    }

    /** Keeps the account that the sign-in service has just signed in. */
    public void signIn(String userId, String userName, String accessToken) {
        account.edit().putString("userId", userId).putString("userName", userName)
                .putString("accessToken", accessToken).apply();
    }

    public void signOut() {
        account.edit().clear().apply();
    }

    public boolean isLoggedIn() {
        return getAccessToken() != null;
    }

    public boolean isTokenValid() {
        String token = getAccessToken();
        return token != null && !token.isEmpty();
    }

    public String getUserId() {
        return account.getString("userId", null);
    }

    public String getUserName() {
        return account.getString("userName", null);
    }

    public String getAccessToken() {
        return account.getString("accessToken", null);
    }

    /** Whether the market offers accounts: the "loginEnabled" setting, off when absent. */
    public boolean isLoginEnabled() {
        return new AppFeatureFlags(context).getPreferences().getBoolean("loginEnabled", false);
    }

    /** Whether checkout needs a signed-in account: the "checkoutLoginRequired" setting, off when absent. */
    public boolean isLoginRequired() {
        return new AppFeatureFlags(context).getPreferences().getBoolean("checkoutLoginRequired", false);
    }

    /** Online ideas (spaces) are used for a signed-in account. */
    public boolean isSpaceEnabled() {
        return isLoginEnabled() && isLoggedIn();
    }

    /** True when online; otherwise shows the message and returns false. */
    public boolean checkOnline(Activity activity, String message) {
        if (NetworkUtils.isNetworkAvailable(activity)) return true;
        NetworkUtils.showAlert(activity, message, null);
        return false;
    }

    /** Told when an account request starts. */
    public interface RequestListener {
        void onRequestStarted();
    }

    /** Told once the user has signed in through a sign-in prompt. */
    public interface SignInCallback {
        void onSignedIn();
    }

    private static SignInCallback pendingSignIn;

    /**
     * Asks a signed-out user to sign in: offline, [offlineMessage] is shown; without functional
     * cookies, [cookieMessage]; otherwise a prompt with [text] whose "sign in" opens the login
     * screen (from [source]). [callback], if any, runs once that sign-in succeeds.
     */
    public void requestSignIn(Context context, String text, String offlineMessage, String cookieMessage, String source,
            SignInCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            NetworkUtils.showAlert(context, offlineMessage, null);
        } else if (!OneTrustConsentHelper.isCategoryAllowed(context, "C0003")) {
            NetworkUtils.showAlert(context, cookieMessage, null);
        } else {
            new AlertDialog.Builder(context).setMessage(text)
                    .setPositiveButton(TextLookup.text(context, "account_signinbutton"), (dialog, which) -> {
                        pendingSignIn = callback;
                        ((MainActivity) context).openLogin(source, null);
                    })
                    .setNegativeButton(TextLookup.text(context, "web_cancelbutton"), null).show();
        }
    }

    /** True when signed in; otherwise asks to sign in (from [source]) and returns false. */
    public boolean ensureLoggedIn(Activity activity, String source) {
        if (isLoggedIn()) return true;
        requestSignIn(activity, TextLookup.text(activity, "account_signinbutton") + " " + TextLookup.text(activity, "login_save_products_account"),
                TextLookup.text(activity, "login_error_go_online_signin"), TextLookup.text(activity, "login_function_cookie_desc"), source, null);
        return false;
    }

    /** Runs the callback of the prompt that led to the sign-in that has just succeeded. */
    public static void onSignedIn() {
        SignInCallback callback = pendingSignIn;
        pendingSignIn = null;
        if (callback != null) callback.onSignedIn();
    }
}

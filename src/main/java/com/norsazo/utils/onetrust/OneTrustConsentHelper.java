package com.norsazo.utils.onetrust;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.clicks.BannerFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppFeatureFlags;
import com.norsazo.utils.NetworkUtils;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * The user's cookie consent, as the consent SDK keeps it. Marketing such as the newsletter needs
 * the targeting category (C0004) allowed.
 */
public final class OneTrustConsentHelper {
    /** The consent banner, while one is shown; dismissing it when none is shown does nothing. */
    public static DialogFragment bannerDialog = new DialogFragment() {
        @Override
        public void dismiss() {
            if (isAdded()) super.dismiss();
        }
    };

    private OneTrustConsentHelper() {
    }

    /**
     * Starts the consent SDK when the market has consent on: once it has started this is stored
     * ("onetrustSDKInitialized"), and its banner shows until a choice is saved. The banner's choices
     * come back here as UI events and close it.
     */
    public static void start(FragmentActivity activity) {
        if (!new AppFeatureFlags(activity).isConsentEnabled()) return;
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        sdk.startSDK(() -> {
            new SharedPreferenceManager(activity, "norsazo_preferences", Context.MODE_PRIVATE).setBoolean("onetrustSDKInitialized", true);
            if (sdk.shouldShowBanner()) {
                BannerFragment banner = new BannerFragment();
                banner.setListener(event -> bannerDialog.dismiss());
                bannerDialog = banner;
                banner.show(activity.getSupportFragmentManager(), "banner");
            }
        });
    }

    public static boolean isCategoryAllowed(Context context, String categoryId) {
        return new OTPublishersHeadlessSDK(context).getConsentStatusForGroupId(categoryId) == 1;
    }

    public static boolean hasConsent(Context context) {
        return isCategoryAllowed(context, "C0004");
    }

    /** Explains why consent is needed. */
    public static void showConsentMessage(Context context, String message) {
        NetworkUtils.showAlert(context, message, null);
    }
}

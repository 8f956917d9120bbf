package androidx.appcompat;

import android.os.Bundle;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaProductDetails;

/**
 * The app's analytics events, one static method per event. Each builds its parameters and logs them
 * through {@link AnalyticsTracker}.
 */
public final class b_2 {
    private b_2() {
    }

    private static void log(String event, String... keysAndValues) {
        Bundle params = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) params.putString(keysAndValues[i], keysAndValues[i + 1]);
        AnalyticsTracker.getInstance().logEvent(params, event);
    }

    /** A product is removed from an idea. */
    public static void A(String productName, String productId) {
        log("idea_remove_product", "item_name", productName, "item_id", productId);
    }

    /** An action started from somewhere: the event is the key, the value where it was triggered from. */
    public static void B(String event, String triggeredFrom) {
        log(event, "triggered_from", triggeredFrom);
    }

    /** A tap on a navigation item. */
    public static void D(String name, String label) {
        log("navigation_click", "click_name", name, "click_label", label);
    }

    /** A tap on a menu item that opens a section. */
    public static void E(String section, String name, String label) {
        log("navigation_click", "screen_name", section, "click_name", name, "click_label", label);
    }

    /** A colour-sensor event with the sensor's id. */
    public static void G(String event, String deviceId) {
        log(event, "device_id", deviceId);
    }

    /** A product is deleted from an idea. */
    public static void I(MyIdeaProductDetails product) {
        log("idea_delete_product", "item_name", product.getProductName(), "item_id", product.getProductId());
    }

    /** An item is added to the recently viewed list. */
    public static void J(String type, String id) {
        log("recently_viewed", "content_type", type, "item_id", id);
    }

    /** A product is chosen for comparison. */
    public static void K(String productName) {
        log("product_comparison_select", "item_name", productName);
    }

    /** The section that a menu item opens. */
    public static void L(String section, String name, String label) {
        log("navigation_section", "screen_name", section, "click_name", name, "click_label", label);
    }

    /** An item (product or colour) is viewed. */
    public static void M(String category, String id, String name, String colourName) {
        log("view_item", "item_category", category, "item_id", id, "item_name", name, "item_variant", colourName);
    }

    /** A space request succeeded. */
    public static void m(String event, String spaceId, String spaceName) {
        log(event, "space_id", spaceId, "space_name", spaceName);
    }

    /** An item was moved to a space (online idea). */
    public static void n(String assetId, String itemId) {
        log("idea_item_moved_to_space", "asset_id", assetId, "item_id", itemId);
    }

    /** An item is added to an idea (the wish list). */
    public static void q(String category, String id, String name, String ideaName, String price, int quantity, String currency) {
        Bundle params = new Bundle();
        params.putString("item_category", category);
        params.putString("item_id", id);
        params.putString("item_name", name);
        params.putString("idea_name", ideaName);
        params.putString("value", price);
        params.putInt("quantity", quantity);
        params.putString("currency", currency);
        AnalyticsTracker.getInstance().logEvent(params, "add_to_wishlist");
    }

    /** An article is opened. */
    public static void r(String title) {
        log("article_open", "article_title", title);
    }

    /** A payment was cancelled or refused. */
    public static void u(String cartNumber, String resultCode) {
        log("checkout_failed", "transaction_id", cartNumber, "api_response", resultCode);
    }

    /** A colour is picked from a photo at a seed point. */
    public static void v(int seedPoint, String colourUid, String colourName) {
        log("colour_scanner_plus_colour_pick", "seed_point", String.valueOf(seedPoint), "item_id", colourUid, "item_name", colourName);
    }

    /** A colour-sensor error. */
    public static void w(String error) {
        log("nix_error", "error_message", error);
    }

    /** A colour is removed from an idea. */
    public static void y(String colourName, String colourId) {
        log("idea_remove_colour", "item_name", colourName, "item_id", colourId);
    }

    /** A product of an idea is opened. */
    public static void z(String productName, String productId) {
        log("idea_product_click", "item_name", productName, "item_id", productId);
    }
}

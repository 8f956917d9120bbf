/*
 * Builds Facebook app event parameters from a list of items and logs them through one shared
 * AppEventsLogger. Each public log method calls params, which encodes the items as a JSON array of
 * id and quantity objects and adds content type "product" and the given description. The method
 * then adds its own extra key. Finally log picks the event call with or without a value to sum.
 * The logger is static and is created on first use from whichever context arrives first.
 */
package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;
import com.facebook.appevents.AppEventsLogger;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facebook app events of the shop: items viewed, added to an idea (wish list) or to the cart. Each
 * item is an id (product, optionally with colour or variant) and a quantity.
 */
public final class AnalyticsParams {
    private static AppEventsLogger logger;

    private AnalyticsParams() {
    }

    public static AnalyticsParams getInstance(Context context) {
        // The logger is created once and kept, and later contexts don't replace it. Each call
        // still returns a new instance, which holds no state.
        if (logger == null) logger = AppEventsLogger.newLogger(context);
        return new AnalyticsParams();
    }

    /** "productId|variant|size", leaving out empty parts. */
    public static String buildItemId(String productId, String variant, String size) {
        // Empty or null parts are skipped: ("P1", "red", "") gives "P1|red", and ("P1", null,
        // "5L") gives "P1|5L".
        StringBuilder id = new StringBuilder(productId);
        for (String part : new String[]{variant, size}) {
            if (part != null && !part.isEmpty()) id.append('|').append(part);
        }
        return id.toString();
    }

    /** "productId|colourUid" when a colour is chosen, else the product id. */
    public static String buildItemId(String productId, String colourUid, boolean hasColour) {
        return hasColour ? productId + "|" + colourUid : productId;
    }

    public static String getItemId(Context context, String colourUid) {
        return colourUid;
    }

    public static void trackAddToIdea(Context context, List<? extends AnalyticsEvent> items, String name, String ideaName) {
        Bundle params = params(items, name);
        params.putString("idea_name", ideaName);
        log(context, "fb_mobile_add_to_wishlist", null, params);
    }

    public static void logViewItem(Context context, List<? extends AnalyticsEvent> items, String name, String colourLabel) {
        Bundle params = params(items, name);
        params.putString("colour_name", colourLabel);
        log(context, "fb_mobile_content_view", null, params);
    }

    public static void logAddToCart(Context context, List<?> items, String name, double price, String currency) {
        Bundle params = params(items, name);
        params.putString("fb_currency", currency);
        // The price becomes the event's value to sum; the other two events log no value.
        log(context, "fb_mobile_add_to_cart", price, params);
    }

    private static Bundle params(List<?> items, String name) {
        JSONArray content = new JSONArray();
        try {
            for (Object item : items) {
                // Every element must be an AnalyticsEvent, or a ClassCastException is thrown.
                AnalyticsEvent event = (AnalyticsEvent) item;
                content.put(new JSONObject().put("id", event.itemId).put("quantity", event.quantity));
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
        Bundle params = new Bundle();
        params.putString("fb_content", content.toString());
        params.putString("fb_content_type", "product");
        params.putString("fb_description", name);
        return params;
    }

    private static void log(Context context, String event, Double value, Bundle params) {
        // Makes sure the static logger exists even when getInstance was never called before.
        getInstance(context);
        if (value == null) logger.logEvent(event, params);
        else logger.logEvent(event, value, params);
    }

    /** One item of an event: its id and quantity. */
    public static class AnalyticsEvent {
        public final String itemId;
        public final int quantity;

        public AnalyticsEvent(String itemId, int quantity) {
            this.itemId = itemId;
            this.quantity = quantity;
        }
    }
}

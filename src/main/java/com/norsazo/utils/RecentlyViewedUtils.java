package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsazo.model.RecentlyViewedItemModel;
import java.util.Iterator;
import java.util.List;

/**
 * The recently viewed colours and products, newest first, kept as JSON in the "norsazo_preferences"
 * preferences under a list key ({@link #RECENTLY_VIEWED_KEY} unless a caller names another). An
 * item viewed again moves to the front.
 */
public final class RecentlyViewedUtils {
    public static final String RECENTLY_VIEWED_KEY = "recently_viewed_items";

    private RecentlyViewedUtils() {
    }

    /** Remembers a viewed colour, unless it was opened from the recently viewed list itself. */
    public static void saveRecentlyViewedItem(Context context, boolean fromRecentlyViewed, RecentlyViewedItemModel item) {
        if (!fromRecentlyViewed) addItem(context, RECENTLY_VIEWED_KEY, item);
    }

    /** The recently viewed items, newest first. */
    public static List<RecentlyViewedItemModel> getItems(Context context) {
        return new Gson().fromJson(context.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE)
                .getString(RECENTLY_VIEWED_KEY, "[]"), new TypeToken<List<RecentlyViewedItemModel>>() {}.getType());
    }

    public static void addItem(Context context, String listKey, RecentlyViewedItemModel item) {
        SharedPreferences preferences = context.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        List<RecentlyViewedItemModel> items = gson.fromJson(preferences.getString(listKey, "[]"),
                new TypeToken<List<RecentlyViewedItemModel>>() {}.getType());
        String id = idOf(item);
        for (Iterator<RecentlyViewedItemModel> it = items.iterator(); it.hasNext(); ) {
            if (id.equals(idOf(it.next()))) it.remove();
        }
        items.add(0, item);
        preferences.edit().putString(listKey, gson.toJson(items)).apply();
    }

    private static String idOf(RecentlyViewedItemModel item) {
        if (item.getItemColor() != null) return "colour " + item.getItemColor().getUid();
        if (item.getItemProduct() != null) return "product " + item.getItemProduct().getId();
        return "product colour " + item.getItemProductColor().getProductColorId();
    }
}

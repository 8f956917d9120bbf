package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Size;
import com.norsazo.entity.colors.Collection;
import java.util.ArrayList;
import java.util.List;

/** Colour collections: the default one, and the space their grids get. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The default collection stored at start-up ("defaultCollectionId" and its type id). */
    public static Collection getDefaultCollection(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE);
        Collection collection = new Collection();
        collection.setCollectionId(preferences.getString("defaultCollectionId", null));
        Collection.Layout layout = new Collection.Layout();
        layout.setCollectionTypeId(preferences.getString("defaultCollectionTypeId", null));
        collection.setLayout(layout);
        return collection;
    }

    /** The screen's width and height in pixels. */
    public static Size getDimensions(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** The collections of a collection-details list. */
    public static List<Collection> toCollectionList(Context context, List<?> details) {
        List<Collection> collections = new ArrayList<>();
        for (Object detail : details) collections.add((Collection) detail);
        return collections;
    }
}

package androidx.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.norsazo.MainApplication;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.views.fragments.colours.ColorPickerTabFragment;
import com.norsazo.views.fragments.colours.MyColoursFragment;
import com.norsazo.views.fragments.colours.TrendsCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.TextLookup;
import kotlin.jvm.internal.ColourLists;

/**
 * App helpers: the category/action/label event and the storage folder of the app's data files; the
 * colour section's tabs and collection screens.
 */
public final class p {
    private p() {
    }

    /** Logs an event named after its category ("Screen View" gives "screen_view") with its action and label. */
    public static void x(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        AnalyticsTracker.getInstance().logEvent(params, category.toLowerCase(Locale.ROOT).replace(' ', '_'));
    }

    /** The folder, ending in '/', where the app (of this package) keeps its downloaded data files: its files directory. */
    public static String p(String packageName) {
        return MainApplication.Companion.getInstance().getFilesDir().getPath() + "/";
    }

    /**
     * The colour section's tabs in the home flow, titled: all colours (the list for the collection
     * type), trends, the colour picker and my colours.
     */
    public static LinkedHashMap<String, Fragment> m(Context context, int hueBarIndex, int ideaId, String ideaName,
                                                    String collectionId, String collectionTypeId, String ideaSpace) {
        Bundle args = new Bundle();
        args.putInt("selected_hue_bar_index", hueBarIndex);
        args.putInt("idea_id_key", ideaId);
        args.putString("idea_name_key", ideaName);
        args.putString("idea_space_key", ideaSpace);
        args.putString("collectionId", collectionId);
        args.putString("FLOW_INITIATOR", "home");
        Fragment allColours = ColourLists.allColours(collectionTypeId);
        allColours.setArguments(args);
        Fragment picker = new ColorPickerTabFragment();
        Bundle pickerArgs = new Bundle();
        pickerArgs.putInt("idea_id", ideaId);
        pickerArgs.putString("idea_name", ideaName);
        picker.setArguments(pickerArgs);
        LinkedHashMap<String, Fragment> tabs = new LinkedHashMap<>();
        tabs.put(TextLookup.text(context, "akzo_letscolour_colourpalette_allcolours"), allColours);
        tabs.put(TextLookup.text(context, "key_colour_trends"), new TrendsCollectionFragment());
        tabs.put(TextLookup.text(context, "scanner_colour_picker_title"), picker);
        tabs.put(TextLookup.text(context, "akzo_letscolour_colourpalette_mycolours"), new MyColoursFragment());
        return tabs;
    }

    /** The collection screen for one colour family (a page) of a collection. */
    public static MultiCollectionRowsFragment o(int familyId, int ideaId, String ideaName, String collectionId,
                                             String collectionName, Object extra) {
        Bundle args = new Bundle();
        args.putInt("family_id", familyId);
        args.putInt("idea_id_key", ideaId);
        args.putString("idea_name_key", ideaName);
        args.putString("collectionId", collectionId);
        args.putString("collectionName", collectionName);
        MultiCollectionRowsFragment fragment = new MultiCollectionRowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The collection screen (the default collection) where colours are picked for an idea, which has ideaColours. */
    public static MultiCollectionRowsFragment o(int familyId, int ideaId, String ideaName, int width, int height,
                                             List<?> ideaColours) {
        return o(familyId, ideaId, ideaName, null, ideaName, null);
    }
}

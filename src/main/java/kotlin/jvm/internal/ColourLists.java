package kotlin.jvm.internal;

import androidx.fragment.app.Fragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment;

/**
 * The colour list of a collection type (an app helper; Java, since Kotlin may not declare anything
 * in kotlin.*).
 */
public final class ColourLists {
    private ColourLists() {
    }

    /** The all-colours list for collections of this type; the caller sets its arguments. */
    public static Fragment allColours(String collectionTypeId) {
        MultiCollectionRowsFragment fragment = new MultiCollectionRowsFragment();
        fragment.setCollectionTypeId(collectionTypeId);
        return fragment;
    }
}

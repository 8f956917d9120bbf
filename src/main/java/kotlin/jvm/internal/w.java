package kotlin.jvm.internal;

import androidx.fragment.app.Fragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment;

/**
 * The colour list of a collection type (an app helper kept under the name its callers use; Java,
 * since Kotlin may not declare anything in kotlin.*).
 */
public final class w {
    private w() {
    }

    /** The all-colours list for collections of this type; the caller sets its arguments. */
    public static Fragment g(String collectionTypeId) {
        MultiCollectionRowsFragment fragment = new MultiCollectionRowsFragment();
        fragment.setCollectionTypeId(collectionTypeId);
        return fragment;
    }
}

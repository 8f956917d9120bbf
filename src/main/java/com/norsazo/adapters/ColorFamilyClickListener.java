/*
 * Opens the multi-collection rows screen for one colour family when clicked, taking the collection
 * id and name from the shared ColorFamilyFragment held in HomeFragmentHolder. It acts only while
 * that fragment is attached: it logs a screen_view analytics event, builds the rows fragment for
 * familyId and the fragment's current collection, and adds it through MainActivity under the tag
 * MultiCollectionBaseFragment.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import app.runnables.BundleFactory;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ColorFamilyFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment;

public final class ColorFamilyClickListener implements View.OnClickListener {

    public final int familyId;

    public ColorFamilyClickListener(int familyId) {
        this.familyId = familyId;
    }

    @Override
    public final void onClick(View v) {
        final int id = this.familyId;
        ColorFamilyFragment fragment = (ColorFamilyFragment) HomeFragmentHolder.colorFamilyFragment;

        // The attachment check comes before requireActivity, which throws IllegalStateException
        // once the fragment has left its activity.
        if (fragment.checkIfFragmentAttached(fragment.getContext())) {
            Bundle bundle = BundleFactory.create("screen_view", "color_family");
            AnalyticsTracker.getInstance().logEvent(bundle, "screen_view");

            MultiCollectionRowsFragment mcc = androidx.activity.p.o(id,
                    0, null,
                    fragment.collectionId, fragment.collectionName, null);
            ((MainActivity) fragment.requireActivity()).addFragment(mcc, "MultiCollectionBaseFragment");
        }
    }
}

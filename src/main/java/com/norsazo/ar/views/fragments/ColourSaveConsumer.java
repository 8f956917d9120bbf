/*
 * Rx consumer that reacts to a collection fetch or a finished colour save for a camera or colour
 * scanner screen. Kind 0 forwards the stored list, the position and the emitted Collection to
 * CameraFragment. Kinds 1 and 2 run the same steps on ColourScannerFragment and
 * ColourScannerPlusFragment: count the save, dismiss any open bottom sheet, log a "saved_color"
 * analytics event for the colour at the stored position, and call onSaveLimitReached when saved
 * plus existing colours reach five.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;

import app.runnables.BundleFactory;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class ColourSaveConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    public final BaseFragment fragment;
    /**
     * A MyIdeaName for kinds 1 and 2 and a List for kind 0.
     */
    public final Object payload;
    /**
     * Index into the screen's colour list, used to look up the saved colour's uid.
     */
    public final int position;

    /**
     * The second argument is the position and the last is the kind, the reverse of their field
     * order.
     */
    public ColourSaveConsumer(BaseFragment baseFragment, int i, MyIdeaName myIdeaName, int i2) {
        this.kind = i2;
        this.fragment = baseFragment;
        this.position = i;
        this.payload = myIdeaName;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CameraFragment.onCollectionFetched((CameraFragment) this.fragment, (List) this.payload, this.position, (Collection) obj);
                return;
            case 1:
                {
                    ColourScannerFragment scanner = (ColourScannerFragment) this.fragment;
                    int index = this.position;
                    MyIdeaName ideaName = (MyIdeaName) this.payload;
                    // Incremented before the limit check so the save just finished counts toward
                    // the total.
                    scanner.savedColourCount++;
                    BottomSheetDialogFragment dialog = scanner.bottomSheetDialog;
                    // The sheet may not be open, hence the null check before dismissing.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // get(index) throws if the list has become shorter than the stored position
                    // since this consumer was built.
                    Bundle bundle = BundleFactory.create("item_id", scanner.colourList.get(index).getUid(), "content_type", "colour_save");
                    AnalyticsTracker.getInstance().logEvent(bundle, "saved_color");
                    // Fires only when the sum is exactly 5: with 2 existing colours, the third
                    // save makes 5 and triggers it, while later saves push the sum above 5 and do
                    // not trigger it again.
                    if (scanner.savedColourCount + scanner.existingColourCount == 5) {
                        scanner.onSaveLimitReached(ideaName);
                    }
                    return;
                }
            default:
                {
                    ColourScannerPlusFragment scannerPlus = (ColourScannerPlusFragment) this.fragment;
                    int index = this.position;
                    MyIdeaName ideaName = (MyIdeaName) this.payload;
                    scannerPlus.savedColourCount++;
                    BottomSheetDialogFragment dialog = scannerPlus.bottomSheetDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Same steps as the scanner branch, except the uid comes from
                    // getSelectedColours() rather than colourList.
                    Bundle bundle = BundleFactory.create("item_id", scannerPlus.getSelectedColours().get(index).getUid(), "content_type", "colour_save");
                    AnalyticsTracker.getInstance().logEvent(bundle, "saved_color");
                    if (scannerPlus.savedColourCount + scannerPlus.existingColourCount == 5) {
                        scannerPlus.onSaveLimitReached(ideaName);
                    }
                    return;
                }
        }
    }

    /**
     * The only constructor that sets kind 0, pairing it with the list payload that
     * CameraFragment.onCollectionFetched receives.
     */
    public ColourSaveConsumer(CameraFragment cameraFragment, ArrayList list, int i) {
        this.kind = 0;
        this.fragment = cameraFragment;
        this.payload = list;
        this.position = i;
    }
}

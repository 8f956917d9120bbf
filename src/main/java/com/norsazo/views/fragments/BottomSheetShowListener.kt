/*
 * Forces a bottom sheet dialog into its fully expanded state as soon as the dialog shows.
 */
package com.norsazo.views.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens [sheet] fully expanded once its dialog shows. */
class BottomSheetShowListener(val sheet: BottomSheetDialogFragment) : DialogInterface.OnShowListener {
    /**
     * The dialog argument is ignored; the listener acts on whichever dialog onShow receives.
     */
    constructor(sheet: BottomSheetDialogFragment, dialog: DialogInterface) : this(sheet)

    /**
     * The cast throws if the shown dialog is not a BottomSheetDialog.
     */
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

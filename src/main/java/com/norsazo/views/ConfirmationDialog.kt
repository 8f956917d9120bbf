package com.norsazo.views

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** The confirmation sheet under the name and show method some callers use. */
class ConfirmationDialog(
    positiveListener: ConfirmationBottomSheet.PositiveListener?,
    negativeListener: ConfirmationBottomSheet.NegativeListener?,
    dismissListener: ConfirmationBottomSheet.DismissListener?
) {
    val sheet = ConfirmationBottomSheet(positiveListener, negativeListener, dismissListener)
    var arguments: Bundle?
        get() = sheet.arguments
        set(value) {
            sheet.arguments = value
        }

    /** Shows the sheet; without a manager (a detached screen) there is nothing to show it on. */
    fun showDialog(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) sheet.showBottomSheet(fragmentManager)
    }
}

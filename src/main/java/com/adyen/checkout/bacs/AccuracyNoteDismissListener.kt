package com.adyen.checkout.bacs

import com.norsazo.views.DisclaimerBottomSheet
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment

/**
 * [kind] 9, the colour scanner's accuracy note was closed: a ticked "don't show again" is
 * remembered ("dont_show_again_colour_accuracy").
 */
class AccuracyNoteDismissListener(val target: Any, val kind: Int) : DisclaimerBottomSheet.DismissListener {
    override fun OnDismissBottomSheet() {
        val scanner = target as ColourScannerPlusFragment
        val sheet = scanner.parentFragmentManager.findFragmentByTag(DisclaimerBottomSheet.TAG) as DisclaimerBottomSheet? ?: return
        if (sheet.binding.dontShowCheckBox.isChecked) scanner.preferences?.setBoolean("dont_show_again_colour_accuracy", true)
    }
}

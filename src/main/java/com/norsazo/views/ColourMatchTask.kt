/*
 * Builds the idea picker from a list of ideas and gives it to the colour scanner fragment as both
 * its scan callback and its bottom sheet before showing it.
 */
package com.norsazo.views

import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment

/** Offers the user's projects for the scanner's picked colours. */
class ColourMatchTask(val scanner: ColourScannerPlusFragment, val ideas: List<*>) : Runnable {
    override fun run() {
        // Entries that are not MyIdeaName are dropped, so the sheet lists only the ideas found.
        val sheet = IdeasBottomSheet(ideas.filterIsInstance<MyIdeaName>(), scanner)
        scanner.scanCallback = sheet
        scanner.bottomSheetDialog = sheet
        scanner.showBottomSheet(sheet)
    }
}

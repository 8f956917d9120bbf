package com.norsazo.views.activities

import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusPresenter
import io.reactivex.functions.Consumer

/**
 * A colour saved to the idea [ideaName] on the server (kind 2: the scanner's colours); once all
 * the selected colours are saved, the scanner says so.
 */
class SaveIdeaCallback(val kind: Int, val target: Any, val ideaName: String?) : Consumer<Any?> {
    override fun accept(saved: Any?) {
        val scanner = target as ColourScannerPlusPresenter
        scanner.savedCount++
        if (scanner.savedCount == scanner.selectedColours.size) {
            scanner.showIdeaAddedToast(MyIdeaName().apply { ideaName = this@SaveIdeaCallback.ideaName })
        }
    }
}

package com.norsazo.ar.views.fragments

import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.views.NewProjectBottomSheet
import io.reactivex.functions.Consumer

/** Host callbacks of the new-project form when it is shown inside a sheet. */
interface NewIdeaBottomSheetClickListners {
    fun onCloseDialog()
    fun onSubmitButtonClicked()
}

/** The added-colours list after a delete: kind 2 leaves the screen once it is empty (UiUpdateConsumer kind 2). */
typealias ListResultConsumer = UiUpdateConsumer

/** Kind 2: the renamed space was saved locally; on success the sheet shows the name and tells its listener. */
class SpaceUpdateHandler(val kind: Int, val sheet: NewProjectBottomSheet, val idea: MyIdeaName) : Consumer<Any?> {
    override fun accept(saved: Any?) {
        if (kind == 2) {
            if (saved as Boolean) {
                sheet.binding.tvIdeaName.setText(idea.ideaName)
                sheet.listener.onItemSave()
            }
            sheet.dismiss()
        }
    }
}

package com.norsazo.ar.views.fragments

import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.fragments.myideas.AddedColoursFragment
import io.reactivex.functions.Consumer

/**
 * [kind] 2: after a colour is deleted from the options sheet, the idea's remaining colours refill
 * the added-colours screen the sheet was opened from; with none left, that screen closes.
 */
class ListResultConsumer(val target: MoreOptionsBottomSheet, val kind: Int) : Consumer<Any?> {
    /** Found while the sheet is shown: the screen sits in a child manager of the sheet's manager. */
    private val screen = target.parentFragmentManager.fragments.asSequence()
        .flatMap { it.childFragmentManager.fragments.asSequence() }
        .filterIsInstance<AddedColoursFragment>().firstOrNull()

    override fun accept(value: Any?) {
        when (kind) {
            else -> {
                val fragment = screen ?: return
                if (!fragment.isAdded) return
                if ((value as List<*>).isEmpty()) fragment.parentFragmentManager.popBackStack()
                else FragmentViewModelCallback(fragment, 5).accept(value)
            }
        }
    }
}

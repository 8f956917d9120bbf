package com.norsazo.views.fragments.colours

import androidx.fragment.app.Fragment
import com.norsazo.entity.colors.Collection
import com.norsazo.views.ColourCollectionBottomSheet
import io.reactivex.functions.Consumer

/**
 * Kind 3: fills [sheet] with the loaded colour collections and shows it over [fragment], which
 * gets the picked collection when it is a CollectionSelectedListener. An empty list shows nothing.
 */
class ColourActionConsumer(val kind: Int, val fragment: Fragment, val sheet: ColourCollectionBottomSheet) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        val collections = value as List<Collection>?
        if (collections.isNullOrEmpty() || !fragment.isAdded) return
        sheet.collections = collections
        sheet.listener = fragment as? ColourCollectionBottomSheet.CollectionSelectedListener
        sheet.show(fragment.parentFragmentManager, "BottomSheet")
    }
}

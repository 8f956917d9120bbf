/*
 * A ColourGroupView whose setData forwards to bind, so trends sub-collections get the same titled
 * colour grid.
 */
package com.norsazo.views

import android.content.Context
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.entity.colors.Color

/** A trends sub-collection: a colour group. */
class SubCollectionView(context: Context?) : ColourGroupView(context) {
    fun setData(listener: ColorSelectionListener, title: String?, colours: List<Color>?) = bind(listener, title, colours)
}

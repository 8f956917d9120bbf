package app.core.helpers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData

/** The group's child views, in order. */
fun ViewGroup.childViews(): Sequence<View> = (0 until childCount).asSequence().map { getChildAt(it) }

/** The live data's current value; throws when it has none. */
fun <T> requireValue(data: LiveData<T>): T = data.value ?: throw IllegalStateException("No value")

/*
 * Shows the soft keyboard for a view as it gains focus, using the input method service from the
 * search fragment's context.
 */
package com.adyen.checkout.card

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norsazo.views.fragments.SearchFragment

/** [kind] 2 opens the keyboard when the search field gains focus. */
class ShowKeyboardOnFocusListener(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus returns here, so this listener only ever shows the keyboard and never hides
        // it.
        if (!hasFocus) return
        val input = (target as SearchFragment).requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }
}

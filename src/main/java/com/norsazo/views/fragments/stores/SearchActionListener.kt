package com.norsazo.views.fragments.stores

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.norsazo.utils.StringUtils

/** The keyboard's search or done key ends the store search: the keyboard goes. */
class SearchActionListener(val fragment: StoreSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false
        StringUtils.hideKeyboard(v)
        v.clearFocus()
        return true
    }
}

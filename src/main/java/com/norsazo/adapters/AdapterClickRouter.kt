package com.norsazo.adapters

import android.view.View
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher

/**
 * [action] 3: the functional-cookies dialog's "cookie settings" link opens the preference centre
 * for activity [a] and closes the dialog [b].
 */
class AdapterClickRouter(val action: Int, val a: Any, val b: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            else -> {
                ViewClickDispatcher(a, 3).onClick(v)
                ClickRouter(b, 6).onClick(v)
            }
        }
    }
}

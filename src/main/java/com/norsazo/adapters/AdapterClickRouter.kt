package com.norsazo.adapters

import android.view.View
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher

/**
 * [action] 3: the functional-cookies dialog's "cookie settings" link opens the preference centre
 * for [activity] and closes [dialog].
 */
class AdapterClickRouter(val action: Int, val activity: Any, val dialog: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            else -> {
                ViewClickDispatcher(activity, 3).onClick(v)
                ClickRouter(dialog, 6).onClick(v)
            }
        }
    }
}

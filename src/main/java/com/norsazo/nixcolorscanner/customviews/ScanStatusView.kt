package com.norsazo.nixcolorscanner.customviews

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** An overlay with the sensor's status text; it fades out before the next step runs. */
class ScanStatusView(context: Context) : ConstraintLayout(context) {
    val statusText = TextView(context)

    init {
        statusText.gravity = Gravity.CENTER
        setBackgroundColor(0xCCFFFFFF.toInt())
        addView(statusText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showStatus() {
        animate().cancel()
        alpha = 1f
        visibility = VISIBLE
    }

    fun setMessage(message: String) {
        statusText.text = message
        statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /** A null status hides the overlay. */
    fun setStatus(message: String?) {
        if (message == null) visibility = GONE else {
            setMessage(message)
            showStatus()
        }
    }

    /** Fades the overlay out, then runs the action. */
    fun runAfterAnimation(action: Runnable?) {
        animate().alpha(0f).setDuration(300).withEndAction {
            visibility = GONE
            alpha = 1f
            action?.run()
        }
    }
}

package com.norsazo.framework.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A search field whose compound drawables (the search icon, the clear icon) act as buttons: a tap
 * on one is reported to the drawable click listener with the drawable's position.
 */
open class SimpleSearchEditText(context: Context, attributeSet: AttributeSet) : SimpleEditText(context, attributeSet) {

    private var drawableClickListener: OnSearchActionListener? = null

    fun setDrawableClickListener(listener: OnSearchActionListener?) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = drawableClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            val action = touchedDrawable(event.x.toInt(), event.y.toInt())
            if (action != null) {
                listener.onSearchAction(action)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** The drawable under (x, y); each one's hit area is its own size, at its side of the field. */
    private fun touchedDrawable(x: Int, y: Int): OnSearchActionListener.Action? {
        val (left, top, right, bottom) = compoundDrawables
        return when {
            left != null && x <= paddingLeft + left.bounds.width() -> OnSearchActionListener.Action.LEFT
            right != null && x >= width - paddingRight - right.bounds.width() -> OnSearchActionListener.Action.RIGHT
            top != null && y <= paddingTop + top.bounds.height() -> OnSearchActionListener.Action.TOP
            bottom != null && y >= height - paddingBottom - bottom.bounds.height() -> OnSearchActionListener.Action.BOTTOM
            else -> null
        }
    }

    /** Told which compound drawable was tapped. */
    fun interface OnSearchActionListener {
        fun onSearchAction(action: Action)

        /** Drawable positions; the clear icon sits at RIGHT, the search icon at LEFT. */
        enum class Action { TOP, BOTTOM, LEFT, RIGHT }
    }

    /** Told of a tap on a compound drawable; Event holds the same positions as Action. */
    interface Listener {
        fun onSearchEvent(event: Event)

        enum class Event { TOP, BOTTOM, LEFT, RIGHT }
    }
}

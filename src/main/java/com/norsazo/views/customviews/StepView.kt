/*
 * Draws a horizontal row of labelled step icons joined by thin lines, and rebuilds every child
 * view whenever the steps, the text size, the forced position or any Indicator setting changes.
 * render() picks one current index and marks every step and line at or before it as done.
 * Indicator holds the colours and icons that render() reads, so until they are set, lines use
 * colour value 0 and steps have no icon.
 */
package com.norsazo.views.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norsazo.entity.StepProgressItem

/**
 * The checkout steps in a row, joined by lines: done and current steps show the current icon,
 * steps still to come the default icon; a line is in the completed colour up to the current step.
 */
class StepView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var stepItems: List<StepProgressItem> = emptyList()
        set(value) {
            field = value
            render()
        }
    var textSize: Int = 14
        set(value) {
            field = value
            render()
        }
    val indicator = Indicator()
    /**
     * -1 means no position was forced, so render() falls back to the first step whose state is 0.
     */
    private var completingPosition = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Forces which step is current; a negative value hands the choice back to the step states.
     */
    fun setStepViewCompletingPosition(position: Int) {
        completingPosition = position
        render()
    }

    /** How the steps are drawn. */
    inner class Indicator {
        internal var lineDone = 0
        internal var lineToCome = 0
        internal var iconToCome: Drawable? = null
        internal var iconDone: Drawable? = null

        fun setStepNum(steps: List<StepProgressItem>) {
            stepItems = steps
        }

        fun setCompletedLineColor(colour: Int) {
            lineDone = colour
            render()
        }

        fun setUnCompletedLineColor(colour: Int) {
            lineToCome = colour
            render()
        }

        fun setDefaultIcon(icon: Drawable?) {
            iconToCome = icon
            render()
        }

        fun setCurrentIcon(icon: Drawable?) {
            iconDone = icon
            render()
        }
    }

    private fun render() {
        // Children are rebuilt from scratch, so each setter call costs a full rebuild of the row.
        removeAllViews()
        // Example: states [1,0,0] with no forced position give current 1, so steps 0 and 1 and the
        // line before step 1 are done. If no step has state 0, indexOfFirst gives -1 and every
        // step and line is drawn as still to come.
        val current = if (completingPosition >= 0) completingPosition else stepItems.indexOfFirst { it.state == 0 }
        stepItems.forEachIndexed { i, item ->
            if (i > 0) {
                val line = View(context)
                // Line i sits between steps i-1 and i, so it counts as done once step i is
                // reached.
                line.setBackgroundColor(if (i <= current) indicator.lineDone else indicator.lineToCome)
                // Width 0 with weight 1 shares the row's spare width equally among the lines; the
                // height is 2 pixels.
                addView(line, LayoutParams(0, 2, 1f))
            }
            val label = TextView(context)
            label.text = item.name
            label.gravity = Gravity.CENTER
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            val icon = if (i <= current) indicator.iconDone else indicator.iconToCome
            label.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
            addView(label)
        }
    }
}

package com.norsazo.views.fragments

import android.view.View
import com.norsazo.views.activities.MainActivity

private fun TooltipFragment.close() = (requireActivity() as MainActivity).closeTooltip()

/** Shows one of the tooltip's layouts: the tip, the hidden (signed-out) one, or only its button. */
private fun TooltipFragment.showPart(tip: Boolean, hidden: Boolean) {
    binding.tooltipLayout.visibility = if (tip) View.VISIBLE else View.GONE
    binding.hiddenLayout.visibility = if (hidden) View.VISIBLE else View.GONE
    binding.tooltipButton.visibility = if (tip || hidden) View.GONE else View.VISIBLE
}

/** Done (kind 0) closes the tooltip; next step (1) folds it to its button. */
class TooltipActionListener(val fragment: TooltipFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = if (kind == 0) fragment.close() else fragment.showPart(tip = false, hidden = false)
}

/** The skip link (kind 0) closes the tooltip; previous (1) goes back to the tip. */
class TooltipStepListener(val fragment: TooltipFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = if (kind == 0) fragment.close() else fragment.showPart(tip = true, hidden = false)
}

/** Skip: closes the tooltip. */
class TooltipSkipListener(val fragment: TooltipFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.close()
}

/** The sign-in link (kind 0) closes the tooltip and opens sign-in; the tip button (1) shows the other tips. */
class TooltipLinkListener(val fragment: TooltipFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) return fragment.showPart(tip = false, hidden = true)
        val activity = fragment.requireActivity() as MainActivity
        activity.closeTooltip()
        activity.openLogin("tooltip", null)
    }
}

package app.ui.clicks

import android.view.View
import com.norsazo.views.TitleDescSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment

/**
 * Click listener: [kind] 8 is the title sheet's OK (close, then tell its listener), 9 the
 * tooltip's "learn more" (close the tooltip, open sign-in).
 */
class LogoutClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            8 -> {
                val sheet = target as TitleDescSheet
                sheet.dismiss()
                sheet.listener?.retryLoad()
            }
            else -> {
                val activity = (target as TooltipFragment).activity as MainActivity
                activity.closeTooltip()
                activity.openLogin("tooltip", null)
            }
        }
    }
}

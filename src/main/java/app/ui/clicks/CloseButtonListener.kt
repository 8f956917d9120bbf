package app.ui.clicks

import android.view.View
import com.norsazo.views.SimpleErrorDialog
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.login.RegisterFragment

/**
 * Click listener: [kind] 8 is the error sheet's OK (close, then retry), 12 the tooltip's sign-up
 * link (close the tooltip, open registration).
 */
class CloseButtonListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            8 -> {
                val dialog = target as SimpleErrorDialog
                dialog.dismiss()
                dialog.dialogCallback?.retryLoad()
            }
            else -> {
                val activity = (target as TooltipFragment).activity as MainActivity
                activity.closeTooltip()
                activity.addFragment(RegisterFragment())
            }
        }
    }
}

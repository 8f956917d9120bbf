package app.ui.clicks

import android.view.View
import com.norsazo.views.fragments.products.ProductFilterFragment

/** Click listener: [kind] 17 closes the product filter screen. */
class CloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> (target as ProductFilterFragment).requireActivity().onBackPressed()
        }
    }
}

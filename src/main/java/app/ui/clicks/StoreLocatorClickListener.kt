package app.ui.clicks

import android.view.View
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment

/** Click listener: [kind] 15 opens the store finder from a product page. */
class StoreLocatorClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> ((target as ProductDetailFragment).activity as MainActivity).addFragment(StoreFinderFragment())
        }
    }
}

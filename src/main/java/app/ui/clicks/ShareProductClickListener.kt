package app.ui.clicks

import android.view.View
import com.google.android.gms.internal.measurement.ShareHelper
import com.norsazo.entity.brands.Products
import com.norsazo.views.fragments.products.ProductDetailFragment

/** Product detail click listener; [kind] 7 is the share button: shares [product] as a link. */
class ShareProductClickListener(val kind: Int, val target: Any, val product: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val fragment = target as ProductDetailFragment
                val item = product as Products
                ShareHelper.share(fragment.requireActivity(), item.productId, item.name, 1)
            }
        }
    }
}

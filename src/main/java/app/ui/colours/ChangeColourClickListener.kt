package app.ui.colours

import android.os.Bundle
import android.view.View
import com.norsazo.model.ProductToColourModel
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.products.ProductDetailFragment

/**
 * [kind] 1: the product page's "change colour" opens the colours of the product's collection,
 * with the hue bar of the family holding the selected colour; the pick comes back to the page
 * (request 100).
 */
class ChangeColourClickListener(
    val kind: Int,
    val target: Any,
    val families: List<ProductsToColorFamily>?,
    val collection: ProductToColourModel?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val fragment = target as ProductDetailFragment
                val args = Bundle()
                args.putString("product_id", fragment.product.productId)
                args.putString("selected_color_uid", fragment.colourId)
                args.putInt("selected_hue_bar_index", maxOf(0, families.orEmpty().indexOfFirst { fragment.colourId in it.colours }))
                if (collection != null) {
                    args.putString("collectionId", collection.collectionId)
                }
                val colours = ColourHomeFragment()
                colours.arguments = args
                colours.setTargetFragment(fragment, 100)
                (fragment.activity as MainActivity).addFragment(colours)
            }
        }
    }
}

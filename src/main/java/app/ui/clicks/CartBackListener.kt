/*
 * One click listener whose kind picks a screen action; kinds other than 11, 12 and 16 fall to the
 * filter-clearing branch.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.View
import com.norsazo.views.VisualizerInfoBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColorDetailProductTabFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFilterFragment

/**
 * Click listener: [kind] 11 closes the visualizer info sheet, 12 opens the product found for a
 * colour, 16 adds one to the product quantity, 17 clears the product filters.
 */
class CartBackListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            11 -> (target as VisualizerInfoBottomSheet).dismiss()
            12 -> {
                val fragment = target as ColorDetailProductTabFragment
                // With no product found for the colour, the tap does nothing.
                val product = fragment.products ?: return
                val bundle = Bundle()
                bundle.putString("product_key", product.productId)
                bundle.putString("product_name", product.name)
                // color must be set here, or !! throws.
                bundle.putString("color_key", fragment.color!!.uid)
                bundle.putBoolean("isFromColorDetail", true)
                (fragment.activity as MainActivity).addFragment(ProductDetailFragment.newInstance(bundle), ProductDetailFragment.TAG)
            }
            16 -> {
                val fragment = target as ProductDetailFragment
                // The count is raised on the page first, then shown. The decrease button is
                // enabled because the count just rose, for example from 1 to 2.
                fragment.quantity++
                fragment.quantityBinding.quantityText.text = fragment.quantity.toString()
                fragment.quantityBinding.decreaseQuantityButton.isEnabled = true
            }
            else -> {
                val fragment = target as ProductFilterFragment
                val filterData = fragment.filterData!!
                for ((key, value) in filterData.selectedFilterParams) {
                    // Each selected filter pair is handed back to changeSelectedStatus.
                    filterData.changeSelectedStatus(key, value)
                }
                // The flag belongs to the class, not this instance. The clear button is then
                // dimmed to 38% opacity and products are fetched again with the remaining
                // selection.
                ProductFilterFragment.hasActiveFilter = false
                fragment.binding.toolbar.clearButton.alpha = 0.38f
                fragment.fetchFilteredProducts(filterData.selectedFilterParams)
            }
        }
    }
}

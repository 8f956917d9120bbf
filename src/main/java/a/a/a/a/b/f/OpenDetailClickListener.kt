/*
 * Row taps open a detail screen on the main activity. One case builds an order detail from an
 * order's cart number and token; the other builds a product page from a cart row's variant. In
 * both cases the activity is reached through the adapter's listener fragment.
 */
package a.a.a.a.b.f

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norsazo.adapters.OrderHistoryAdapter
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.myorders.OrderDetailFragment
import com.norsazo.views.fragments.products.ProductDetailFragment

/**
 * Row click: [kind] 4, an order of the order history opens its detail ("cart_number",
 * "cart_token"); 5, a cart row's product info opens the product in its colour.
 */
class OpenDetailClickListener(val kind: Int, val target: Any, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 4 picks the order branch; any other kind takes the product branch.
        when (kind) {
            4 -> {
                val adapter = target as OrderHistoryAdapter
                val order = item as ShoppingCart
                val detail = OrderDetailFragment()
                // The arguments are set before the fragment is added to the activity.
                detail.arguments = Bundle().apply {
                    putString("cart_number", order.cartNumber)
                    putString("cart_token", order.token)
                }
                ((adapter.listener as Fragment).activity as MainActivity).addFragment(detail)
            }
            else -> {
                val holder = target as ShoppingCartAdapter.CartItemViewHolder
                val variant = item as ProductVariant
                val bundle = Bundle()
                // The product id is stored as its text, so an id of 42 becomes "42".
                bundle.putString("product_key", variant.productId.toString())
                bundle.putString("color_key", variant.colorId)
                ((holder.adapter.listener as Fragment).activity as MainActivity).addFragment(ProductDetailFragment.newInstance(bundle))
            }
        }
    }
}

package a.a.a.a.b.h

import android.view.View
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/** Cart row click: [kind] 3, "+" asks the cart for one more of [item]. */
class IncreaseQuantityClickListener(val kind: Int, val target: Any, val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val line = item as LineItem
        ((target as ShoppingCartAdapter.CartItemViewHolder).adapter.listener as ShoppingCartFragment).changeQuantity(line, line.quantity + 1)
    }
}

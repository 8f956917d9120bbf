package a.a.a.a.b.h

import android.view.View
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/** Cart discount row click: [kind] 4, "remove" takes the discount code off the cart. */
class RemoveDiscountClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ((target as ShoppingCartAdapter.DiscountViewHolder).adapter.listener as ShoppingCartFragment).removeCoupon()
    }
}

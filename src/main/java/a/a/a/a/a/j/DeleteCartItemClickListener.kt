/*
 * A cart row's delete tap goes from the row's view holder through its adapter's listener, the cart
 * fragment, which is asked to delete the row's line item.
 */
package a.a.a.a.a.j

import android.view.View
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment

/** Cart row click: [kind] 2, delete removes [item] from the cart. */
class DeleteCartItemClickListener(val kind: Int, val target: Any, val item: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        ((target as ShoppingCartAdapter.CartItemViewHolder).adapter.listener as ShoppingCartFragment).deleteItem(item as LineItem)
    }
}

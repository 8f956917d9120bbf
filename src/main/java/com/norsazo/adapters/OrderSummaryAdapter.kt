/*
 * Lists cart items in an order summary using one row layout. getItemViewType gives the last
 * position type 1, but onCreateViewHolder ignores the type and always creates
 * ProductSummaryViewHolder. Every row, the last one included, is therefore bound by casting its
 * item to LineItem. Each holder binds its own layout and also copies that binding into the
 * adapter's binding field. Product images are built from an asset file name rather than a URL.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsazo.databinding.ItemOrderSummaryBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem
import com.norsazo.utils.ImageUrlUtils
import com.norsazo.utils.StringUtils

import kotlin.jvm.internal.TextLookup

import java.util.ArrayList
import androidx.databinding.DataBindingUtil

class OrderSummaryAdapter(items: ArrayList<ShoppingCartItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: ItemOrderSummaryBinding
    /**
     * Taken from the constructor. getItemCount and bind both read this list, and every entry must
     * be a LineItem because bind casts to it.
     */
    var items: List<ShoppingCartItem> = items

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The last index gets type 1 and all others type 0. For example, with 3 items positions 0
        // and 1 give 0 and position 2 gives 1.
        return if (position == items.size - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderSummaryViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_order_summary, parent, false)
        return ProductSummaryViewHolder(itemView)
    }

    abstract inner class OrderSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ShoppingCartItem)

    }

    inner class ProductSummaryViewHolder(itemView: View) : OrderSummaryViewHolder(itemView) {
        // this holder's own views, which its bind writes to
        private val binding = DataBindingUtil.bind(itemView) as ItemOrderSummaryBinding

        init {
            // Each new holder overwrites the adapter's field, so it refers to the most recently
            // created holder's binding, not to any one row.
            this@OrderSummaryAdapter.binding = binding
        }

        override fun bind(item: ShoppingCartItem) {
            val lineItem = item as LineItem
            // The asset name is "eieexp-", then the asset code, then "-Products-", then the
            // product id, then ".png". getBitmapDrawable resolves it.
            val santaImage: String = "eieexp-" + StringUtils.getAssetCode() + "-Products-" + lineItem.productVariant.santa_maria_product_id + ".png"
            binding.productImage.setImageDrawable(ImageUrlUtils.getBitmapDrawable(itemView.context, santaImage))
            binding.productName.setText(lineItem.productVariant.name)
            // Only null hides the color view. An empty color leaves the view visible and blank.
            if (lineItem.productVariant.color == null) {
                binding.colorName.setVisibility(View.GONE)
            } else {
                binding.colorName.setVisibility(View.VISIBLE)
                binding.colorName.setText(lineItem.productVariant.color)
            }
            // The quantity format text must hold one placeholder that takes an Int. For example,
            // "Size", "5L", "Qty %d" and a quantity of 2 give "Size: 5L & Qty 2".
            val sizeQty: String = TextLookup.text(binding.sizeQuantity.context, "ecommerce_ordersizetitle") + ": " + lineItem.productVariant.size + " & " + String.format(TextLookup.text(binding.sizeQuantity.context, "ecommerce_qty_title"), lineItem.quantity)
            binding.sizeQuantity.setText(sizeQty)
            binding.price.setText(lineItem.display_amount)
        }
    }

}

/*
 * Shows a fixed list of order LineItems as detail rows, with image, name, color, size, quantity,
 * price and total. onCreateViewHolder stores the parent's context in the adapter, and
 * onBindViewHolder uses it for Glide and text lookup. This works because RecyclerView always
 * creates a holder before binding it. Each holder looks up its views once, and each bind sets a
 * click listener that carries the adapter and the row position.
 */
package com.norsazo.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.utils.StringUtils
import com.bumptech.glide.Glide

import kotlin.jvm.internal.TextLookup

class OrderItemsAdapter(
  val items: List<LineItem>,
  val listener: OrderItemListener
) : RecyclerView.Adapter<OrderItemsAdapter.OrderItemViewHolder>() {

  /**
   * Set only in onCreateViewHolder. Reading it before the first holder is created throws because
   * it is still uninitialized.
   */
  lateinit var context: Context

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(
    holder: OrderItemViewHolder,
    position: Int
  ) {

    val productVariant = items[position].productVariant
    // load product image
    Glide.with(context!!).load(productVariant.displayImage).into(OrderItemImageTarget(holder, productVariant))

    // load texts
    holder.nameText.setText(productVariant.name)
    // A null or empty color hides the text. Visibility is set in both branches because recycled
    // holders may carry the other state.
    if (StringUtils.isNullOrEmpty(productVariant.color)) {
      holder.colorText.setVisibility(View.GONE)
    } else {
      holder.colorText.setVisibility(View.VISIBLE)
      holder.colorText.setText(productVariant.color)
    }

    // The result is the localised size label, then " : ", then the size. For example, "Size" and
    // "5L" give "Size : 5L".
    val sizeValue: SpannableStringBuilder = SpannableStringBuilder(TextLookup.text(context, "order_size_text"))
    sizeValue.append(" : ")
    sizeValue.append(productVariant.size)
    holder.sizeText.setText(sizeValue)

    holder.quantityText.setText(items[position].quantity.toString())
    holder.priceText.setText(items[position].displayPrice)
    holder.totalText.setText(items[position].displayTotal)

    // set clicks
    holder.rootLayout.setOnClickListener(OrderLineClickListener(this, position, 1))
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): OrderItemViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_items, parent, false)
    // This is overwritten on each creation with the parent's context, which bind reads later.
    context = parent.context
    return OrderItemViewHolder(itemView)
  }

  interface OrderItemListener

  class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var colorSwatch: View
    var productImage: ImageView
    var nameText: TextView
    var colorText: TextView
    var sizeText: TextView
    var quantityText: TextView
    var priceTitleText: TextView
    var priceText: TextView
    var totalText: TextView
    var rootLayout: ConstraintLayout

    /**
     * Views are looked up once per holder, so binds reuse these references without repeating the
     * lookups.
     */
    init {
      colorSwatch = itemView.findViewById(R.id.view_product_color)
      productImage = itemView.findViewById(R.id.iv_product_item)
      nameText = itemView.findViewById(R.id.tv_product_name)
      colorText = itemView.findViewById(R.id.tv_color_name)
      sizeText = itemView.findViewById(R.id.tv_product_size)
      quantityText = itemView.findViewById(R.id.tv_product_quantity)
      priceTitleText = itemView.findViewById(R.id.tv_product_price_title)
      priceText = itemView.findViewById(R.id.tv_product_price)
      totalText = itemView.findViewById(R.id.tv_price)
      rootLayout = itemView.findViewById(R.id.cl_root_layout)
    }
  }
}

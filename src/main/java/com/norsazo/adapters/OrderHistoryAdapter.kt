/*
 * Binds paged ShoppingCart orders into rows of an order history list. Each bind turns completedAt
 * into a dd/MM/yyyy date, fills the label texts with joinLabelValue and styles the status by
 * state. It then picks a product image for Glide based on how many line items the order has.
 * DIFF_CALLBACK lets the paged list match rows by cartNumber and rebind a row only when a shown
 * field changes. A tap on the row is handled by a click listener built from this adapter and the
 * bound item.
 */
package com.norsazo.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.norsazo.databinding.OrderGroupLayoutBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.bumptech.glide.Glide

import kotlin.jvm.internal.TextLookup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.databinding.DataBindingUtil

class OrderHistoryAdapter(
  var context: Context,
  var listener: OrderActionListener
) : PagedListAdapter<ShoppingCart, OrderHistoryAdapter.OrderViewHolder>(DIFF_CALLBACK) {

  override fun onBindViewHolder(
    holder: OrderViewHolder,
    position: Int
  ) {

    var imageUrl: String?
    var cartImageUrl: String? = ""

    // PagedListAdapter returns null for placeholder positions, and then nothing in the row is
    // rebound.
    val item = getItem(position)

    if (item != null) {
      val completedAsTime = item.completedAt
      // The trailing Z is matched as literal text, not read as an offset.
      val dateFormatSource = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
      // The text carries no zone the parser reads, so it is set to UTC here and the timestamp is
      // treated as UTC.
      dateFormatSource.timeZone = TimeZone.getTimeZone("UTC")
      var dateTime: String = ""
      try {
        val date: Date? = dateFormatSource.parse(completedAsTime)
        if (date != null) {
          // This formatter uses the device's default zone, so near midnight the shown day can
          // differ from the UTC day.
          dateTime = SimpleDateFormat("dd/MM/yyyy").format(date!!.getTime())
        }
      } catch (e: ParseException) {
        e.message
      }

      // The value is empty here because the number, value and status go into their own views
      // below. For example, a label "Order No" yields "Order No : ".
      holder.binding.orderNumberLabel.setText(joinLabelValue(TextLookup.text(context, "order_no_text"), ""))
      holder.binding.orderValueLabel.setText(
        joinLabelValue(
          TextLookup.text(
            context,
            "order_value_text"
          ), ""
        )
      )
      holder.binding.orderStatusLabel.setText(
        joinLabelValue(
          TextLookup.text(
            context,
            "order_status_text"
          ), ""
        )
      )
      holder.binding.orderDateLabel.setText(
        joinLabelValue(
          TextLookup.text(
            context,
            "order_date_text"
          ), dateTime
        )
      )
      holder.binding.orderNumber.setText(item.cartNumber)
      holder.binding.orderValue.setText(item.displayTotal)
      // The raw state is shown first, and the two known states below replace it with localised
      // text.
      holder.binding.orderStatus.setText(item.state)

      if (item.state == "complete") {
        holder.binding.orderStatus.setText(TextLookup.text(context, "order_status_confirmed"))
        holder.binding.orderStatus.setTextColor(context.resources.getColor(R.color.order_history_confirmed, null))
        holder.binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
          null, null, ContextCompat.getDrawable(context, R.drawable.ic_confirmed), null
        )
      } else if (item.state == "cancelled") {
        holder.binding.orderStatus.setText(TextLookup.text(context, "order_status_cancelled"))
        holder.binding.orderStatus.setTextColor(context.resources.getColor(R.color.order_history_cancelled, null))
        holder.binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
          null, null, ContextCompat.getDrawable(context, R.drawable.ic_cancelled), null
        )
      } else {
        // other states take the plain look of the row's texts, without an icon
        holder.binding.orderStatus.setTextColor(holder.binding.orderNumber.textColors)
        // Holders are recycled, so the icon from an earlier complete or cancelled row must be
        // cleared.
        holder.binding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
      }

      // With two or more items the badge shows how many are not pictured. For example, 3 line
      // items give "+2".
      if (item.lineItems.isNotEmpty() && item.lineItems.size > 1) {
        holder.binding.moreItemsLayout.setVisibility(View.VISIBLE)
        val plusValue: SpannableStringBuilder = SpannableStringBuilder("+")
        plusValue.append(item.lineItems.size.minus(1).toString())
        holder.binding.moreItemsCount.setText(plusValue)

        // the first line item with a valid image url is shown
        var lineItemColorSwatch: String? = ""
        // If no item has a valid URL, cartImageUrl and the swatch both stay empty strings, and
        // that empty string is what gets loaded.
        for (i in item.lineItems!!.indices) {
          if (URLUtil.isValidUrl(item.lineItems[i].productVariant.displayImage)) {
            imageUrl = item.lineItems[i].productVariant.displayImage
            cartImageUrl = imageUrl
            lineItemColorSwatch = item.lineItems[i].productVariant.colorHex
            break
          }
        }

        Glide.with(context).load(cartImageUrl).listener(OrderImageLoadListener(holder, lineItemColorSwatch)).into(holder.binding.productImage)
      } else if (item.lineItems.isNotEmpty()) {
        holder.binding.moreItemsLayout.setVisibility(View.GONE)
        imageUrl = item.lineItems[0].productVariant.displayImage
        val colorCode = item.lineItems[0].productVariant.colorHex
        Glide.with(context).load(imageUrl).listener(OrderImageLoadListener(holder, colorCode)).into(holder.binding.productImage)
      } else {
        holder.binding.moreItemsLayout.setVisibility(View.GONE)
        // Clearing cancels any pending load into this recycled view and drops the image it showed
        // before.
        Glide.with(context).clear(holder.binding.productImage)
      }
      // The listener captures this adapter and the bound item. The number is passed as it stands.
      holder.binding.orderLayout.setOnClickListener(a.a.a.a.b.f.OpenDetailClickListener(4, this, item))
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): OrderViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.order_group_layout, parent, false)
    return OrderViewHolder(view)
  }

  interface OrderActionListener

  inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The holder binds the inflated view once and keeps the binding for every later bind.
     */
    var binding: OrderGroupLayoutBinding = DataBindingUtil.bind(itemView) as OrderGroupLayoutBinding
  }

  companion object {

    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShoppingCart>() {
      override fun areItemsTheSame(
        oldItem: ShoppingCart,
        newItem: ShoppingCart
      ): Boolean {
        // Rows are identified by cartNumber alone, so two carts with the same number count as the
        // same row.
        return oldItem.cartNumber == newItem.cartNumber
      }

      // A change in line item contents that keeps the count the same does not count as a content
      // change.
      override fun areContentsTheSame(
        oldItem: ShoppingCart,
        newItem: ShoppingCart
      ): Boolean {
        // The row shows the state, total, date and line count, so a change to any is rebound.
        return oldItem.state == newItem.state && oldItem.displayTotal == newItem.displayTotal &&
          oldItem.completedAt == newItem.completedAt && oldItem.lineItems.size == newItem.lineItems.size
      }
    }

    /**
     * Joins a label and a value with " : ". For example, ("Status", "x") gives "Status : x". The
     * builder holds no spans, so toString returns plain text.
     */
    @JvmStatic
    fun joinLabelValue(
      label: String,
      value: String
    ): String {
      val builder = SpannableStringBuilder(label)
      builder.append(" : ")
      builder.append(value)
      return builder.toString()

    }
  }
}

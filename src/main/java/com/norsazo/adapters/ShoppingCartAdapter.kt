/*
 * Shows the shopping cart as line item rows followed by one discount row at the end.
 * getItemViewType gives type 1 to the last position and onCreateViewHolder maps 0 to the line item
 * layout and 1 to the discount layout. The list must therefore hold LineItems with a single
 * DiscountItem last, because each bind casts its item. Line item rows show the swatch, size,
 * color, price and quantity and wire the quantity, delete and detail clicks. The discount row
 * shows the totals and any message toast, then sets the applied, error or editable state, and
 * shows the discount section only when a stored flag is on.
 */
package com.norsazo.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsazo.databinding.AdapterShoppingCartBinding
import com.norsazo.databinding.ItemShoppingCartDiscountCodeBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.ImageUrlUtils
import com.norsazo.utils.StringUtils
import com.bumptech.glide.Glide

import kotlin.jvm.internal.TextLookup

import java.util.ArrayList
import androidx.databinding.DataBindingUtil

class ShoppingCartAdapter(var listener: CartActionListener) : RecyclerView.Adapter<ShoppingCartAdapter.ShoppingCartViewHolder>() {

  /**
   * Order matters: view types are decided by position, so the DiscountItem must be the last entry.
   */
  var items: ArrayList<ShoppingCartItem> = ArrayList()

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // For example, with 4 items positions 0 to 2 are line items and position 3 is the discount
    // row.
    return if (position == items.size - 1) {
      1
    } else {
      0
    }
  }

  override fun onBindViewHolder(
    holder: ShoppingCartViewHolder,
    position: Int
  ) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ShoppingCartViewHolder {
    val itemView: View
    return if (viewType == 0) {
      itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_shopping_cart, parent, false)
      CartItemViewHolder(itemView)
    } else {
      itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_shopping_cart_discount_code, parent, false)
      DiscountViewHolder(itemView)
    }
  }

  interface CartActionListener

  inner class CartItemViewHolder(itemView: View) : ShoppingCartViewHolder(itemView) {
    val binding: AdapterShoppingCartBinding = DataBindingUtil.bind(itemView) as AdapterShoppingCartBinding
    override fun bind(item: ShoppingCartItem) {
      val lineItem = item as LineItem
      // Loads the drawable returned by getBitmapDrawable through Glide into the product image.
      Glide.with(itemView.context).load(ImageUrlUtils.getBitmapDrawable(itemView.context, lineItem.displayImage)).into(binding.productImage)
      val colorhex: String? = lineItem.productVariant.colorHex
      // A null or empty hex hides the swatch. Otherwise toHex and parse turn it into a color int,
      // and the swatch background must be a GradientDrawable for the cast to hold.
      if (colorhex != null && colorhex.isNotEmpty()) {
        val color = androidx.appcompat.ColourHelper.toHex(colorhex)
        (binding.colorSwatch.background as GradientDrawable).setColor(androidx.appcompat.ColourHelper.parse(color))
        binding.colorSwatch.setVisibility(View.VISIBLE)
      } else {
        binding.colorSwatch.setVisibility(View.GONE)
      }
      binding.productName.setText(lineItem.productVariant.name)
      // The null check runs first, so the !! on isNotEmpty always has a value.
      if (lineItem.productVariant.size != null && lineItem.productVariant.size?.isNotEmpty()!!) {
        binding.productSize.setVisibility(View.VISIBLE)
        binding.productSize.setText(lineItem.productVariant.size)
      } else {
        binding.productSize.setVisibility(View.GONE)
      }
      val colorCc: String? = lineItem.productVariant.color
      if (colorCc != null && colorCc.isNotEmpty()) {
        binding.colorName.setVisibility(View.VISIBLE)
        binding.colorName.setText(colorCc)
      } else {
        binding.colorName.setVisibility(View.GONE)
      }
      binding.productPrice.setText(lineItem.display_amount)
      val quantity: Int = lineItem.quantity
      binding.quantityText.setText(quantity.toString())
      // At a quantity of 1 the minus button is disabled and shows the disabled icon, so this row
      // cannot lower the quantity below 1.
      if (quantity == 1) {
        binding.minusButton.setEnabled(false)
        binding.minusButton.setImageResource(R.drawable.ic_icon_minus_disable)
      } else {
        binding.minusButton.setEnabled(true)
        binding.minusButton.setImageResource(R.drawable.ic_icon_minus)
      }
      // Each listener receives this holder and the item. The numbers are passed as they stand.
      binding.plusButton.setOnClickListener(a.a.a.a.b.h.IncreaseQuantityClickListener(3, this, lineItem))
      binding.deleteButton.setOnClickListener(a.a.a.a.a.j.DeleteCartItemClickListener(2, this, lineItem))
      binding.minusButton.setOnClickListener(CartMinusClickListener(1, this, lineItem))
      val productVariant: ProductVariant = lineItem.productVariant
      binding.productInfo.setOnClickListener(a.a.a.a.b.f.OpenDetailClickListener(5, this, productVariant))

      // the last line item sits right before the discount row and shows no divider
      val item2 = items[items.size - 2] as LineItem
      // A line item row exists only when the list has at least two entries, since a single entry
      // is the discount row, so index size-2 is valid. Matching is by id, so any row whose id
      // equals the last line item's id also hides its divider.
      binding.divider.setVisibility(if (lineItem.id == item2.id) View.GONE else View.VISIBLE)
    }
  }

  inner class DiscountViewHolder(itemView: View) : ShoppingCartViewHolder(itemView) {
    var binding: ItemShoppingCartDiscountCodeBinding = DataBindingUtil.bind(itemView) as ItemShoppingCartDiscountCodeBinding
    override fun bind(item: ShoppingCartItem) {
      val discountItem = item as DiscountItem
      binding.deliveryCost.setText(discountItem.estimatedDeliveryCost)
      binding.subTotal.setText(discountItem.subTotal)
      // The input is cleared so that a recycled row keeps no old text. The applied and error
      // branches then put the code back.
      binding.discountCodeInput.setText("")

      // Only left padding is set, converted to pixels from the dimension resource.
      binding.discountCodeInput.setPadding(ImageUrlUtils.convertToPixels(binding.discountCodeInput.context, itemView.resources.getDimension(R.dimen.discount_code_hint_padding)), 0, 0, 0)

      val context: Context = binding.discountCodeInput.context

      // A message toasts on every bind in which it is set, and a success message takes priority
      // over an error message.
      if (!StringUtils.isNullOrEmpty(discountItem.successMessage)) {
        StringUtils.showToast(context, discountItem.successMessage, 1)
      } else if (discountItem.isError && !StringUtils.isNullOrEmpty(discountItem.errorMessage)) {
        StringUtils.showToast(context, discountItem.errorMessage, 1)
      }


      // Applied state: the apply button is swapped for remove, the success background is used, and
      // the input is locked showing the applied code.
      if (discountItem.isDiscountApplied) {
        binding.applyButton.setVisibility(View.GONE)
        binding.removeButton.setVisibility(View.VISIBLE)
        binding.discountCodeContainer.setBackgroundResource(R.drawable.discount_edit_text_success_background)
        val discountSuccessText: String = String.format("%s %s",
                discountItem.discountAmount.substring(1),
                TextLookup.text(binding.discountTitle.context, "ecommerce_discount_applied_msg"))

        binding.discountMessage.setText(discountSuccessText)
        binding.discountMessage.setVisibility(View.VISIBLE)
        val color: Int = context.resources.getColor(R.color.applied_text_color)
        binding.discountMessage.setTextColor(color)
        binding.discountRow.setVisibility(View.VISIBLE)
        binding.discountTitle.setVisibility(View.VISIBLE)
        binding.discountAmount.setText(discountItem.discountAmount)
        binding.discountCodeInput.setEnabled(false)
        binding.discountCodeInput.setText(discountItem.discountCode)
      } else {
        binding.discountTitle.setVisibility(View.GONE)
        binding.discountMessage.setVisibility(View.GONE)
        binding.discountCodeContainer.setBackgroundResource(R.drawable.discount_edit_text_background)
        // An error with an empty code leaves the row editable with the apply button. An error with
        // a code shows the error text and background, locks the input and offers remove.
        if (discountItem.isError) {
          binding.discountCodeInput.setText(discountItem.discountCode)
          if (discountItem.discountCode.isEmpty()) {
            binding.applyButton.setVisibility(View.VISIBLE)
            binding.removeButton.setVisibility(View.GONE)
            binding.discountCodeContainer.setBackgroundResource(R.drawable.discount_edit_text_background)
            binding.discountMessage.setVisibility(View.GONE)
            binding.discountCodeInput.setEnabled(true)
          } else {
            binding.applyButton.setVisibility(View.GONE)
            binding.removeButton.setVisibility(View.VISIBLE)
            binding.discountCodeContainer.setBackgroundResource(R.drawable.discount_edit_text_error_background)
            binding.discountMessage.setText(TextLookup.text(binding.discountTitle.context, "ecommerce_discountcodeerrortitle"))
            binding.discountMessage.setVisibility(View.VISIBLE)
            val color: Int = context.resources.getColor(R.color.color_txt_error)
            binding.discountMessage.setTextColor(color)
            binding.discountCodeInput.setEnabled(false)
          }
        } else {
          // Plain state: no discount row, the apply button shown and the input editable.
          binding.applyButton.setVisibility(View.VISIBLE)
          binding.removeButton.setVisibility(View.GONE)
          binding.discountRow.setVisibility(View.GONE)
          binding.discountCodeInput.setEnabled(true)
        }
      }
      // Both listeners receive this holder. The numbers are passed as they stand.
      binding.removeButton.setOnClickListener(a.a.a.a.b.h.RemoveDiscountClickListener(this, 4))
      binding.applyButton.setOnClickListener(a.a.a.a.b.h.ApplyDiscountClickListener(this, 7))

      // The section is hidden first and shown again only when the stored flag reads true, so a
      // recycled row never keeps the earlier visibility.
      binding.discountCodeLayout.setVisibility(View.GONE)
      val prefs: SharedPreferenceManager = SharedPreferenceManager(binding.applyButton.context, "norsazo_configurations", 0)
      if (prefs.getBoolean("enableEcommerceDiscountCode", true)) {
        binding.discountCodeLayout.setVisibility(View.VISIBLE)
      }
    }
  }

  /**
   * This shared base lets onBindViewHolder call bind without knowing which row type it holds.
   */
  abstract inner class ShoppingCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Listeners built with the holder can reach the adapter through this field.
     */
    val adapter: ShoppingCartAdapter = this@ShoppingCartAdapter
    abstract fun bind(item: ShoppingCartItem)
  }
}

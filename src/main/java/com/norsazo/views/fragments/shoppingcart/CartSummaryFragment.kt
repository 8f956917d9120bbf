/*
 * Runs the address step of checkout. It loads the cart's line items into a summary list and shows
 * a shipping address form, plus an invoice form that is hidden while the same-address box is
 * ticked. Cart number and token are read from the arguments only once the view exists, so
 * orderNumber and orderToken are null before that. Field checking and error display are split:
 * isGreaterThanPreDefinedLenghth only clears an error, and callers set one through showFieldError.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher
import com.google.android.material.textfield.TextInputLayout
import com.norsazo.adapters.OrderSummaryAdapter
import com.norsazo.databinding.FragmentAddressBinding
import com.norsazo.databinding.FragmentOrderSummaryBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.TextLookup

/**
 * Checkout's address stage: the order's lines, the shipping address and, unless it is the same,
 * the invoice address. Continue (ViewClickDispatcher 15) checks the forms and sends the addresses;
 * SetAddressObserver then goes on to payment. Arguments: "cart_number", "cart_token".
 */
class CartSummaryFragment : BaseFragment() {
    lateinit var binding: FragmentOrderSummaryBinding
    lateinit var viewModel: CartViewModel
    /**
     * lateinit: reading it before anything assigns it throws.
     */
    lateinit var mSetAddressDisposable: SetAddressObserver
    var cartNumber: String? = null
    var cartToken: String? = null
    /** The order is the cart being checked out. */
    val orderNumber: String? get() = cartNumber
    val orderToken: String? get() = cartToken
    val shippingCustomData: FragmentAddressBinding get() = binding.shippingCustomData
    val invoiceCustomData: FragmentAddressBinding get() = binding.invoiceCustomData
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartNumber = arguments?.getString("cart_number")
        cartToken = arguments?.getString("cart_token")
        viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        showToolbar(binding.toolbarLayout.root, localizedText("ecommerce_addressstagetitle"))
        binding.sameAddressCheckBox.text = localizedText("commerce_same_address")
        binding.sameAddressCheckBox.setOnCheckedChangeListener { _, same ->
            binding.invoiceCustomData.root.visibility = if (same) View.GONE else View.VISIBLE
        }
        // The listener fires only on changes, so the starting visibility is set here from the
        // box's current state.
        binding.invoiceCustomData.root.visibility = if (binding.sameAddressCheckBox.isChecked) View.GONE else View.VISIBLE
        binding.deliveryInfoButton.text = localizedText("ecommerce_standarddeliverytitle")
        binding.deliveryInfoButton.setOnClickListener(ClickRouter(this, 20))
        binding.continueButton.text = localizedText("commerce_continue")
        binding.continueButton.setOnClickListener(ViewClickDispatcher(this, 15))
        binding.summaryList.layoutManager = LinearLayoutManager(context)
        // On success the line items are copied into a new ArrayList for the adapter. On error a
        // generic failure message is shown and the list stays empty.
        disposables.add(viewModel.getCartDetails(cartNumber, cartToken).subscribe({ cart ->
            binding.summaryList.adapter = OrderSummaryAdapter(ArrayList<ShoppingCartItem>(cart.lineItems))
        }, { showFailedError() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cart request when the view goes, so its callback cannot touch a binding that
        // no longer exists.
        disposables.clear()
    }

    fun localizedText(key: String): String = TextLookup.text(context, key)

    /** Whether the field holds at least MIN_LENGTH characters; a valid field loses its error. */
    fun isGreaterThanPreDefinedLenghth(input: EditText, layout: TextInputLayout): Boolean {
        // Blank input trims to zero characters and fails, while "  a " trims to one character and
        // passes with MIN_LENGTH 1.
        val valid = input.text.toString().trim().length >= MIN_LENGTH
        if (valid) layout.error = null
        return valid
    }

    companion object {
        /**
         * With the value 1, any field holding at least one non-whitespace character passes.
         */
        const val MIN_LENGTH = 1

        @JvmStatic
        fun showFieldError(layout: TextInputLayout, message: String) {
            layout.error = message
        }
    }
}

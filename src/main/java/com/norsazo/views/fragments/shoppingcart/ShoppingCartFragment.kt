/*
 * Drives the cart screen from the stored cart number and token. Every change goes through load:
 * quantity, delete, coupon removal and the first fetch. load runs the request off the main thread
 * and hands the answer to showCart. showCart is the single place that redraws the list, the
 * totals, the checkout button and the cart count. The discount row is one shared object appended
 * after the lines. CouponResultHandler writes to it and then calls showCart, and showCart clears
 * its one-time messages afterwards.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickDispatcher
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.ar.views.fragments.LoadedValueConsumer
import com.norsazo.databinding.FragmentShoppingCartBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.ToolbarFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.CartUtils
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.activities.ActionDispatcher
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.products.CartActionCallback
import com.norsazo.views.fragments.products.ProductDetailFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The shopping cart: its lines (quantity, delete, product), the discount code row with delivery
 * and subtotal, the total, delivery information and checkout. The cart is the one stored in
 * norsazo_preferences ("cart_number", "cart_token").
 */
class ShoppingCartFragment : BaseFragment(), ShoppingCartAdapter.CartActionListener, ToolbarFragment {
    lateinit var binding: FragmentShoppingCartBinding
    lateinit var viewModel: CartViewModel
    lateinit var couponObserver: CouponResultHandler
    /**
     * Read from the preferences in onViewCreated and passed to every cart request; null means
     * there is no cart yet.
     */
    var cartNumber: String? = null
    var cartToken: String? = null
    /**
     * The cart last drawn by showCart. It is null for an empty or missing cart, and
     * CouponResultHandler redraws it after a refused code.
     */
    var cart: ShoppingCart? = null
    val adapter = ShoppingCartAdapter(this)
    /**
     * Collects every request started by load; cleared in onDestroyView.
     */
    val disposables = CompositeDisposable()
    /** The discount code row; it keeps the code and its outcome across reloads. */
    val discount = DiscountItem()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "ecommerce_shoppingcarttitle"))
        viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        // The view model gets the activity as nullable, so a host that is not MainActivity gives
        // null here rather than a failed cast.
        viewModel.mainActivity = activity as MainActivity?
        val prefs = SharedPreferenceManager(context, "norsazo_preferences", 0)
        cartNumber = prefs.getString("cart_number", null)
        cartToken = prefs.getString("cart_token", null)
        binding.cartList.layoutManager = LinearLayoutManager(context)
        binding.cartList.adapter = adapter
        binding.emptyText.text = TextLookup.text(context, "commerce_cart_empty")
        binding.deliveryInfoButton.text = TextLookup.text(context, "ecommerce_standarddeliverytitle")
        binding.deliveryInfoButton.setOnClickListener(ClickDispatcher(this, 26))
        binding.checkoutButton.text = TextLookup.text(context, "ecommerce_checkouttitle")
        binding.checkoutButton.setOnClickListener {
            // Checkout goes through CartActionCallback with the currently shown cart, which may be
            // null.
            CartActionCallback(this, AccountHelper.getInstance(context), "checkout", null, cart, 1).onResult()
        }
        binding.ordersButton.text = TextLookup.text(context, "commerce_my_orders")
        binding.ordersButton.setOnClickListener { (activity as MainActivity).addFragment(com.norsazo.views.fragments.myorders.OrderListFragment()) }
        // With no stored cart number, nothing is fetched and the empty state is drawn straight
        // away.
        if (cartNumber.isNullOrEmpty()) showCart(null) else load(viewModel.getCartDetails(cartNumber, cartToken))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes running cart requests so their answers never reach a destroyed binding.
        disposables.clear()
    }

    /** Runs a cart request with the progress bar and shows the cart it answers. */
    fun load(request: Single<ShoppingCart>) {
        // The answer is observed on the main thread because showCart touches views. A failed
        // request calls showFailedError and leaves the cart on screen as it was.
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadedValueConsumer(this, 7))
            .doFinally(ActionDispatcher(this, 3))
            .subscribe({ showCart(it) }, { showFailedError() }))
    }

    /**
     * Redraws everything from one cart, or from null, which is treated like a cart with no lines.
     */
    fun showCart(cart: ShoppingCart?) {
        this.cart = cart
        val lines = cart?.lineItems.orEmpty()
        binding.emptyText.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
        // Checkout is possible only with at least one line; a null cart counts as zero lines.
        binding.checkoutButton.isEnabled = lines.isNotEmpty()
        binding.totalText.text = cart?.displayTotal
        // The list items are a copy of the lines, so adding the discount row does not change the
        // cart's own list.
        val items = ArrayList<ShoppingCartItem>(lines)
        if (lines.isNotEmpty()) {
            // The subtotal is the item total, or the display total when the item total is null.
            discount.subTotal = cart!!.itemTotal ?: cart.displayTotal
            discount.estimatedDeliveryCost = TextLookup.text(context, "commerce_delivery_cost")
            // A discount total of "5.00" shows as "-5.00"; a null total leaves just "-".
            discount.discountAmount = "-" + (cart.discountTotal ?: "")
            // The discount row is appended after the last line, and only when there are lines.
            items.add(discount)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
        // Clears the one-time messages set by CouponResultHandler, so later redraws do not carry
        // them again. The code and the applied flag stay.
        discount.successMessage = null
        discount.errorMessage = null
        // Passes the number of lines, not the sum of their quantities. Two lines of 3 items each
        // count as 2.
        viewModel.updateCartCount(lines.size)
        CartUtils.notifyCartUpdated()
    }

    /** Sets a line's quantity (plus and minus in the list). */
    fun changeQuantity(line: LineItem, quantity: Int) {
        // A quantity below 1 sends nothing. Pressing minus at quantity 1 asks for 0 and is
        // ignored, so removal only happens through deleteItem.
        if (quantity >= 1) load(viewModel.cartRepository.updateCartItem(cartNumber, cartToken, line.id, quantity))
    }

    fun deleteItem(line: LineItem) = load(viewModel.cartRepository.deleteCartItem(cartNumber, cartToken, line.id))

    /**
     * The row is reset before the request, so the reload that follows shows no code and no
     * outcome.
     */
    fun removeCoupon() {
        discount.isDiscountApplied = false
        discount.isError = false
        discount.discountCode = ""
        load(viewModel.cartRepository.removeCoupon(cartNumber, cartToken))
    }

    /** Opens the product of a line, in its colour. */
    fun openProduct(variant: ProductVariant) {
        val args = Bundle()
        // The product id is passed as a string, while the colour id goes in as it is.
        args.putString("product_key", variant.productId.toString())
        args.putString("color_key", variant.colorId)
        (activity as MainActivity).addFragment(ProductDetailFragment.newInstance(args))
    }

    /** Checkout starts with the address stage. */
    fun proceedToCheckout(cart: ShoppingCart?) {
        val summary = CartSummaryFragment()
        summary.arguments = Bundle().apply {
            // The shown cart's own number and token win. Each falls back to the stored value when
            // the cart or the field is null.
            putString("cart_number", cart?.cartNumber ?: cartNumber)
            putString("cart_token", cart?.token ?: cartToken)
        }
        (activity as MainActivity).addFragment(summary)
    }

    companion object {
        /** Argument naming the cart action a confirmation sheet asks about. */
        const val ARG_KEY = "cart_action"
    }
}

/*
 * Loads a cart from CartRepository when the sheet's view is created and shows its line items
 * through OrderSummaryAdapter, under a localized title with a close button. The request runs on
 * the io scheduler and reports back on the main thread. A failed request closes the sheet instead
 * of showing an error.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.adapters.OrderSummaryAdapter
import com.norsazo.databinding.LayoutOrderSummaryBottomSheetBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem
import com.norsazo.persistance.repository.CartRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/** The lines of the cart in the arguments ("cart_number", "cart_token"), as a sheet. */
class CartBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: LayoutOrderSummaryBottomSheetBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_summary_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = TextLookup.text(context, "ecommerce_shoppingcarttitle")
        binding.closeButton.text = TextLookup.text(context, "scanner_statusclosebutton")
        binding.closeButton.setOnClickListener(ViewClickDispatcher(this, 17))
        binding.summaryList.layoutManager = LinearLayoutManager(context)
        // Missing arguments pass a null number and token straight to the repository. On success
        // the line items are copied into a new ArrayList for the adapter.
        disposables.add(CartRepository().getCart(arguments?.getString("cart_number"), arguments?.getString("cart_token"))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.summaryList.adapter = OrderSummaryAdapter(ArrayList<ShoppingCartItem>(it.lineItems)) }, { dismiss() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the pending load when the view goes stops its callback from touching the
        // binding or dismissing a sheet that is already gone.
        disposables.clear()
    }
}

/*
 * Shows the delivery text and close button in a bottom sheet, and fills in the cart total from a
 * background cart request. onViewCreated sets the texts and starts the request. Its result is
 * delivered on the main thread and written into the view. onDestroyView clears the request so a
 * late answer cannot reach a view that is gone. DeliveryInfoDialog uses this class unchanged,
 * passing only the optional title.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsazo.databinding.FragmentDeliveryOptionsBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.CartRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/** Delivery information for the cart in the arguments ("cart_number", "cart_token"), as a sheet. */
open class DeliveryFragment @JvmOverloads constructor(val title: String? = null) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be touched before the view is
     * inflated.
     */
    lateinit var binding: FragmentDeliveryOptionsBinding
    /**
     * Holds the cart request, which is disposed when the view is destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A title passed to the constructor wins; null falls back to the standard delivery title
        // text.
        binding.titleText.text = title ?: TextLookup.text(context, "ecommerce_standarddeliverytitle")
        binding.deliveryText.text = TextLookup.text(context, "commerce_delivery_info")
        binding.closeButton.text = TextLookup.text(context, "scanner_statusclosebutton")
        binding.closeButton.setOnClickListener { dismiss() }
        // Without arguments, both identifiers reach getCart as null. A successful answer writes
        // the cart's display total, and any error hides the total line instead of showing a stale
        // or empty value.
        disposables.add(CartRepository().getCart(arguments?.getString("cart_number"), arguments?.getString("cart_token"))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.totalText.text = it.displayTotal }, { binding.totalText.visibility = View.GONE }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Uses the class name as the fragment tag, so a subclass such as DeliveryInfoDialog gets its
     * own tag.
     */
    fun showSheet(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.name)
}

/*
 * Shows one order, loaded by the number and token in the fragment's arguments. onCreateView
 * inflates the binding, and onViewCreated sets the toolbar and starts the order request. The
 * request runs on the io scheduler and delivers on the main thread, where it fills the header
 * labels and the line list. openLine fetches a tapped line's product the same way. Both
 * subscriptions go into one container, which onDestroyView clears so that no callback reaches the
 * binding once the view is gone.
 */
package com.norsazo.views.fragments.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.OrderHistoryAdapter
import com.norsazo.adapters.OrderItemsAdapter
import com.norsazo.ar.views.fragments.ContextActionConsumer
import com.norsazo.databinding.FragmentOrderDetailsBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.LineItem
import com.norsazo.persistance.repository.CartRepository
import com.norsazo.persistance.repository.ProductRepository
import com.norsazo.views.fragments.colours.ColourTaskRunnable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** One order ("cart_number", "cart_token"): number, total and its lines; a line opens its product. */
class OrderDetailFragment : BaseFragment(), OrderItemsAdapter.OrderItemListener {
    lateinit var binding: FragmentOrderDetailsBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves number null: the toolbar then shows the label with an empty
        // value, and getCart is still called with null.
        val number = arguments?.getString("cart_number")
        showToolbar(binding.toolbarLayout.root, OrderHistoryAdapter.joinLabelValue(TextLookup.text(context, "order_no_text"), number ?: ""))
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        // Errors go to showFailedError. Every binding write happens in the success callback on the
        // main thread.
        disposables.add(CartRepository().getCart(number, arguments?.getString("cart_token"))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ order ->
                binding.orderNumber.text = OrderHistoryAdapter.joinLabelValue(TextLookup.text(context, "order_no_text"), order.cartNumber ?: "")
                // The header date goes through shownDate, so a missing or unparseable completedAt
                // shows the label with an empty value.
                binding.orderDate.text = OrderHistoryAdapter.joinLabelValue(TextLookup.text(context, "order_date_text"), shownDate(order.completedAt))
                binding.orderTotal.text = OrderHistoryAdapter.joinLabelValue(TextLookup.text(context, "order_value_text"), order.displayTotal ?: "")
                // A new adapter is created for each result, with this fragment as the listener for
                // taps on lines.
                binding.itemsList.adapter = OrderItemsAdapter(order.lineItems, this)
            }, { showFailedError() }))
    }

    /** The order's date as the order list shows it (dd/MM/yyyy), or nothing when it does not parse. */
    private fun shownDate(completedAt: String?): String {
        // Reads the timestamp as UTC, with milliseconds and a literal trailing Z; text in any
        // other shape fails to parse.
        val source = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The output pattern uses the device's default locale and time zone, so the day shown can
        // differ from the UTC day near midnight. Null becomes "", which fails to parse and so also
        // returns "".
        return try { SimpleDateFormat("dd/MM/yyyy").format(source.parse(completedAt ?: "")!!) } catch (e: ParseException) { "" }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear(), unlike dispose(), leaves the container usable, which matters because this val
        // outlives the view and serves the next one.
        disposables.clear()
    }

    /** Opens the line's product, or says it is no longer available. */
    fun openLine(line: LineItem) {
        // The product id is passed as text. On success ContextActionConsumer receives the product;
        // on error ColourTaskRunnable runs at once on the main thread.
        disposables.add(ProductRepository().getProduct(line.productVariant.productId.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContextActionConsumer(this, line, 5), { ColourTaskRunnable(1, this, line).run() }))
    }
}

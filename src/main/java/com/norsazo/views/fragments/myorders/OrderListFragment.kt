/*
 * Loads the full order list once, sorts it newest first and exposes it through an in-memory
 * PositionalDataSource as a PagedList with pages of 20. OrderHistoryAdapter shows the pages.
 * Tapping a card calls openOrder, which pushes OrderDetailFragment with the number and token it
 * expects. The request's subscription is cleared in onDestroyView, which also stops the progress
 * bar updates.
 */
package com.norsazo.views.fragments.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.OrderHistoryAdapter
import com.norsazo.databinding.FragmentMyOrdersBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.persistance.repository.CartRepository
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/** The order history: one card per paid order, newest first; a card opens the order. */
class OrderListFragment : BaseFragment(), OrderHistoryAdapter.OrderActionListener {
    lateinit var binding: FragmentMyOrdersBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "commerce_my_orders"))
        binding.emptyText.text = TextLookup.text(context, "commerce_no_orders")
        val adapter = OrderHistoryAdapter(requireContext(), this)
        binding.ordersList.layoutManager = LinearLayoutManager(context)
        binding.ordersList.adapter = adapter
        // doOnSubscribe shows the progress bar, and doFinally hides it after success, error or
        // disposal.
        disposables.add(CartRepository().getOrders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressLayout.progressBar.visibility = View.VISIBLE }
            .doFinally { binding.progressLayout.progressBar.visibility = View.GONE }
            .subscribe({ orders ->
                binding.emptyText.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
                // The same main-thread executor serves for both notify and fetch, so page loads
                // run on the main thread; this works only because the orders are already in
                // memory.
                val executor = ContextCompat.getMainExecutor(requireContext())
                // Sorting compares completedAt as text, which follows time order only while every
                // value has the same fixed-width format; null values sort last.
                adapter.submitList(PagedList.Builder(OrdersSource(orders.sortedByDescending { it.completedAt }), 20)
                    .setNotifyExecutor(executor).setFetchExecutor(executor).build())
            }, { showFailedError() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * The keys must match those OrderDetailFragment reads. The cast throws if the host activity is
     * not a MainActivity.
     */
    fun openOrder(order: ShoppingCart) {
        val detail = OrderDetailFragment()
        detail.arguments = Bundle().apply {
            putString("cart_number", order.cartNumber)
            putString("cart_token", order.token)
        }
        (activity as MainActivity).addFragment(detail)
    }

    /** Pages over the orders already loaded. */
    private class OrdersSource(val orders: List<ShoppingCart>) : PositionalDataSource<ShoppingCart>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ShoppingCart>) {
            // The position is clamped to the list size; an empty list yields start 0, an empty
            // sublist and a total count of 0.
            val start = computeInitialLoadPosition(params, orders.size)
            // The size is the smaller of what remains and the requested hint. With the paging
            // default of three pages (60) and 45 orders, all 45 load at once; with 100, the first
            // 60 load and loadRange supplies 60–80 and 80–100.
            callback.onResult(orders.subList(start, start + computeInitialLoadSize(params, start, orders.size)), start, orders.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ShoppingCart>) {
            // minOf stops the final range at the list's end.
            callback.onResult(orders.subList(params.startPosition, minOf(orders.size, params.startPosition + params.loadSize)))
        }
    }
}

/*
 * Shows the product filter screen: filter groups whose selections narrow the product list, plus a
 * count of matches. Filter options load once the activity exists, through an activity-scoped
 * ProductFilterViewModel. updateFilterParams stores one filter's values, and each selection change
 * goes through changeFilterStatus, which re-queries the view model so results reach
 * showFilteredProducts. Every change replaces the adapter, built from ProductFilterData and
 * filterLabels. Subscriptions collect in one CompositeDisposable that is cleared with the view,
 * and the companion flag keeps the clear button's state across instances.
 */
package com.norsazo.views.fragments.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.CartBackListener
import app.ui.clicks.CartIconListener
import app.ui.clicks.CloseClickListener
import com.norsazo.DispatchingCallback
import com.norsazo.adapters.ProductFilterAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.databinding.FragmentProductFilterBinding
import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProductFilterData
import com.norsazo.viewmodels.fragmentviewmodel.ProductFilterViewModel
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup
import io.reactivex.internal.operators.maybe.MaybePeek
import io.reactivex.internal.operators.observable.ObservableDoOnEach

class ProductFilterFragment : BaseFragment(), ProductFilterAdapter.Listener, BaseFragmentCallbacks {

    lateinit var binding: FragmentProductFilterBinding
    var adapter: ProductFilterAdapter? = null
    /**
     * Holds filter values, selections and current results. It is created in onActivityCreated, so
     * every method using it with !! needs that call first.
     */
    var filterData: ProductFilterData? = null
    lateinit var viewModel: ProductFilterViewModel
    /**
     * Format string for the match count, loaded in onCreate and filled with the number of products
     * found.
     */
    var resultFormat: String? = null
    /**
     * Display labels keyed by filter name, passed to every adapter built here.
     */
    var filterLabels = HashMap<String, String>()
    /**
     * Collects the filter-load subscription and one subscription per product fetch; all of them
     * are disposed in onDestroyView.
     */
    var disposables = CompositeDisposable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val owner = getActivity()
        // Scoped to the activity, so the same view model instance comes back while the activity
        // lives, across recreations of this fragment's view.
        viewModel = ViewModelProvider(owner!!).get(ProductFilterViewModel::class.java)
        viewModel.refreshRequested = true
        val context = getContext()
        filterLabels["location"] = TextLookup.text(context, "akzo_products_location")
        filterLabels["productType"] = TextLookup.text(context, "products_productType")
        filterLabels["roomTypes"] = TextLookup.text(context, "products_roomtype")
        filterLabels["surfaces"] = TextLookup.text(context, "products_surfacetype")
        filterLabels["sheen"] = TextLookup.text(context, "products_filter_finish")
        filterLabels["subcategory"] = TextLookup.text(context, "products_filter_SubCategory")
        filterLabels["positions"] = TextLookup.text(context, "")
        filterData = ProductFilterData()
        // The query runs on the io scheduler and delivers items on the main thread. There,
        // ProductFilterListener(this, 0) receives each one as the onNext hook of
        // ObservableDoOnEach; the error and complete hooks do nothing.
        val allFilters = viewModel.productRepository.getAllActiveProductFilters()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observer = ProductFilterListener(this, 0)
        val onError = Functions.emptyConsumer<Any?>()
        val onCompleteRun = Functions.EMPTY_ACTION
        val subscription = ObservableDoOnEach(allFilters, observer, onError, onCompleteRun, Functions.EMPTY_ACTION).subscribe()
        disposables.add(subscription)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultFormat = TextLookup.text(getContext(), "akzo_products_filter_numfound")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter, container, false)
        AnalyticsTracker.getInstance().trackScreen(ProductFilterFragment::class.java, "screen_view")
        val bundle = Bundle()
        bundle.putString("screen_view", "filter")
        AnalyticsTracker.getInstance().logEvent(bundle, "screen_view")
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        filterData!!.clearProducts()
        // The loads are made again with the next view, in onActivityCreated.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = getActivity()
        val manager = LinearLayoutManager(context)
        binding.filterList.setLayoutManager(manager)
        binding.toolbar.clearButton.setText(TextLookup.text(requireContext(), "akzo_products_filter_clear"))
        // The clear button is dimmed to 0.38 alpha unless a filter was active, as read from the
        // companion flag that outlives this instance.
        if (hasActiveFilter!!) {
            binding.toolbar.clearButton.setAlpha(1f)
        } else {
            binding.toolbar.clearButton.setAlpha(0.38f)
        }
        binding.toolbar.clearButton.setOnClickListener(CartBackListener(this, 17))
        binding.toolbar.closeButton.setText(TextLookup.text(requireContext(), "scanner_statusclosebutton"))
        binding.toolbar.closeButton.setOnClickListener(CloseClickListener(this, 17))
        binding.resultCount.setOnClickListener(CartIconListener(this, 18))
        binding.toolbar.titleView.setText(TextLookup.text(requireContext(), "akzo_products_filter_title"))
        (getActivity() as MainActivity).updateToolbar()
    }

    /**
     * Toggles one value of one filter, then re-queries products with the whole selection. For
     * example, choosing a first value makes the selection size 1 and the clear button goes to full
     * alpha; removing the last value drops it back to 0.38.
     */
    override fun changeFilterStatus(key: String, value: String) {
        filterData!!.changeSelectedStatus(key, value)
        fetchFilteredProducts(filterData!!.getSelectedFilterParams())
        if (filterData!!.getSelectedFilterParams().size > 0) {
            binding.toolbar.clearButton.setAlpha(1f)
        } else {
            binding.toolbar.clearButton.setAlpha(0.38f)
        }
        // Follows whether any filter is still selected.
        hasActiveFilter = filterData!!.getSelectedFilterParams().size > 0
        binding.toolbar.clearButton.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.disabled_filter_clear_button)
        )
    }

    /**
     * The first MaybePeek hands a successful result to FragmentResultConsumer(this, 11), and the
     * second passes any error to DispatchingCallback(10). Each call adds one more subscription to
     * disposables.
     */
    fun fetchFilteredProducts(selected: Map<String, String>) {
        val products = viewModel.getFilteredProducts(selected)
        val consumer = FragmentResultConsumer(this, 11)
        val emptyConsumer = Functions.emptyConsumer<Any?>()
        val emptyAction = Functions.EMPTY_ACTION
        val result = MaybePeek(products, emptyConsumer, consumer, emptyConsumer, emptyAction, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        val onErrorCallback = DispatchingCallback(10)
        val subscription = MaybePeek(result, emptyConsumer, emptyConsumer, onErrorCallback, emptyAction, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe()
        disposables.add(subscription)
    }

    fun showFilteredProducts(collection: List<Products>?) {
        filterData!!.setFilteredProducts(collection)
        // A new adapter is built for each result set rather than updating the old one.
        adapter = ProductFilterAdapter(filterData, filterLabels, this)
        // Keep the scroll position across the adapter swap
        val saved = binding.filterList.getLayoutManager()!!.onSaveInstanceState()
        binding.filterList.setAdapter(adapter)
        binding.filterList.getLayoutManager()!!.onRestoreInstanceState(saved)
        // Exactly one match uses its own text. Three matches give resultFormat filled with 3, and
        // null or empty results give it filled with 0.
        if (collection != null && collection.isNotEmpty()) {
            if (collection.size == 1) {
                binding.resultCount.setText(TextLookup.text(getContext(), "akzo_products_filter_numfound1"))
            } else {
                val count = collection.size
                binding.resultCount.setText(String.format(resultFormat!!, count))
            }
        } else {
            binding.resultCount.setText(String.format(resultFormat!!, 0))
        }
    }

    /**
     * Replaces one filter's values and rebuilds the adapter; unlike showFilteredProducts, this
     * keeps no scroll position.
     */
    fun updateFilterParams(key: String, values: List<String>) {
        filterData!!.setAllFilterParams(key, values)
        adapter = ProductFilterAdapter(filterData, filterLabels, this)
        binding.filterList.setAdapter(adapter)
    }

    /** The products of the current selection (UiUpdateConsumer 8). */
    @Suppress("UNCHECKED_CAST")
    fun onProductsLoaded(products: List<*>?) = showFilteredProducts(products as List<Products>?)

    /** One filter's values, as the option loaders hand them over. */
    fun setFilterOptions(key: String, values: List<*>?) = updateFilterParams(key, values.orEmpty().map { it.toString() })

    companion object {
        // One flag shared by all instances. changeFilterStatus writes whether any selection
        // remains, and onViewCreated reads it to set the clear button's alpha.
        var hasActiveFilter: Boolean = false
    }

}

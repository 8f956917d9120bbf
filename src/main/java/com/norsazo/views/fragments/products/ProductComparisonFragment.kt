/*
 * Loads every product in the background and lists them as rows the user can check. Each tap
 * changes the picked set, which holds at most two product ids. It then writes the picked products
 * into this fragment's arguments under "compare_products" and hides the error text. The load's
 * subscription lives in a CompositeDisposable that is cleared when the view is destroyed. The
 * companion functions only store string forms of category and age-group lists that they are given.
 */
package com.norsazo.views.fragments.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ViewClickDispatcher
import com.norsazo.databinding.FragmentProductCompareBinding
import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.ProductRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * Picks two products to compare. The picked products go into this screen's arguments
 * ("compare_products"), which Compare (ClickDispatcher 25) hands to ProductFragment.
 */
class ProductComparisonFragment : BaseFragment() {
    lateinit var binding: FragmentProductCompareBinding
    var adapter: CompareAdapter? = null
    var categories: List<String> = emptyList()
    var ageGroups: List<String> = emptyList()
    /**
     * Holds the product load, so clearing it in onDestroyView stops a late result from setting an
     * adapter on a view that no longer exists.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The row click calls requireArguments(), which throws when there is no Bundle, so an
        // empty one is created here for fragments built without arguments.
        if (arguments == null) arguments = Bundle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_compare, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "commerce_compare"))
        binding.toolbarLayout.root.findViewById<View>(R.id.txtBack).setOnClickListener(ViewClickDispatcher(this, 14))
        binding.compareButton.text = TextLookup.text(context, "commerce_compare")
        binding.compareButton.setOnClickListener(ClickDispatcher(this, 25))
        binding.productList.layoutManager = LinearLayoutManager(context)
        // An empty filter map is passed. The adapter is created only when the list arrives, so
        // adapter stays null until then, and a failed load shows the failure error instead.
        disposables.add(ProductRepository().getFilteredProducts(emptyMap()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter = CompareAdapter(it); binding.productList.adapter = adapter }, { showFailedError() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable, so a later
        // onViewCreated can add a new load to it.
        disposables.clear()
    }

    fun showMinimumError() {
        binding.errorText.text = TextLookup.text(context, "commerce_compare_minimum")
        binding.errorText.visibility = View.VISIBLE
    }

    /** All products; up to two can be picked. */
    inner class CompareAdapter(val all: List<Products>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The ids of the picked products. */
        val items = ArrayList<String>()
        /**
         * Recomputed on every read and kept in the order of all, not the order of picking: with
         * all = [A, B, C] and items = [C, A] it yields [A, C].
         */
        val products: List<Products> get() = all.filter { it.productId in items }

        override fun getItemCount() = all.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = all[position]
            val row = holder.itemView as CheckedTextView
            row.text = product.name
            // The checked state comes from items on every bind, so a recycled row never keeps the
            // check mark of the product it showed before.
            row.isChecked = product.productId in items
            row.setOnClickListener {
                // A tap on a picked product removes it. Otherwise the product is added only while
                // fewer than two are picked. With A and B picked, tapping C changes nothing, but
                // the lines below still run.
                if (!items.remove(product.productId) && items.size < 2) items.add(product.productId)
                // The whole current selection is written on every tap, so the arguments always
                // match items, and an empty list is stored when nothing is picked.
                requireArguments().putParcelableArrayList("compare_products", ArrayList(products))
                binding.errorText.visibility = View.GONE
                // Only this product's membership can change on a tap, so redrawing just this row
                // is enough.
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCategoriesLoaded(fragment: ProductComparisonFragment, categories: List<*>) {
            // Each element is converted with toString(), so a null element becomes the text "null"
            // rather than being dropped.
            fragment.categories = categories.map { it.toString() }
        }

        @JvmStatic
        fun onAgeGroupsRetrieved(fragment: ProductComparisonFragment, ageGroups: List<*>) {
            fragment.ageGroups = ageGroups.map { it.toString() }
        }
    }
}

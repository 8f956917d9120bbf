/*
 * Shows a comparison of two products passed in through the arguments: two tab buttons carry their
 * names, and a list shows the title and value of each property the selected product has. The
 * selection is held as a product id in the inner Selection holder. buildCompareList turns that id
 * into rows by looking the product up in products. Start-up order matters: the list and its
 * adapter are attached first, and the tabs are wired only when at least two products arrived. The
 * first tab is then clicked in code, so its handler runs once before the user touches anything.
 */
package com.norsazo.views.fragments.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher
import com.norsazo.databinding.FragmentProductsMainBinding
import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProductCompareList
import kotlin.jvm.internal.TextLookup

/**
 * The comparison of the two products in "compare_products": a tab per product and the selected
 * one's properties. The first tab is ViewClickDispatcher 12, the second ClickDispatcher2 17.
 */
class ProductFragment : BaseFragment() {
    lateinit var binding: FragmentProductsMainBinding
    /**
     * Stays empty when the arguments carry no compare_products list; buildCompareList then finds
     * no product and returns no rows.
     */
    var products: List<Products> = emptyList()
    val viewModel = Selection()
    val compareAdapter = CompareAdapter()

    /** The same things under the names the first tab's handler uses. */
    val productsToColorRequest: FragmentProductsMainBinding get() = binding
    val collectionsResponseCollectionsList: List<Products> get() = products
    val sharedHelper: Selection get() = viewModel
    val productsAdapter: CompareAdapter get() = compareAdapter

    /** Which product the table shows. */
    inner class Selection {
        /**
         * Null until loadProduct or selectProduct is called; both just overwrite it.
         */
        var productId: String? = null

        fun loadProduct(id: String?) {
            productId = id
        }

        fun selectProduct(id: String?) = loadProduct(id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        products = arguments?.getParcelableArrayList<Products>("compare_products").orEmpty()
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "commerce_compare"))
        binding.toolbarLayout.root.findViewById<View>(R.id.txtBack).setOnClickListener(ClickRouter(this, 18))
        binding.compareList.layoutManager = LinearLayoutManager(context)
        binding.compareList.adapter = compareAdapter
        // With zero or one product the tabs keep their layout text and get no handlers, and
        // nothing is selected, so the list stays empty.
        if (products.size < 2) return
        binding.firstProductButton.text = products[0].name
        binding.secondProductButton.text = products[1].name
        binding.firstProductButton.setOnClickListener(ViewClickDispatcher(this, 12))
        binding.secondProductButton.setOnClickListener(ClickDispatcher2(this, 17))
        // performClick runs the first tab's listener exactly as a tap would, so the first
        // product's handling happens as soon as the screen opens.
        binding.firstProductButton.performClick()
    }

    /** Marks the tab of the product shown. */
    fun selectProduct(selected: View, other: View) {
        selected.isSelected = true
        other.isSelected = false
    }

    fun prepareProductsData(selected: View, other: View) = selectProduct(selected, other)

    /** The selected product's properties, those it has. */
    fun buildCompareList(): List<ProductCompareList> {
        // When no product's id equals the selected id, no rows are produced.
        val product = products.firstOrNull { it.productId == viewModel.productId } ?: return emptyList()
        val rows = listOf(
            "akzo_products_productdetails_finish" to product.sheen,
            "akzo_products_productdetails_coverage" to product.coverage,
            "akzo_products_productdetails_dryingtouch" to product.dryingTimeTouchDry,
            "akzo_products_productdetails_dryingrecoat" to product.attributes?.dryingTime,
            "product_details_use" to product.usageDescription,
            "productDetail_compositionTitle" to product.composition
        )
        // Rows with a null or empty value are dropped and the rest keep the order above; for
        // example, a product with only sheen and coverage yields two rows, titled by looking up
        // the finish and coverage keys.
        return rows.filter { !it.second.isNullOrEmpty() }.map { ProductCompareList(TextLookup.text(context, it.first), it.second) }
    }

    fun createProductsList() = buildCompareList()

    fun popStack() = popBackStack()

    inner class CompareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // This is the adapter's backing list. RecyclerView redraws only after a notify call, so
        // changing items alone does not refresh the screen.
        val items = ArrayList<ProductCompareList>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.product_compare_card, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.rowTitle).text = items[position].title
            // Views are looked up again on every bind, because the anonymous holder keeps no
            // references to them.
            holder.itemView.findViewById<TextView>(R.id.rowValue).text = items[position].value
        }
    }
}

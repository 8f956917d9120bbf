/*
 * Lists products from ProductRepository in a RecyclerView, optionally limited to the one colour
 * passed as a Color argument. The query map built at start holds colorUid when there is a colour,
 * and it is kept and reused. Each result from the filter screen is merged into it and the list is
 * reloaded, and each load cancels the one before it. Loads run on the io scheduler and deliver on
 * the main thread, where a fresh adapter replaces the old one. Tapping a row calls openProduct,
 * which copies the product, the colour and the idea arguments into a new bundle for the detail
 * page.
 */
package com.norsazo.views.fragments.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsazo.databinding.FragmentProductListBinding
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Color
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.ProductRepository
import com.norsazo.utils.ImageUrlUtils
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/**
 * The product list: every product, or those made in the colour "color_key" (a Color). A product
 * opens its detail page, with the colour and the idea ("idea_id_key", "idea_name_key",
 * "idea_space_key") it was reached from. Filter and compare lead to their screens.
 */
class ProductsFragment : BaseFragment() {
    lateinit var binding: FragmentProductListBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the screen was opened without a colour; every colour-dependent step below then
        // falls back.
        val colour: Color? = arguments?.getParcelable("color_key")
        // A colour whose primaryLabel is null also falls back to the generic products title.
        showToolbar(binding.toolbarLayout.root, colour?.primaryLabel ?: TextLookup.text(context, "mainmenu_Products"))
        binding.filterButton.text = TextLookup.text(context, "akzo_products_filter_title")
        // Each tap adds a new fragment instance. The cast requires the host activity to be
        // MainActivity and throws otherwise.
        binding.filterButton.setOnClickListener { (activity as MainActivity).addFragment(ProductFilterFragment()) }
        binding.compareButton.text = TextLookup.text(context, "commerce_compare")
        binding.compareButton.setOnClickListener { (activity as MainActivity).addFragment(ProductComparisonFragment()) }
        binding.productList.layoutManager = LinearLayoutManager(context)
        // For a colour with uid u1 the base query is {colorUid=u1}; without a colour it is empty,
        // so all products are requested. Map addition lets the filter's keys win on a clash, so
        // {colorUid=u1} + {sheen=matt} requests both.
        val query = if (colour != null) mapOf("colorUid" to colour.uid) else emptyMap()
        load(query, colour)
        // The filter screen's result count hands back its selection: the products that match it.
        parentFragmentManager.setFragmentResultListener("product_filter", viewLifecycleOwner) { _, result ->
            @Suppress("UNCHECKED_CAST")
            load(query + (result.getSerializable("selectedFilters") as Map<String, String>), colour)
        }
    }

    private fun load(query: Map<String, String>, colour: Color?) {
        // Clearing first disposes any load still running, so a slow earlier response cannot
        // replace the newer list.
        disposables.clear()
        // On failure the previous adapter, if any, stays in place and only the error is shown.
        disposables.add(ProductRepository().getFilteredProducts(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.productList.adapter = ProductsAdapter(it, colour) }, { showFailedError() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the composite usable, because the same fragment instance
        // can create a new view and load again.
        disposables.clear()
    }

    fun openProduct(product: Products, colour: Color?) {
        val args = Bundle()
        args.putString("product_key", product.productId)
        args.putString("product_name", product.name)
        // Without a colour, both colour keys are stored as null.
        args.putString("color_key", colour?.uid)
        args.putString("collectionId", colour?.collectionId)
        // With no arguments the idea keys are left out entirely. Otherwise idea_id_key is read
        // with getInt, so a missing id becomes 0, and it is passed on under idea_key.
        arguments?.let {
            args.putInt("idea_key", it.getInt("idea_id_key"))
            args.putString("idea_name_key", it.getString("idea_name_key"))
            args.putString("idea_space_key", it.getString("idea_space_key"))
        }
        (activity as MainActivity).addFragment(ProductDetailFragment.newInstance(args))
    }

    inner class ProductsAdapter(val products: List<Products>, val colour: Color?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            holder.itemView.findViewById<TextView>(R.id.productName).text = product.name
            Glide.with(holder.itemView).load(ImageUrlUtils.getImageUrl(context, product.packshotFilepath))
                .into(holder.itemView.findViewById<ImageView>(R.id.productImage))
            // The listener is reset on every bind, so a recycled row opens the product now shown
            // at its position.
            holder.itemView.setOnClickListener { openProduct(product, colour) }
        }
    }
}

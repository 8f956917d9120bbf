/*
 * Holds a list of SearchResult set by newInstance and shows it through the inner ResultAdapter,
 * which reads the fragment's results directly. Each row shows the result's tag: a colour gets a
 * visible swatch and its primary label, a product its name, anything else its toString. A tap
 * calls open, which adds a ColourGridFragment or a ProductDetailFragment through MainActivity.
 * results is set on the instance rather than in arguments, so a re-created fragment shows an empty
 * list.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.databinding.FragmentDisplaySearchResultBinding
import com.norsazo.entity.brands.Products
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.SearchResult
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.products.ProductDetailFragment

/** One search tab: its results (colours with a swatch, products by name); a tap opens the colour or product. */
class VendorFragment : Fragment() {
    /**
     * Read on every bind; assigning a new list after the adapter exists does not refresh the rows
     * by itself.
     */
    var results: List<SearchResult> = emptyList()

    companion object {
        /** The results, or [filter] (the colour-filtered results) when given. */
        fun newInstance(results: List<SearchResult>, filter: List<SearchResult>?): Fragment =
            VendorFragment().also { it.results = filter ?: results }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDisplaySearchResultBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_display_search_result, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ResultAdapter()
        return binding.root
    }

    private fun open(result: Any?) {
        // Returns when the fragment has no activity; a host other than MainActivity throws on the
        // cast.
        val activity = activity as MainActivity? ?: return
        // Tags of any other type open nothing.
        when (result) {
            is Color -> activity.addFragment(ColourGridFragment(result))
            is Products -> activity.addFragment(ProductDetailFragment.newInstance(Bundle().apply { putString("product_key", result.productId) }))
        }
    }

    inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = results.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_recently_viewed_item_individual_temp, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val result = results[position].tag
            val swatch = holder.itemView.findViewById<View>(R.id.colourSwatch)
            // Set on every bind both ways because rows are recycled: a product row reusing a
            // colour row must hide the old swatch.
            swatch.visibility = if (result is Color) View.VISIBLE else View.GONE
            if (result is Color) swatch.setBackgroundColor(androidx.appcompat.ColourHelper.parse(result.rgb))
            holder.itemView.findViewById<TextView>(R.id.titleText).text = when (result) {
                is Color -> result.primaryLabel
                is Products -> result.name
                else -> result?.toString()
            }
            // The listener is replaced on each bind so a recycled row opens its current result,
            // not the one it showed before.
            holder.itemView.setOnClickListener { open(result) }
        }
    }
}

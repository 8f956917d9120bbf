/*
 * Shows the colours one product, given by the product_id argument, comes in. refreshColours loads
 * the product's colour families and hands them to a CallbackDispatcher with this fragment and code
 * 5. showColours renders the colours list, which may mix Color objects and uid strings, and
 * fetches the uids in one query.
 */
package com.norsazo.views.fragments.colours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.clicks.CallbackDispatcher
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.adapters.ColourRowAdapter
import com.norsazo.ar.views.fragments.ErrorHandlerConsumer
import com.norsazo.databinding.FragmentAllColorForProductsBinding
import com.norsazo.entity.colors.Color
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.viewmodels.fragmentviewmodel.ColorIdQuery
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The colours a product (arg product_id) comes in, from all its colour families; a tapped colour opens its detail page. */
open class ProductColoursFragment : ColourTabFragment(), ColorSelectionListener {
    lateinit var binding: FragmentAllColorForProductsBinding
    /**
     * Declared as Color?, but showColours reads it as List<Any?> and keeps only String and Color
     * entries, so nulls are dropped.
     */
    var colours = ArrayList<Color?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_color_for_products, container, false)
        binding.coloursGrid.layoutManager = GridLayoutManager(context, 5)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshColours()
    }

    override fun refreshColours() {
        // Without product_id nothing is loaded.
        val productId = arguments?.getString("product_id") ?: return
        disposables.add(ColorRepository.getInstance(requireContext()).getProductFamilies(productId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackDispatcher(this, 5), ErrorHandlerConsumer(12)))
    }

    /** Shows [colours]; entries given as uids are looked up first. */
    fun showColours() {
        val entries: List<Any?> = colours
        val uids = entries.filterIsInstance<String>()
        val known = entries.filterIsInstance<Color>()
        // With no uids the known colours are shown without a query.
        if (uids.isEmpty()) return show(known)
        disposables.add(ColorRepository.getInstance(requireContext()).getColorsById(ColorIdQuery(uids.joinToString(",")))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(known + it) }, { it.printStackTrace() }))
    }

    private fun show(list: List<Color>) {
        binding.coloursGrid.adapter = ColourRowAdapter(requireContext(), list, this, null)
    }

    override fun onColorSelected(color: Color) {
        (requireActivity() as MainActivity).addFragment(ColourGridFragment(color))
    }
}

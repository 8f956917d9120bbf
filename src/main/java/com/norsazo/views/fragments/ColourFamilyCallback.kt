package com.norsazo.views.fragments

import android.view.View
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.views.fragments.products.ProductDetailFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Kind 2: once the colour collection of a single-colour product is known, its one colour
 * ([colorId]) becomes the product's selected colour: name, swatch, and the colour applied.
 */
class ColourFamilyCallback(val fragment: ProductDetailFragment, val colorId: String, val kind: Int) : Consumer<Any?> {
    override fun accept(collection: Any?) {
        if (!fragment.isAdded) return
        fragment.disposables.add(ColorRepository.getInstance(fragment.requireContext()).getColorDetailsByColorId(colorId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ colours ->
                val colour = colours.firstOrNull() ?: return@subscribe
                fragment.colourId = colour.uid
                fragment.colourName = colour.primaryLabel
                fragment.colourRgb = androidx.appcompat.c_2.g(colour.rgb)
                fragment.colourBinding.colourSwatch.visibility = View.VISIBLE
                fragment.colourBinding.colourSwatch.setBackgroundColor(fragment.colourRgb)
                fragment.colourBinding.colourNameText.text = fragment.colourName
                fragment.applyColour(fragment.colourRgb)
            }, { it.printStackTrace() }))
    }
}

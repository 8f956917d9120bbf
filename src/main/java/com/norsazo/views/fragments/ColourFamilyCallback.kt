package com.norsazo.views.fragments

import com.norsazo.entity.colors.Collection
import com.norsazo.views.fragments.products.ColorSelectConsumer
import com.norsazo.views.fragments.products.ProductDetailFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Kind 2: the collection of a product made in a single colour (colourId) arrived; the product
 * page takes that colour, labelled with the collection.
 */
class ColourFamilyCallback(val fragment: ProductDetailFragment, val colourId: String, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        val collection = value as Collection
        fragment.colourBinding.selectColourLabel.text = collection.name
        fragment.selectedColourUid = colourId
        fragment.disposables.add(fragment.databaseRepository.getColourByUid(colourId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { fragment.colourName = it.primaryLabel; fragment.colourId = it.colorId }
            .subscribe(ColorSelectConsumer(fragment, 0), Throwable::printStackTrace))
    }
}

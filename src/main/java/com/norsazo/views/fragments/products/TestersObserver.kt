package com.norsazo.views.fragments.products

import android.view.View
import com.norsazo.entity.brands.Products
import io.reactivex.observers.DisposableObserver

/** Shows the testers section when the product is also sold as a tester or sample. */
class TestersObserver(val fragment: ProductDetailFragment, val event: ProductLoadEvent) : DisposableObserver<List<Products>>() {

    override fun onNext(testers: List<Products>) {
        if (testers.any { it.productId == event.product.productId }) {
            fragment.storeBinding.testersSection.visibility = View.VISIBLE
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

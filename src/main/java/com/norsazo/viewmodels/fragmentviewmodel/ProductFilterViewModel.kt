/*
 * Holds the product filter screen's repository and context, and passes the chosen filter values to
 * the repository. The query runs on the IO scheduler and its results come back on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.brands.Products
import com.norsazo.persistance.repository.ProductRepository
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The product filter screen's options and results. */
class ProductFilterViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application
    @JvmField val productRepository = ProductRepository()
    var refreshRequested = false

    /**
     * The result is a Maybe, so a subscriber has to handle completion without a list as well as
     * success with one.
     */
    fun getFilteredProducts(selected: Map<String, String>): Maybe<List<Products>> = productRepository.getFilteredProducts(selected)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

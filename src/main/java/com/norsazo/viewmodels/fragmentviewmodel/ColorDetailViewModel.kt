package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.norsazo.entity.brands.Products
import com.norsazo.network.ApiClient

/** The product that a colour is sold in. */
class ColorDetailViewModel(application: Application) : AndroidViewModel(application) {

    /** The first product made in that colour, or null, also when it cannot be had (a blocking call). */
    fun getProductByColourUid(uid: String?): Products? =
        ApiClient.api.getProducts(mapOf("colorUid" to (uid ?: ""))).onErrorReturnItem(emptyList()).blockingGet().firstOrNull()

    fun getApplicationContext(): Context = getApplication<Application>()
}

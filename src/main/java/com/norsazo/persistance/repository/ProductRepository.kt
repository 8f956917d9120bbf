package com.norsazo.persistance.repository

import com.norsazo.entity.brands.Products
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.network.ApiClient
import io.reactivex.Maybe
import io.reactivex.Observable

/** Products and the values of their filters (location, productType, roomTypes, surfaces, sheen, subcategory). */
open class ProductRepository {

    fun getProduct(productId: String?): Observable<Products> = ApiClient.api.getProduct(productId).toObservable()

    fun getProductFamilies(productId: String?): Observable<List<ProductsToColorFamily>> = ApiClient.api.getProductFamilies(productId).toObservable()

    fun getAllActiveProductFilters(): Observable<List<String>> = ApiClient.api.getProductFilters().toObservable()

    fun getFilterValues(key: String): Maybe<List<String>> = ApiClient.api.getProductFilterValues(key).toMaybe()

    fun getAllSheenTypes(): Maybe<List<String>> = getFilterValues("sheen")

    fun getAllSubCatagoriesProducts(): Maybe<List<String>> = getFilterValues("subcategory")

    fun getAllLocationsProducts(): Maybe<List<String>> = getFilterValues("location")

    fun getAllProductTypes(): Maybe<List<String>> = getFilterValues("productType")

    /** The products whose filter values are the selected ones (filter key to value). */
    fun getFilteredProducts(selected: Map<String, String>): Maybe<List<Products>> = ApiClient.api.getProducts(selected).toMaybe()
}

/*
 * A single shared instance fetches the tester products through ApiClient.api and hands them out as
 * an Observable.
 */
package com.norsazo.persistance.repository

import android.content.Context
import com.norsazo.entity.brands.Products
import com.norsazo.network.ApiClient
import io.reactivex.Observable

/** The products sold as testers or samples. */
class TestersRepository private constructor() {

    fun getAllTesters(): Observable<List<Products>> = ApiClient.api.getTesters().toObservable()

    companion object {
        private val instance = TestersRepository()

        // Each call returns that one instance, and the context is ignored.
        @JvmStatic
        fun getInstance(context: Context): TestersRepository = instance
    }
}

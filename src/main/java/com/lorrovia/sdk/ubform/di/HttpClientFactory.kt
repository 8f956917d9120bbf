/*
 * Returns the HttpClient supplied at construction when there is one; otherwise it builds a
 * VolleyHttpClient around the RequestQueue resolved from the dependency scope.
 */
package com.lorrovia.sdk.ubform.di

import androidx.constraintlayout.widget.i_2
import com.android.volley.RequestQueue
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.VolleyHttpClient

internal class HttpClientFactory(private val httpClient: HttpClient?) : (DependencyScope) -> Any {

    override fun invoke(scope: DependencyScope): Any = if (httpClient == null) VolleyHttpClient(scope(RequestQueue::class.java), i_2()) else httpClient
}

package com.norsazo.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit client (Gson bodies, RxJava 2 calls) for the backend at [BackendSettings.baseUrl]. */
object ApiClient {
    private var url: String? = null
    private var client: Retrofit? = null

    /** Rebuilt when the base URL setting has changed since the last use. */
    @JvmStatic
    @get:Synchronized
    val retrofit: Retrofit
        get() {
            val base = BackendSettings.baseUrl
            if (client == null || url != base) {
                val http = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build()
                client = Retrofit.Builder().baseUrl(base).client(http)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                url = base
            }
            return client!!
        }

    @JvmStatic
    val api: BackendApi
        get() = retrofit.create(BackendApi::class.java)
}

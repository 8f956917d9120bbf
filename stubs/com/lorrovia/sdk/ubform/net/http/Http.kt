// Stands in for the feedback SDK's HTTP layer: a client over a Volley request queue, the request
// handler that uses it, and (under their merged names) a request's failure callback `l` and its error `j`.
package com.lorrovia.sdk.ubform.net.http

import androidx.constraintlayout.widget.i_2
import com.android.volley.RequestQueue
import com.android.volley.VolleyError

interface HttpClient

class VolleyHttpClient(private val requestQueue: RequestQueue, private val logger: i_2) : HttpClient

class RequestHandler(private val httpClient: HttpClient)

interface l {
    fun a(error: j)
}

class j(val error: VolleyError)

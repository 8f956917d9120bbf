// Stands in for the feedback SDK's network service (a response parser over the request handler).
package com.lorrovia.sdk.ubform.net

import com.lorrovia.sdk.ubform.net.http.RequestHandler
import lib.shared.common.core.network.parsing.ResponseParser

class NetworkService(private val parser: ResponseParser, private val requestHandler: RequestHandler)

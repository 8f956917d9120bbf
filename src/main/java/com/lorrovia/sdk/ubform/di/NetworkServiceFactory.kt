/*
 * Builds a NetworkService from a fresh ResponseParser and the RequestHandler resolved from the
 * scope, so a RequestHandler must be registered first.
 */
package com.lorrovia.sdk.ubform.di

import com.lorrovia.sdk.ubform.net.NetworkService
import com.lorrovia.sdk.ubform.net.http.RequestHandler
import lib.shared.common.core.network.parsing.ResponseParser

internal object NetworkServiceFactory : (DependencyScope) -> Any {

    override fun invoke(scope: DependencyScope): Any = NetworkService(ResponseParser(), scope(RequestHandler::class.java))
}

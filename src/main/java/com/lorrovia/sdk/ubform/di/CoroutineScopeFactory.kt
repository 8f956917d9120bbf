/*
 * Creates a new CoroutineScope on the injected provider's dispatcher on every invocation, ignoring
 * the scope argument.
 */
package com.lorrovia.sdk.ubform.di

import com.lorrovia.sdk.ubform.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineScope

internal class CoroutineScopeFactory(private val dispatcherProvider: DispatcherProvider) :
    (DependencyScope) -> Any {

    override fun invoke(scope: DependencyScope): Any {
        return CoroutineScope(dispatcherProvider.dispatcher)
    }
}

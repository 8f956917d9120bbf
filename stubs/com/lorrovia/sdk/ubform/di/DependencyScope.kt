// Stands in for the feedback SDK's DI scope: it supplies each dependency from its Provider, creating
// it on first use and caching it in the Provider's value; and for its network-type enum.
package com.lorrovia.sdk.ubform.di

class DependencyScope(private val providers: Map<Class<*>, Provider<*>>) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(type: Class<T>): T {
        val provider = providers.getValue(type) as Provider<Any>
        return (provider.value ?: provider.create(this).also { provider.value = it }) as T
    }
}

internal enum class Connection(val type: String) {
    WIFI("wifi"), CELLULAR("cellular"), ETHERNET("ethernet"), OTHER("other")
}

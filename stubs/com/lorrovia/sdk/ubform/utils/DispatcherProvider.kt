// Stands in for the feedback SDK's dispatcher provider: the SDK's coroutines run on the IO dispatcher.
package com.lorrovia.sdk.ubform.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

// Stands in for the feedback SDK's await helper, merged under this name: waits for a storage call's result.
package androidx.core.view

import kotlinx.coroutines.Deferred

suspend fun <T> Deferred<T>.y(): T = await()

package com.norsazo.utils

import com.norsazo.model.spacemodel.SpaceResponse
import io.reactivex.observers.DisposableSingleObserver

/** A running space request whose answer goes to [callback]; dispose it to drop the answer. */
class SpaceCheckRequest(val callback: AppUtils.SpaceResponseCallback) : DisposableSingleObserver<SpaceResponse>() {
    override fun onSuccess(response: SpaceResponse) = callback.onSuccess(response)

    override fun onError(e: Throwable) = callback.onError(e)
}

package com.norsazo.viewmodels.fragmentviewmodel

import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.utils.AppUtils
import io.reactivex.functions.BiConsumer

/** Passes a space request's answer on to [callback]; as a BiConsumer, an error wins over the response. */
class CreateSpaceCallbackWrapper(val callback: AppUtils.SpaceCallback) : AppUtils.SpaceCallback,
    BiConsumer<SpaceResponse?, Throwable?> {
    override fun onSuccess(spaceResponse: SpaceResponse?) = callback.onSuccess(spaceResponse)

    override fun onError(throwable: Throwable) = callback.onError(throwable)

    override fun accept(response: SpaceResponse?, error: Throwable?) =
        if (error != null) onError(error) else onSuccess(response)
}

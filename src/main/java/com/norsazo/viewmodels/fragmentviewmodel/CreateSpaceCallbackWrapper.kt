package com.norsazo.viewmodels.fragmentviewmodel

import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.utils.AppUtils

/** Passes a space request's answer on to [callback]. */
class CreateSpaceCallbackWrapper(val callback: AppUtils.SpaceCallback) : AppUtils.SpaceCallback {
    override fun onSuccess(spaceResponse: SpaceResponse?) = callback.onSuccess(spaceResponse)

    override fun onError(throwable: Throwable) = callback.onError(throwable)
}

package com.norsazo.viewmodels.fragmentviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norsazo.model.ToolsSequence
import com.norsazo.network.ApiClient

/** The colour tools offered on the colour selection screen. */
class ColourSelectionViewModel(application: Application) : AndroidViewModel(application) {

    /** A blocking call; none when they cannot be had. */
    fun getColourSelectionItems(): List<ToolsSequence> = ApiClient.api.getTools().onErrorReturnItem(emptyList()).blockingGet()
}

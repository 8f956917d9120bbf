package com.norsazo.viewmodels.fragmentviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds a loaded list for its screen. */
class ListViewModel : ViewModel() {
    val items = MutableLiveData<List<Any?>>()

    companion object {
        /** Keeps the list (none counts as empty) and answers it. */
        @JvmStatic
        fun mapList(viewModel: ListViewModel, list: List<Any?>?): Any {
            val items = list ?: emptyList()
            viewModel.items.postValue(items)
            return items
        }
    }
}

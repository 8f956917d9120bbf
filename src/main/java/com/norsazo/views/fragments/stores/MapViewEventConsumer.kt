package com.norsazo.views.fragments.stores

import android.text.TextUtils
import io.reactivex.functions.Consumer

/** A tap on the map ends typing in the store search. */
class MapViewEventConsumer(val fragment: StoreSearchFragment) : Consumer<String> {
    override fun accept(event: String) {
        if (TextUtils.equals(event, "SEARCH_CLICK_ON_MAPVIEW") && fragment.view != null) {
            fragment.binding.searchEditText.clearFocus()
        }
    }
}

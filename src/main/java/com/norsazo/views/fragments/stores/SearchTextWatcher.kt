/*
 * Filters the store finder's loaded stores by the search text after each edit. It saves the
 * matches on the fragment and shows them in the list. When nothing matches, it hides the list and
 * shows the empty view instead.
 */
package com.norsazo.views.fragments.stores

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norsazo.views.fragments.stores.adapters.StoreAdapter

/** Lists the loaded stores whose name or address holds the typed text, or the empty view. */
class SearchTextWatcher(val fragment: StoreSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Surrounding spaces are dropped, so "  bray " matches the same stores as "bray".
        val text = s.toString().trim()
        val results = fragment.stores.filter {
            // The match ignores case, and a null name or address counts as empty. Empty text
            // matches every store, because every string contains "".
            it.name.orEmpty().contains(text, true) || it.address.orEmpty().contains(text, true)
        }
        // The matches are saved before the adapter check, so they are kept even when the list has
        // no StoreAdapter.
        fragment.searchResults = results
        // Without a StoreAdapter on the list, the list and the empty view are left unchanged.
        val adapter = fragment.binding.storeList.adapter as? StoreAdapter ?: return
        adapter.stores = results
        adapter.notifyDataSetChanged()
        fragment.binding.storeList.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
        fragment.binding.noStoresView.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }
}

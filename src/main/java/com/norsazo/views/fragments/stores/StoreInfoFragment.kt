/*
 * Builds a padded text view from the Store passed under "store". It lists the store's name, its
 * address and its filters joined by commas, one per line. When a store is shown, it reports the
 * selection on the map event stream once the view exists.
 */
package com.norsazo.views.fragments.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norsazo.entity.stores.Store
import com.norsazo.views.fragments.stores.utils.StoreEventBus

/** The details of the store in the "store" argument; empty without one. */
class StoreInfoFragment : BaseStoreFragment() {
    var store: Store? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so that onCreateView already has the store. A missing argument leaves
        // it null.
        store = arguments?.getSerializable("store") as Store?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(requireContext())
        text.setPadding(32, 24, 32, 24)
        store?.let {
            // Missing parts are dropped rather than shown as blank lines. A store with a name and
            // an address but no filters gives two lines.
            text.text = listOfNotNull(it.name, it.address, it.filters?.joinToString(", ")).joinToString("\n")
            text.setBackgroundColor(android.graphics.Color.WHITE)
        }
        return text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent only when there is a store; an empty panel reports nothing.
        if (store != null) StoreEventBus.getInstance().mapViewEvents.onNext("SELECTED_STORE_FROM_LIST")
    }
}

/*
 * Lists items in a RecyclerView built in code, through a SelectableItemAdapter that also gets the
 * localized "all" label. A tap comes back to onItemSelected, which records or clears the selection
 * and hands it to the target fragment as a string extra. updateList pushes a changed items list
 * into the adapter after the view exists.
 */
package com.norsazo.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.SelectableItemAdapter
import kotlin.jvm.internal.TextLookup

/** The values of one filter to pick from; the pick (or none, for all) goes back to the target fragment as "selected_option". */
class FilterOptionsFragment : Fragment(), SelectableItemAdapter.Listener {
    /**
     * Set by the caller; read when the view is built and again in updateList, with null treated as
     * an empty list.
     */
    var items: List<*>? = null
    private var adapter: SelectableItemAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        adapter = SelectableItemAdapter(items.orEmpty(), TextLookup.text(context, "commerce_filter_all"), this)
        list.adapter = adapter
        return list
    }

    fun updateList() {
        // Does nothing before onCreateView has made the adapter.
        adapter?.items = items.orEmpty()
        adapter?.notifyDataSetChanged()
    }

    override fun onItemSelected(item: Any?, selected: Boolean) {
        adapter?.selected = if (selected) item else null
        adapter?.notifyDataSetChanged()
        // A cleared selection sends a null extra, meaning all; with no target fragment nothing is
        // sent.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
            Intent().putExtra("selected_option", adapter?.selected?.toString()))
    }
}

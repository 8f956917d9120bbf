package com.norsazo.views.fragments

import android.view.KeyEvent
import android.widget.TextView
import com.norsazo.ar.views.fragments.ViewActionConsumer

/** Kind 0: the search field's search key searches products and colours for its text and shows the results. */
class EditorActionListener(val fragment: SearchFragment, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val query = view.text.toString().trim()
        val viewModel = fragment.viewModel
        if (query.isEmpty() || viewModel == null) return false
        fragment.disposables.add(viewModel.search(query).subscribe(ViewActionConsumer(fragment, 5), { it.printStackTrace() }))
        return true
    }
}

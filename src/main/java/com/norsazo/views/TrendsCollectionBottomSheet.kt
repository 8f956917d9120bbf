/*
 * Shows trend colour collections in a bottom sheet and relays the picked one to a listener the
 * caller sets. onCreateView binds the layout, wires the close button and sets the title.
 * onViewCreated then builds the adapter from collections and selectedIndex, with this sheet as the
 * adapter's listener. The lifecycle overrides are final, so subclasses keep this setup.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.TrendsCollectionAdapter
import com.norsazo.databinding.LayoutBottomSheetBinding
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup.text
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil

open class TrendsCollectionBottomSheet : BottomSheetDialogFragment(), TrendsCollectionAdapter.CollectionSelectionListener {

    lateinit var recyclerView: RecyclerView
    /**
     * Read once, when the view is created, so it must be set before the sheet is shown.
     */
    var collections: List<TrendsCollection>? = null
    var listener: CollectionSelectionListener? = null
    lateinit var binding: LayoutBottomSheetBinding
    var dismissSubject = PublishSubject.create<Boolean>()
    /**
     * Passed to the adapter as it is. It starts at DEFAULT_FLAG, 0, unless the caller changes it
     * before the view is created.
     */
    var selectedIndex = DEFAULT_FLAG


    interface CollectionSelectionListener {
        fun onCollectionSelected(trendsCollection: TrendsCollection)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_bottom_sheet, container, false), R.layout.layout_bottom_sheet)
        recyclerView = binding.recyclerView
        // Closing only dismisses the sheet; no selection is reported.
        binding.closeButton.setOnClickListener { v -> dismiss() }

        binding.titleText.text = text(context, "colour_collection_dropdown")
        binding.optionalView.visibility = View.GONE


        return binding.root
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Emits true on every close, including one from the close button.
        dismissSubject.onNext(true)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        val adapter = TrendsCollectionAdapter(collections, selectedIndex, this)
        recyclerView.adapter = adapter
    }


    /**
     * Called by the adapter. Selecting does not close the sheet, and a null listener drops the
     * selection.
     */
    override fun onCollectionSelected(collection: TrendsCollection) {
        if (listener != null) {
            listener!!.onCollectionSelected(collection)

        }
    }

}

/*
 * Shows a bottom sheet that lists colour collections and announces its own dismissal through a
 * subject. A caller sets collections and selectedCollection (or its alias selectedCollectionId)
 * before the view is built. onCreateView inflates the layout, sets the title and keeps the
 * RecyclerView. onViewCreated then clears the host container's background and attaches the
 * adapter. Because those fields are read in onViewCreated, changes made later do not reach a view
 * that is already built.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.CollectionListAdapter
import com.norsazo.databinding.ColourCollectionBottomSheetBinding
import com.norsazo.entity.colors.Collection
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil

open class ColourCollectionBottomSheet : BottomSheetDialogFragment(), CollectionListAdapter.CollectionClickListener {
   @JvmField var collections: kotlin.collections.List<Collection>? = null
   @JvmField var selectedCollection: kotlin.String? = null
   /**
    * Alias of selectedCollection: reading or writing either one touches the same field.
    */
   var selectedCollectionId: kotlin.String?
      get() = selectedCollection
      set(value) { selectedCollection = value }
   /**
    * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls afterwards.
    */
   lateinit var recyclerView: RecyclerView
   @JvmField var listener: ColourCollectionBottomSheet.CollectionSelectedListener? = null
   /**
    * Emits true after each dismissal. As a PublishSubject it reaches only subscribers present at
    * that moment, and it never completes.
    */
   @JvmField val dismissSubject: PublishSubject<kotlin.Boolean> = PublishSubject.create<kotlin.Boolean>()

   final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      val binding: ColourCollectionBottomSheetBinding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_bottom_sheet_new, container, false), R.layout.layout_bottom_sheet_new) as ColourCollectionBottomSheetBinding
      this.recyclerView = binding.recyclerView
      binding.title.setText(kotlin.jvm.internal.TextLookup.text(this.getContext(), "akzo_letscolour_select_colour_collection"))
      return binding.getRoot()
   }

   final override fun onDismiss(dialog: DialogInterface) {
      super.onDismiss(dialog)
      this.dismissSubject.onNext(true)
   }

   final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The parent is the container the dialog puts the sheet in. Clearing its tint and setting
      // colour 0 (fully transparent) leaves only this layout's own background visible.
      val parent: View = view.getParent() as View
      parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
      parent.setBackgroundTintList(ColorStateList.valueOf(0))
      parent.setBackgroundColor(0)
      this.recyclerView.setLayoutManager(LinearLayoutManager(this.getActivity()))
      // collections may be null. The adapter also receives the selected id and uses this sheet as
      // its click listener.
      this.recyclerView.setAdapter(CollectionListAdapter(this.collections, this.selectedCollection, this))
   }

   interface CollectionSelectedListener {
      fun onCollectionSelected(collection: Collection?)
   }
}

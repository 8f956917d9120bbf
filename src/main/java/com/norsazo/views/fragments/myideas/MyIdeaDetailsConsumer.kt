/*
 * Turns a loaded MyIdeaCustomClass into the detail screen's photo row, or, for any classId but 0,
 * handles a Boolean duplicate-name result. For classId 0 it merges the idea's own photos and its
 * visualizations into a new fragment.items list, sorts it and binds it through a fresh
 * MyPhotosAdapter to a horizontal RecyclerView. With no entries it shows the empty-state views
 * instead. It writes directly into the fragment's binding, items, detailItem and photosAdapter, so
 * it has to run on the main thread while the view exists.
 */
package com.norsazo.views.fragments.myideas

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.MyPhotosAdapter
import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.framework.base.MessageDialog
import com.norsazo.model.MyIdeaDetailListItem
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.views.fragments.PhotoComparator
import io.reactivex.functions.Consumer

class MyIdeaDetailsConsumer(val fragment: MyIdeaDetailFragment, val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val fragment: MyIdeaDetailFragment = this.fragment
                val myIdeaCustomClass = value as MyIdeaCustomClass
                val TAG = MyIdeaDetailFragment.TAG
                // A new list and detail item are made on every call, so entries from an earlier
                // load never mix in and the list held by the previous detail item is left
                // untouched.
                fragment.items = ArrayList()
               val type = MyIdeaDetailListItem.ViewType.MY_PHOTOS.viewTypeId
                fragment.detailItem = MyIdeaDetailListItem(type)
                // colourItems is the same list object as fragment.items, so both loops below fill
                // fragment.items.
                val colourItems: MutableList<MyPhotosListIdeaDetailItemModel> = fragment.items
                // A null or empty photo list skips the loop. Photo entries take ideaId, userId,
                // type and ideaName from the parent idea and the rest from each photo.
                if (myIdeaCustomClass.myIdeaPhotosList != null && myIdeaCustomClass.myIdeaPhotosList.size > 0) {

                    for (i in myIdeaCustomClass.myIdeaPhotosList.indices) {
                        val myPhotosListIdeaDetailItemModel = MyPhotosListIdeaDetailItemModel()
                        myPhotosListIdeaDetailItemModel.ideaId = myIdeaCustomClass.myIdeaName.ideaId
                        myPhotosListIdeaDetailItemModel.myPhotoId = myIdeaCustomClass.myIdeaPhotosList.get(i).myPhotoId
                        myPhotosListIdeaDetailItemModel.myIdeaNameId = myIdeaCustomClass.myIdeaPhotosList.get(i).myIdeaNameId
                        myPhotosListIdeaDetailItemModel.photoPath = myIdeaCustomClass.myIdeaPhotosList.get(i).photoPath
                        myPhotosListIdeaDetailItemModel.userId = myIdeaCustomClass.myIdeaName.userId
                        myPhotosListIdeaDetailItemModel.timeStamp = myIdeaCustomClass.myIdeaPhotosList.get(i).timeStamp
                        myPhotosListIdeaDetailItemModel.type = myIdeaCustomClass.myIdeaName.type
                        myPhotosListIdeaDetailItemModel.ideaName = myIdeaCustomClass.myIdeaName.ideaName
                        colourItems.add(myPhotosListIdeaDetailItemModel)
                    }
                }
                // Visualization entries differ. ideaId is the visualization data's id and
                // myPhotoId is the image details' id. userId and ideaName come from each
                // visualization's own idea, imagePath is set instead of photoPath, and the whole
                // details object is kept. Only type comes from the parent idea.
                if (myIdeaCustomClass.myIdeaVisualizationDetailsList != null && myIdeaCustomClass.myIdeaVisualizationDetailsList.size > 0) {
                    for (i in myIdeaCustomClass.myIdeaVisualizationDetailsList.indices) {
                        val myPhotosListIdeaDetailItemModel = MyPhotosListIdeaDetailItemModel()
                        myPhotosListIdeaDetailItemModel.ideaId = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i).myIdeaVisualizationData.id
                        myPhotosListIdeaDetailItemModel.imagePath = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i).myIdeaVisualizationImageDetails.imagePath
                        myPhotosListIdeaDetailItemModel.userId = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i).myIdeaName.userId
                        myPhotosListIdeaDetailItemModel.timeStamp = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i).myIdeaVisualizationImageDetails.timeStamp
                        myPhotosListIdeaDetailItemModel.ideaName = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i).myIdeaName.ideaName
                        myPhotosListIdeaDetailItemModel.type = myIdeaCustomClass.myIdeaName.type
                        myPhotosListIdeaDetailItemModel.myPhotoId = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i).myIdeaVisualizationImageDetails.id
                        myPhotosListIdeaDetailItemModel.myIdeaVisualizationDetails = myIdeaCustomClass.myIdeaVisualizationDetailsList.get(i)
                        colourItems.add(myPhotosListIdeaDetailItemModel)
                    }
                }
                // The list is empty only when neither source had entries. In that case the title
                // loses its count, the list its rows, and the empty-state views show.
                if (fragment.items.size > 0) {
                    fragment.binding.myPhotosLayout.visibility = View.VISIBLE
                    // Photos and visualizations are merged into one list and sorted together by
                    // PhotoComparator.
                    fragment.items.sortWith(PhotoComparator())
                    val photos: List<MyPhotosListIdeaDetailItemModel> = fragment.items
                    val title = kotlin.jvm.internal.TextLookup.text(fragment.activity, "homepage_my_photos")
                    // Example: 2 photos and 1 visualization give the looked-up title followed by "
                    // (3)".
                    fragment.binding.txtMyPhotos.text = title + " (" + photos.size + ")"
                    fragment.binding.emptyPhotosIcon.visibility = View.GONE
                    fragment.binding.emptyPhotosTitle.visibility = View.GONE
                    fragment.binding.emptyPhotosMessage.visibility = View.GONE
                    // The sorted list is set on detailItem before the adapter is built from it.
                    fragment.detailItem.data = photos
                    // A new adapter is created on every load rather than updating the old one in
                    // place.
                    fragment.photosAdapter = MyPhotosAdapter(fragment.detailItem, fragment)
                    val layoutManager =
                        LinearLayoutManager(
                            fragment.requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // The manager is created vertical and then switched to HORIZONTAL, so the row
                    // scrolls sideways.
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    fragment.binding.myPhotosRecyclerView.layoutManager = layoutManager
                    fragment.binding.myPhotosRecyclerView.adapter = fragment.photosAdapter
                } else {
                    fragment.binding.txtMyPhotos.text = kotlin.jvm.internal.TextLookup.text(fragment.activity, "homepage_my_photos")
                    // Dropping the adapter clears rows left over from a previous non-empty load.
                    fragment.binding.myPhotosRecyclerView.adapter = null
                    fragment.binding.emptyPhotosIcon.visibility = View.VISIBLE
                    fragment.binding.emptyPhotosTitle.visibility = View.VISIBLE
                    fragment.binding.emptyPhotosMessage.visibility = View.VISIBLE
                }
            }
            else -> {
                val fragment: MyIdeaDetailFragment = this.fragment
                // value has to be a Boolean here; any other type throws at the cast before the
                // reload.
                val isSameNameAsOther: Boolean = value as Boolean
                val TAG = MyIdeaDetailFragment.TAG
                // The idea reloads either way; the dialog shows only for a duplicate name.
                fragment.loadIdeaData()
                if (isSameNameAsOther) MessageDialog(fragment.activity, kotlin.jvm.internal.TextLookup.text(fragment.activity, "workspace_note_duplicate_msg")).show()
            }
        }
    }

}

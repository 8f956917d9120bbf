/*
 * Turns one MyIdeaCustomClass emission into the HomeScreenFragment's photo list. Saved photos and
 * visualization images are flattened into MyPhotosListIdeaDetailItemModel rows, sorted, and pushed
 * into the fragment's adapter, and the toolbar title shows the row count. A new list replaces
 * fragment.photos before it is filled, so every emission starts from empty.
 */
package com.norsazo.views.fragments

import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.model.MyPhotosListIdeaDetailItemModel

import io.reactivex.functions.Consumer

/**
 * popIfEmpty decides whether an emission with no rows leaves the screen through a back press.
 */
class MyIdeasConsumer(val fragment: HomeScreenFragment, val popIfEmpty: Boolean) : Consumer<Any> {
    override fun accept(t: Any) {
        val ideaPhotos = t as MyIdeaCustomClass
        val photos = ArrayList<MyPhotosListIdeaDetailItemModel>()
        fragment.photos = photos
        // Photo rows take the idea id, user, type and name from the shared myIdeaName, and take
        // the ids, path and time stamp from each photo.
        if (ideaPhotos.myIdeaPhotosList != null && ideaPhotos.myIdeaPhotosList.size > 0) {
            for (p in ideaPhotos.myIdeaPhotosList.indices) {
                val photoForAdapter = MyPhotosListIdeaDetailItemModel()
                photoForAdapter.ideaId = ideaPhotos.myIdeaName.ideaId
                photoForAdapter.myPhotoId = ideaPhotos.myIdeaPhotosList[p].myPhotoId
                photoForAdapter.myIdeaNameId = ideaPhotos.myIdeaPhotosList[p].myIdeaNameId
                photoForAdapter.photoPath = ideaPhotos.myIdeaPhotosList[p].photoPath
                photoForAdapter.userId = ideaPhotos.myIdeaName.userId
                photoForAdapter.timeStamp = ideaPhotos.myIdeaPhotosList[p].timeStamp
                photoForAdapter.type = ideaPhotos.myIdeaName.type
                photoForAdapter.ideaName = ideaPhotos.myIdeaName.ideaName
                photos.add(photoForAdapter)
            }
        }
        if (ideaPhotos.myIdeaVisualizationDetailsList != null && ideaPhotos.myIdeaVisualizationDetailsList.size > 0) {
            for (n in ideaPhotos.myIdeaVisualizationDetailsList.indices) {
                val photoForAdapter = MyPhotosListIdeaDetailItemModel()
                val element = ideaPhotos.myIdeaVisualizationDetailsList[n]
                // Visualization rows take the idea id from the visualization data, the photo id
                // from the image details, and the user and name from the element's own myIdeaName;
                // only type comes from the shared idea.
                photoForAdapter.ideaId = element.myIdeaVisualizationData.id
                photoForAdapter.imagePath = element.myIdeaVisualizationImageDetails.imagePath
                photoForAdapter.userId = element.myIdeaName.userId
                photoForAdapter.timeStamp = element.myIdeaVisualizationImageDetails.timeStamp
                photoForAdapter.ideaName = element.myIdeaName.ideaName
                photoForAdapter.type = ideaPhotos.myIdeaName.type
                photoForAdapter.myPhotoId = element.myIdeaVisualizationImageDetails.id
                photoForAdapter.myIdeaVisualizationDetails = element
                photos.add(photoForAdapter)
            }
        }
        // With popIfEmpty false and no rows, nothing else changes beyond the empty list assigned
        // above. Example: 2 photos and 1 visualization give 3 rows and a title ending in (3).
        if (popIfEmpty && fragment.photos.size == 0) {
            fragment.requireActivity().onBackPressed()
        } else if (fragment.photos.size > 0) {
            fragment.showToolbar(
                    fragment.binding.toolbar.root,
                    kotlin.jvm.internal.TextLookup.text(fragment.requireContext(), "homepage_my_photos") + " (" + fragment.photos.size + ")"
            )
            fragment.photos.sortWith(PhotoComparator())
            fragment.photoAdapter.setData(fragment.photos)
            fragment.photoAdapter.notifyDataSetChanged()
        }
    }
}

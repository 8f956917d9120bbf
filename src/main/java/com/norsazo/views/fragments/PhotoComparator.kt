package com.norsazo.views.fragments

import com.norsazo.model.MyPhotosListIdeaDetailItemModel

/** Orders merged photos and visualisations newest first. */
class PhotoComparator : Comparator<MyPhotosListIdeaDetailItemModel> {
    override fun compare(a: MyPhotosListIdeaDetailItemModel, b: MyPhotosListIdeaDetailItemModel) =
        b.timeStamp.compareTo(a.timeStamp)
}

package com.norsazo.adapters

import com.norsazo.entity.myidea.MyIdeaCustomClass
import com.norsazo.model.IdeaItem

/** Callbacks of an idea's items: open, visualise, share and list changes. */
interface IdeaItemListener {
    fun onIdeaItemSelected(item: IdeaItem?, isLongClicked: Boolean)
    fun openInVisualizer(item: IdeaItem)
    fun visualizeItem(item: IdeaItem?)
    fun onSpaceListUpdated(list: MutableList<String>?)
    fun onCustomClassSelected(myIdeaColourDetails: MyIdeaCustomClass?)
}

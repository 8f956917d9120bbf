package com.norsazo.ar.views.fragments

import android.util.Log
import android.view.View
import com.norsazo.entity.colors.Collection
import com.norsazo.entity.myidea.MyIdeaName

/**
 * The AR visualiser. The AR renderer paints the walls it finds; where the camera is the only view it
 * has, it works as the camera visualiser does.
 */
class ArFragment : CameraFragment() {
    override val clickKind = 0

    companion object {
        private const val TAG = "ArFragment"

        @JvmStatic
        fun onLoadError(error: Throwable) = error.printStackTrace()

        @JvmStatic
        fun onListLoaded(list: List<*>) {
            Log.d(TAG, "loaded ${list.size}")
        }

        @JvmStatic
        fun onActionClick(fragment: ArFragment, view: View) = CameraFragment.onActionClick(fragment, view)

        @JvmStatic
        fun onArClick(fragment: ArFragment, view: View) = CameraFragment.onActionClick(fragment, view)

        @JvmStatic
        fun onCloseClick(fragment: ArFragment, view: View) = fragment.requireActivity().onBackPressed()

        @JvmStatic
        fun onInsertResult(text: String, id: Long) = CameraFragment.onInsertResult(text, id)

        @JvmStatic
        fun onColoursReceived(fragment: ArFragment, list: List<*>) = fragment.showColours(list)

        @JvmStatic
        fun onColoursLoaded(fragment: ArFragment, list: List<*>?) = fragment.showColours(list ?: emptyList<Any>())

        @JvmStatic
        fun onCollectionLoaded(fragment: ArFragment, collection: Collection) = CameraFragment.onCollectionLoaded(fragment, collection)

        @JvmStatic
        fun onIdeaIdReceived(fragment: ArFragment, id: Long?) {
            if (id != null) fragment.ideaId = id.toInt()
        }

        @JvmStatic
        fun onIdeaSaved(fragment: ArFragment, idea: MyIdeaName, id: Long?) {
            fragment.ideaId = idea.ideaId
            fragment.showMessage("workspace_projects_colour_Save")
        }

        /** Loads the colours of the collection [id]. */
        @JvmStatic
        fun loadWithType(fragment: ArFragment, id: String?, type: String?) = fragment.loadColours(id)
    }
}

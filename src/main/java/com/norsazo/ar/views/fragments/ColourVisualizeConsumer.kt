/*
 * Routes a value that has arrived to one of three screens according to kind. Each branch casts
 * target and value to its own types, so pairing a kind with the wrong target throws
 * ClassCastException in accept.
 */
package com.norsazo.ar.views.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsazo.adapters.NoteAdapter
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.model.ProjectProductListItem
import com.norsazo.views.MoreOptionsBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.MyIdeaProductsFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.myideas.MyIdeasKeyExtractor
import com.norsazo.views.fragments.myideas.NewProjectFragment
import io.reactivex.functions.Consumer

/**
 * [kind] 4: a project colour's details arrive (MoreOptionsBottomSheet, already closed) and open the
 * visualizer; 6: an idea's products fill MyIdeaProductsFragment's list, newest first; 8: a project
 * saved from NewProjectFragment goes back to its caller.
 */
class ColourVisualizeConsumer(val target: Fragment, val kind: Int) : Consumer<Any?> {
    /** Kept at subscription: a closed sheet no longer has its activity when the result arrives. */
    private val activity = target.activity as MainActivity?

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // Every kind other than 4 or 6 takes the project-delivery branch, not only 8.
        when (kind) {
            4 -> {
                val sheet = target as MoreOptionsBottomSheet
                val colours = value as List<Color>
                // An empty list or a missing activity opens nothing; otherwise the visualizer
                // starts at position 0, the list's first colour.
                if (colours.isEmpty() || activity == null) return
                val args = Bundle()
                args.putInt("selectedPosition", 0)
                // Copied into an ArrayList because the bundle stores Parcelables only in that
                // form.
                args.putParcelableArrayList("colorList", ArrayList(colours))
                // The sheet's index goes in as the project id, together with its project name,
                // which may be null.
                args.putInt("idea_id_key", sheet.index)
                args.putString("idea_name_key", sheet.ideaName?.ideaName)
                val visualizer = VisualizerFragment()
                visualizer.arguments = args
                activity.addFragment(visualizer)
            }
            6 -> {
                val fragment = target as MyIdeaProductsFragment
                // The reversed comparison on key 0 puts the largest key first; for example, keys
                // 1, 3, 2 come out as 3, 2, 1.
                val products = (value as List<MyIdeaProductDetails>).sortedWith(Comparator.comparing(MyIdeasKeyExtractor(0)).reversed())
                // The binding must still exist when the value arrives; if it is null, the !!
                // throws NullPointerException.
                fragment.binding!!.productList.layoutManager = LinearLayoutManager(fragment.requireContext())
                // The adapter gets its own mutable copy, so changes it makes do not touch the
                // sorted list.
                fragment.binding!!.productList.adapter = NoteAdapter(products.toMutableList(), fragment,
                    ProjectProductListItem(ProjectProductListItem.ViewType.PRODUCT_LIST.viewTypeId))
            }
            else -> NewProjectFragment.deliverSelectedIdea(target as NewProjectFragment, value as MyIdeaName)
        }
    }
}

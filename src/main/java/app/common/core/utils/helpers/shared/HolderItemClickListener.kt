/*
 * Idea page row taps are routed through the row's view holder, whose adapter listener is the idea
 * detail fragment. A colour row hands its colour to the fragment to open. A note row records the
 * note as the selected one and shows a delete confirmation sheet.
 */
package app.common.core.utils.helpers.shared

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.MyIdeaColourAdapter
import com.norsazo.adapters.MyIdeaNotesAdapter
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import kotlin.jvm.internal.TextLookup

/**
 * Row clicks of the idea page's lists, fixed at bind time. Mode 1: a colour's label opens that
 * colour. Mode 2: a note's options ask to confirm its deletion (MyIdeaDetailFragment.onPositiveClicked).
 */
class HolderItemClickListener(
    val holder: RecyclerView.ViewHolder,
    val position: Int,
    val mode: Int,
    val items: List<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A mode other than 1 or 2 does nothing.
        when (mode) {
            1 -> {
                val fragment = (holder as MyIdeaColourAdapter.ColourViewHolder).adapter.listener as MyIdeaDetailFragment
                // The item is looked up by the position captured at bind time, so the items list
                // must still hold that row when it is tapped.
                fragment.onIdeaItemSelected(items[position] as MyIdeaColourDetails, false)
            }
            2 -> {
                val fragment = (holder as MyIdeaNotesAdapter.NoteViewHolder).adapter.listener as MyIdeaDetailFragment
                // The note is stored on the fragment before the sheet opens, so it is known when
                // the sheet answers.
                fragment.selectedNote = items[position] as MyIdeaNote
                val confirmation = ConfirmationBottomSheet(fragment, null, null)
                val args = Bundle()
                args.putString("Confirmation Message", TextLookup.text(fragment.context, "workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle"))
                args.putString("Positive Button", TextLookup.text(fragment.context, "workspace_projects_project_actionsheet_delete"))
                args.putString("Negative Button", TextLookup.text(fragment.context, "workspace_dialogs_cancel"))
                confirmation.arguments = args
                // The sheet is shown in the fragment's parent fragment manager.
                confirmation.showBottomSheet(fragment.parentFragmentManager)
            }
        }
    }
}

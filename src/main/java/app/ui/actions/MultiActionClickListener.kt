package app.ui.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.adapters.ViewMoreAdapter
import com.norsazo.model.ViewMoreListItem

/** Kind 6: a "more options" row was tapped; its adapter's listener runs the row's action. */
class MultiActionClickListener(
    val kind: Int,
    val holder: RecyclerView.ViewHolder,
    val type: ViewMoreListItem.ViewType
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 6) {
            val adapter = holder.bindingAdapter as ViewMoreAdapter
            adapter.mListener.onViewMoreAction(type, adapter.mItemKind)
        }
    }
}

/*
 * Builds each question row in code as a vertical LinearLayout, with one check box per option and a
 * trailing error text. The options themselves hold the tick state, because a check box change
 * writes straight into its option. The caller therefore reads the answers from items, not from the
 * views.
 */
package com.norsazo.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.model.GoldenQuestionsCategoryData
import kotlin.jvm.internal.TextLookup

/**
 * The newsletter questions: one row per question, a check box per option (labelled by its id's
 * text), and the question's error while it is flagged. Ticks are written into the options.
 */
class GoldenQuestionsAdapter(val items: List<GoldenQuestionsCategoryData>) : RecyclerView.Adapter<GoldenQuestionsAdapter.QuestionHolder>() {

    class QuestionHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return QuestionHolder(row)
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val question = items[position]
        val context = holder.row.context
        // A recycled row still holds the views of the question it showed before, so they are
        // removed before the new boxes are added.
        holder.row.removeAllViews()
        for (option in question.options) {
            val box = CheckBox(context)
            box.text = TextLookup.text(context, option.id)
            // The tick is set before the listener is attached, so restoring it is not written back
            // as a change.
            box.isChecked = option.isChecked
            box.setOnCheckedChangeListener { _, checked -> option.isChecked = checked }
            holder.row.addView(box)
        }
        val error = TextView(context)
        error.text = TextLookup.text(context, "newsletter_required_msg")
        // The error shows only while showErrorMessage is true, and a change to that flag appears
        // only after the row is bound again.
        error.visibility = if (question.showErrorMessage) View.VISIBLE else View.GONE
        holder.row.addView(error)
    }
}

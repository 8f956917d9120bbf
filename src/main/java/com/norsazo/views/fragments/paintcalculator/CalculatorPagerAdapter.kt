/*
 * Adapter for a fixed two-page calculator. The view type equals the position, so each page gets
 * its own holder class. Both holders share the adapter's input and result subjects. Nothing is
 * bound afterwards, so each page keeps whatever state its holder set up when it was created.
 */
package com.norsazo.views.fragments.paintcalculator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.ie.duluxtrade.R
import io.reactivex.subjects.PublishSubject

/** The calculator's two pages: 0 Total Area, 1 Height & Width. Both take keypad input and publish results. */
class CalculatorPagerAdapter(
    val productName: String?,
    val inputSubject: PublishSubject<CalculatorInput>?,
    val resultSubject: PublishSubject<String>?,
    val activity: FragmentActivity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The page count is fixed at two, whatever the product.
     */
    override fun getItemCount() = 2

    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Position 0 creates PaintResultViewHolder, and any other position creates
        // CalculatorViewHolder. Both subjects must be non-null, and the activity must be non-null
        // for page 0, or the !! throws.
        return if (viewType == 0)
            PaintResultViewHolder(inflater.inflate(R.layout.layout_total_area, parent, false), inputSubject!!, resultSubject!!, activity!!)
        else
            CalculatorViewHolder(inflater.inflate(R.layout.layout_height_width, parent, false), inputSubject!!, resultSubject!!, activity)
    }

    /**
     * Left empty because each holder sets itself up when it is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

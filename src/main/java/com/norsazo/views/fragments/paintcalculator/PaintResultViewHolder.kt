/*
 * Holds one paint-result item binding and wires it up once when the holder is built: it sets the
 * unit label, starts a MeasurementInputObserver for this holder on calculateSubject, and lets that
 * observer pass accepted areas to inputSubject.
 */
package com.norsazo.views.fragments.paintcalculator

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.databinding.PaintResultItemBinding
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil

class PaintResultViewHolder(
        view: View,
        calculateSubject: PublishSubject<*>,
        inputSubject: PublishSubject<String>,
        activity: FragmentActivity
) : RecyclerView.ViewHolder(view) {

    @JvmField
    var binding: PaintResultItemBinding = DataBindingUtil.bind(view)!!

    /**
     * Kept so MeasurementInputObserver can show its tooltip dialog through the activity's
     * supportFragmentManager.
     */
    @JvmField
    var activity: FragmentActivity = activity

    init {
        binding.areaUnit.text = kotlin.jvm.internal.TextLookup.text(view.context, "paintcalculator_result_paint_unit3")
        calculateSubject.subscribe(MeasurementInputObserver(this, view, inputSubject))
        binding.backButton.setOnClickListener(app.ui.clicks.ClickDispatcher(this, 23))
    }
}

/*
 * Holds one calculator page with height and width fields, a delete button and two tap areas that
 * choose which field is focused. The init block binds the view, colours the focused field black
 * and the other faded, and subscribes a CalculatorInputObserver to inputSubject so keypad presses
 * reach this page. That observer calls back into focusedField, hasPositiveValue, showErrorDialog
 * and appendMeasurement. appendMeasurement allows at most two digits before the separator and one
 * after it.
 */
package com.norsazo.views.fragments.paintcalculator

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.databinding.CalculatorItemBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.SuggestionDialog
import kotlin.jvm.internal.TextLookup
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject

class CalculatorViewHolder(view: View, inputSubject: PublishSubject<CalculatorInput>, resultSubject: PublishSubject<String>, var activity: FragmentActivity?) :
        RecyclerView.ViewHolder(view) {

    /**
     * Either "height" or "width". The delete button and CalculatorInputObserver compare it
     * ignoring case to pick the target field.
     */
    var focusedField: String = "height"
    val binding: CalculatorItemBinding




    /**
     * The first colour goes to the height label, value and unit, and the second to the width ones,
     * so callers pass the focused field's colour in the matching slot.
     */
    fun setTextColors(enabled: Int, disabled: Int) {
        binding.heightLabel.setTextColor(enabled)
        binding.heightValue.setTextColor(enabled)
        binding.heightUnit.setTextColor(enabled)
        binding.widthLabel.setTextColor(disabled)
        binding.widthValue.setTextColor(disabled)
        binding.widthUnit.setTextColor(disabled)
    }

    fun showErrorDialog(message: String) {
        val dialog = SuggestionDialog.newInstance(message)
        // activity must be set, because its supportFragmentManager hosts the dialog.
        dialog.show(activity!!.supportFragmentManager, null)
    }

    /**
     * Blank or whitespace-only text is not positive. Otherwise the trimmed text is parsed with
     * NumberHelper using the item's context and must be above zero, so "0" fails.
     */
    fun hasPositiveValue(viewText: CharSequence?): Boolean {
        if (viewText == null || viewText.toString().trim { it <= ' ' }.isEmpty()) {
            return false
        }
        val valueText = viewText.toString().trim { it <= ' ' }
        return com.facebook.internal.security.NumberHelper.parse(itemView.context, valueText) > 0
    }

    companion object {
        @JvmStatic
        fun deleteLastCharacter(view: TextView) {
            val currentText = view.text
            if (currentText == null || currentText.toString().trim { it <= ' ' }.isEmpty()) {
                view.text = ""
            } else {
                val builder: java.lang.StringBuilder = java.lang.StringBuilder(currentText)
                view.text = builder.subSequence(0, currentText.length - 1)
            }
        }

        @JvmStatic
        fun appendMeasurement(holder: CalculatorViewHolder, view: TextView, measurement: String) {
            val currentText = view.text
            var textToWrite: CharSequence = measurement
            if (currentText != null && !currentText.toString().trim { it <= ' ' }.isEmpty()) {
                if (!currentText.toString().equals("0", ignoreCase = true)) {
                    val text = currentText.toString()
                    val separator = TextLookup.text(holder.itemView.context,
                        "paintcalculator_measurementseparator")
                    // With a separator of ".", "12" accepts "." to give "12." but rejects "3".
                    // "12." accepts "5" to give "12.5" and then rejects every further key,
                    // including a second separator.
                    val appendNewMeasurement: Boolean = if (text.contains(separator)) {
                        val partAfterDecimal = text.substring(text.lastIndexOf(separator) + 1)

                        // If the new measurement is not a separator AND no digit
                        // has been entered after the separator yet...
                        // (allowing at most 1 digit after the separator.)
                        !measurement.equals(separator, ignoreCase = true) && partAfterDecimal.length < 1
                    } else {
                        // Without a separator, a separator can always be entered,
                        // and digits only while there are fewer than 2.
                        measurement.equals(separator, ignoreCase = true) || text.length < 2
                    }

                    if (appendNewMeasurement) {
                        val textWithMeasurement = java.lang.StringBuilder(currentText)
                        textWithMeasurement.append(measurement)
                        textToWrite = textWithMeasurement
                    } else {
                        // Catches cases where nothing may be appended and just keeps current text
                        textToWrite = currentText
                    }
                }
            }
            // Rejected input writes the current text back unchanged.
            view.text = textToWrite
        }
    }

    init {

        // bind is asserted non-null, so the item view must come from a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        val enabledColour = ContextCompat.getColor(view.context, R.color.black_color)
        val disabledColour =  ContextCompat.getColor(view.context, R.color.grey_color_opacity_20)
        // Height starts with the enabled colour, matching focusedField's default.
        setTextColors(enabledColour, disabledColour)
        val context = view.context
        binding.heightUnit.text = TextLookup.text(context, "paintcalculator_result_paint_unit2")
        binding.widthUnit.text = TextLookup.text(context, "paintcalculator_result_paint_unit2")

        //Create observer for CalculatorInput
        inputSubject.subscribe(CalculatorInputObserver(this, view, resultSubject))


        binding.deleteButton.setOnClickListener {
            // Delete trims the field that is currently focused.
            deleteLastCharacter(if (focusedField.equals("height", ignoreCase = true)) binding.heightValue else binding.widthValue)
        }
        binding.heightLayout.setOnClickListener {
            // Tapping a field's area makes it the target for keys and delete, and swaps the
            // colours to match.
            focusedField = "height"
            setTextColors(enabledColour, disabledColour)
        }
        binding.widthLayout.setOnClickListener {
            focusedField = "width"
            setTextColors(disabledColour, enabledColour)
        }


    }
}

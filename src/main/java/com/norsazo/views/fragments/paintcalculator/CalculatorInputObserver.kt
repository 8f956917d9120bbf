/*
 * Turns each keypad press into an action on one calculator page. Only inputs in "Height & Width"
 * mode are handled. A "calculate" value checks both fields and, when both are positive, multiplies
 * them and publishes the formatted area on resultSubject. Any other value is appended as a digit
 * or separator to whichever field the holder marks as focused. The holder supplies focus,
 * validation, error dialogs and appending.
 */
package com.norsazo.views.fragments.paintcalculator

import android.view.View
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.TextLookup
import io.reactivex.observers.DisposableObserver

class CalculatorInputObserver(val holder: CalculatorViewHolder, val view: View, val resultSubject: PublishSubject<String>) :
        DisposableObserver<Any>() {
    override fun onNext(calculatorInput: Any) {

        // The cast assumes only CalculatorInput values reach this observer; any other type throws
        // ClassCastException.
        val input = calculatorInput as CalculatorInput
        if (input.mode.equals("Height & Width", ignoreCase = true)) {
            if (input.value.equals("calculate", ignoreCase = true)) {

                var widthCorrect = false
                var heightCorrect = false
                var totalSquareMetres = ""
                val context = view.context
                val width = holder.binding.widthValue.text // width
                val height = holder.binding.heightValue.text // height

                // Order of error alerts should be based on field where
                // the cursor has been, ie most recent text field to work on.
                val widthTip = TextLookup.text(context, "paintcalculator_tooltip_widthdescription")
                val heightTip = TextLookup.text(context, "paintcalculator_tooltip_heightdescription")
                // With height focused, height is checked first, so each press shows at most one
                // dialog. For example, if both fields are empty, only the height tip appears.
                if (holder.focusedField.equals("height", ignoreCase = true)) {
                    if (!holder.hasPositiveValue(height)) {
                        holder.showErrorDialog(heightTip)
                    } else if (!holder.hasPositiveValue(width)) {
                        holder.showErrorDialog(widthTip)
                    } else {
                        heightCorrect = true
                        widthCorrect = heightCorrect
                    }
                } else {
                    // Width, or any focus other than height, checks width first.
                    if (!holder.hasPositiveValue(width)) {
                        holder.showErrorDialog(widthTip)
                    } else if (!holder.hasPositiveValue(height)) {
                        holder.showErrorDialog(heightTip)
                    } else {
                        widthCorrect = true
                        heightCorrect = widthCorrect
                    }
                }
                if (widthCorrect && heightCorrect) {
                    val calWidth = com.facebook.internal.security.NumberHelper.parse(context, width.toString().trim())
                    val calHeight = com.facebook.internal.security.NumberHelper.parse(context, height.toString().trim())
                    // The area is width times height, e.g. 2.5 and 3 give 7.5 before formatting. A
                    // product that is not above zero leaves totalSquareMetres empty.
                    val totalSq = calWidth * calHeight
                    if (totalSq > 0) {
                        totalSquareMetres = com.facebook.internal.security.NumberHelper.format(totalSq)
                    }
                }
                // The fields are cleared only when an area was produced, so a failed check keeps
                // the entered values for correction.
                if (totalSquareMetres.trim { it <= ' ' }.isNotEmpty()) {
                    holder.binding.heightValue.text = ""
                    holder.binding.widthValue.text = ""
                    //send this message to display
                    resultSubject.onNext(totalSquareMetres)
                }
            } else if (holder.focusedField.equals("height", ignoreCase = true)) {
                // Non-calculate values go to the focused field, which the holder sets to height by
                // default.
                CalculatorViewHolder.appendMeasurement(holder, holder.binding.heightValue, input.value)
            } else {
                CalculatorViewHolder.appendMeasurement(holder, holder.binding.widthValue, input.value)
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
     }


}

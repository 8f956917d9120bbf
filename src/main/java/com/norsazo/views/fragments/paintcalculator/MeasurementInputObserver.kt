/*
 * Turns CalculatorInput events in "Total Area" mode into edits of one holder's area field. Key
 * values are appended under digit limits, and a calculate event sends a valid area on to
 * inputSubject and clears the field. The observer edits only the binding of the holder it was
 * built with.
 */
package com.norsazo.views.fragments.paintcalculator

import android.content.Context
import android.view.View
import com.norsazo.views.SuggestionDialog
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.PublishSubject

class MeasurementInputObserver(
        @JvmField val holder: PaintResultViewHolder,
        @JvmField val view: View,
        @JvmField val inputSubject: PublishSubject<String>
) : DisposableObserver<Any>() {

    override fun onNext(event: Any) {
        // The cast requires every event to be a CalculatorInput; events in any other mode are
        // ignored.
        val input = event as CalculatorInput
        if (input.mode.equals("Total Area", ignoreCase = true)) {
            if (input.value.equals("calculate", ignoreCase = true)) {
                val text = holder.binding.areaInput.text
                if (text != null && text.toString().trim().isNotEmpty()) {
                    val enteredArea = text.toString().trim()
                    // Only an area that parses above zero is sent on; blank, zero or negative text
                    // falls through to the tooltip dialog below.
                    if (com.facebook.internal.security.NumberHelper.parse(view.context, enteredArea) > 0.0) {
                        val calculatorInput = holder.binding.areaInput.text.toString().trim()
                        inputSubject.onNext(calculatorInput)
                        // Cleared after sending so the next entry starts from empty.
                        holder.binding.areaInput.setText("")
                        return
                    }
                }
                val alertMessage = kotlin.jvm.internal.TextLookup.text(view.context, "paintcalculator_tooltip_areadescription")
                SuggestionDialog.newInstance(alertMessage).show(holder.activity.supportFragmentManager, null)
            } else {
                // Any value other than calculate is treated as a key to append.
                var enteredQuantity: String = holder.binding.areaInput.text.toString().trim()
                // An empty field or a lone "0" is replaced by the key, so "0" followed by 7 gives
                // "7" rather than "07".
                if (enteredQuantity.isNotEmpty() && !enteredQuantity.equals("0", ignoreCase = true)) {
                    val newInput: String = input.value
                    val context: Context = view.context
                    val decimalSeparator = kotlin.jvm.internal.TextLookup.text(context, "paintcalculator_measurementseparator")
                    val contains = enteredQuantity.contains(decimalSeparator)
                    var allowInput = false
                    if (contains) {
                        // Text after the last separator; it is empty when the separator was the
                        // last key.
                        val decimalPart: String = enteredQuantity.substring(enteredQuantity.lastIndexOf(decimalSeparator) + 1)
                        // With a separator present, one digit may follow it and no second
                        // separator is taken: "12", then the separator, then "5" is accepted, and
                        // a further digit is dropped.
                        if (!newInput.equals(decimalSeparator, ignoreCase = true) && decimalPart.length < 1) {
                            allowInput = true
                        }
                    } else if (newInput.equals(decimalSeparator, ignoreCase = true) || enteredQuantity.length < 4) {
                        allowInput = true
                    }
                    if (allowInput) {
                        enteredQuantity = StringBuilder(enteredQuantity).append(input.value).toString()
                    }
                } else {
                    enteredQuantity = input.value
                }
                // Written back even when the key was rejected, which leaves the text unchanged.
                holder.binding.areaInput.setText(enteredQuantity)
            }
        }
    }

    override fun onComplete() {}

    override fun onError(error: Throwable) {}
}

package com.norsazo.views.fragments.paintcalculator

/** One keypad press: the key ("0".."9", the separator or "calculate") and the page it is for. */
class CalculatorInput {
    var value: String = ""
    var mode: String = ""
}

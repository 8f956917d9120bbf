package com.norsazo.views.fragments.paintcalculator

/** Takes the calculator keypad's presses. */
interface CalculatorListener {
    fun sendCalculatorInput(buttonValue: String)
}

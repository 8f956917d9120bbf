package com.norsazo.views.fragments.paintcalculator

/** The estimate screen, under the name its add-to-cart observer uses. */
typealias PaintCalculatorResultFragment = PaintCalculatorFragment2


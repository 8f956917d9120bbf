package com.norsazo.views

/** The confirmation sheet's negative-button listener, under its short name. */
typealias NegativeListener = ConfirmationBottomSheet.NegativeListener

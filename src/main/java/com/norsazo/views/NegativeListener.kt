package com.norsazo.views

/** The "no" answer of a confirmation sheet. */
typealias NegativeListener = ConfirmationBottomSheet.NegativeListener

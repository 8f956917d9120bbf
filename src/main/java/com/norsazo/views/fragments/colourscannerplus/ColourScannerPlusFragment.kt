package com.norsazo.views.fragments.colourscannerplus

/** The colour finder's opener name. */
typealias ColourScannerPlusFragment = ColourScannerPlusPresenter

package com.norsazo.ar.models

/** The "don't show again" row of the visualiser's wall info list. */
class CheckboxModel(val text: String?)

package com.norsazo.model

/** A tool offered on the colour selection screen. */
class ToolsSequence(val id: Int, val title: String?, val description: String?)

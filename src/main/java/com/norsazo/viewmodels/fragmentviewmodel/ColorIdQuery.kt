package com.norsazo.viewmodels.fragmentviewmodel

/** A lookup of colours by uid or colour id (comma-separated). */
class ColorIdQuery(colorIds: String) {
    val ids: List<String> = colorIds.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

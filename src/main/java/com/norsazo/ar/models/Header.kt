package com.norsazo.ar.models

/** A title and text row of the visualiser's wall info list. */
class Header(val title: String?, val text: String?)

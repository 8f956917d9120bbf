package com.norsazo.adapters

/** The inspiration feed's row click: [ListItemClickListener] with a mode other than 0. */
typealias AdapterItemClickListener = ListItemClickListener

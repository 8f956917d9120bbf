package com.norsazo.views.fragments.colours

/** The colour section opened on its colour picker tab (args FLOW_INITIATOR, launch_page). */
class ColourPickerFragment : ColourHomeFragment()

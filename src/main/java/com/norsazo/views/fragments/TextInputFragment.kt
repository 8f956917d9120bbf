/*
 * Returns a bare EditText built in code whose hint is the "hint" argument, empty when there are no
 * arguments.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment

/** A single text field (argument "hint"). */
class TextInputFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(inflater.context).apply { hint = arguments?.getString("hint") }
}

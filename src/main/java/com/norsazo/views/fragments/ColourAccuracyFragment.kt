/*
 * Shows a static colour-accuracy screen. onCreateView inflates the data-bound layout and keeps the
 * binding. onViewCreated, which runs after it, fills the connect-with-us and disclaimer texts from
 * TextLookup keys.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.norsazo.databinding.ColourAccuracyBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R

open class ColourAccuracyFragment : BaseFragment() {
    lateinit var binding: ColourAccuracyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_accuracy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading binding here relies on onCreateView having assigned it first, because the
        // lateinit property throws if it is read before that.
        binding.connectWithUsText.text = kotlin.jvm.internal.TextLookup.text(context, "mainmenu_connectWithUs_colourAccuracy")
        binding.disclaimerText.text = kotlin.jvm.internal.TextLookup.text(context, "mainmenu_colouraccuracydisclaimermessage")
    }
}

package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.databinding.TitleDescBottomSheetBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/** The about screen (the drawer's "About"): the app's name and version, the copyright, and back. */
class SettingsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TitleDescBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.title_desc_bottomsheet, container, false)
        val context = requireContext()
        // versionName can be null; an empty string is used then, leaving only the app name and a
        // trailing space on the first line.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        binding.titleView.text = TextLookup.text(context, "mainmenu_aboutbutton")
        binding.descView.text = TextLookup.text(context, "app_name") + " " + version + "\n" +
            TextLookup.text(context, "mainmenu_copyright") + " " + TextLookup.text(context, "mainmenu_allrightsreserved")
        binding.ok.text = TextLookup.text(context, "mediapainter_backbutton")
        binding.ok.setOnClickListener { popBackStack() }
        return binding.root
    }
}

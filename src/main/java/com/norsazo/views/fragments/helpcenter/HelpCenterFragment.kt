/*
 * Shows the help centre's how-to videos as a vertical list. Once the view exists, the toolbar gets
 * its translated title and the HowToVideoViewModel is asked for the "colorfinder" videos. The
 * items are gathered into one list and handed to CallbackDispatcher(this, 7), and any failure only
 * prints its stack trace. The subscription is kept in disposables and dropped on every stop.
 */
package com.norsazo.views.fragments.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.CallbackDispatcher
import com.norsazo.databinding.FragmentVideoGuideBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.HowToVideoViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.TextLookup

/** The help centre: its how-to videos as topics. */
class HelpCenterFragment : BaseFragment() {
    lateinit var binding: FragmentVideoGuideBinding
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "help_component"))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // toList emits only when the stream completes, so the dispatcher gets every video in one
        // list, or nothing if the stream never completes.
        disposables.add(ViewModelProvider(this)[HowToVideoViewModel::class.java].fetchHowToVideo("colorfinder").toList()
            .subscribe(CallbackDispatcher(this, 7), { it.printStackTrace() }))
    }

    override fun onStop() {
        super.onStop()
        // clear() cancels the fetch but leaves the container usable, so a later onViewCreated can
        // add a new subscription to it.
        disposables.clear()
    }
}

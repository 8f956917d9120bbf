/*
 * Reads the colourScannerEnabled flag from the norsazo_configurations preferences, false when
 * nothing is stored, and passes it to OnboardingPagerAdapter, which supplies the pager's pages.
 * Nothing is kept; the flag is read again each time the view is created.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norsazo.adapters.OnboardingPagerAdapter
import com.norsazo.databinding.FragmentOpeningAnimationBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager

/** The onboarding pages of the first-run tooltip; the colour sensor's page only when the sensor is offered. */
class OpeningAnimationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentOpeningAnimationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_opening_animation, container, false)
        val sensor = SharedPreferenceManager(context, "norsazo_configurations", 0).getBoolean("colourScannerEnabled", false)
        binding.onboardingPager.adapter = OnboardingPagerAdapter(sensor)
        return binding.root
    }
}

package com.norsazo.nixcolorscanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nixsensor.universalsdk.h_2
import com.norsazo.databinding.FragmentColorScannerTabBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R

/**
 * The colour sensor host: looks for the sensor and shows the sensor screen for the device found in
 * its container. It closes with the sensor screen.
 */
class NixColorScannerFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentColorScannerTabBinding>(inflater, R.layout.fragment_color_scanner_tab, parent, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.fragments.isNotEmpty()) return
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0 && isAdded) parentFragmentManager.popBackStack()
        }
        h_2(requireContext()).start { device ->
            childFragmentManager.beginTransaction().add(R.id.scannerContainer, StartNixScanFragment(device))
                .addToBackStack(null).commit()
        }
    }
}

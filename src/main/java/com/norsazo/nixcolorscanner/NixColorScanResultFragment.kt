/*
 * Shows the latest colour sensor scan held by the activity-scoped ScanViewModel: the measured
 * colour as a background and the matched colours in a five-column grid. Because the view model
 * belongs to the activity, a scan stored by handleScanData before this fragment is added is still
 * delivered when it starts observing. Tapping a colour or its name opens ColourGridFragment for
 * that colour through MainActivity.
 */
package com.norsazo.nixcolorscanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norsazo.adapters.ColourAdapter
import com.norsazo.databinding.FragmentNixColorScanResultBinding
import com.norsazo.entity.colors.Color
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.nixcolorscanner.viewmodels.ScanViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourGridFragment

/** The colour sensor's latest scan: the measured colour and the colours it matched; a match opens its colour page. */
class NixColorScanResultFragment : BaseFragment(), ColourAdapter.ColourClickListener {
    lateinit var binding: FragmentNixColorScanResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nix_color_scan_result, container, false)
        binding.matchesView.layoutManager = GridLayoutManager(context, 5)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle rebuilds the grid each time the view is recreated and
        // stops updates when the view is destroyed.
        ViewModelProvider(requireActivity()).get(ScanViewModel::class.java).scanResult.observe(viewLifecycleOwner) { (match, colour) ->
            binding.scannedColour.setBackgroundColor(colour)
            // A null match gives an empty grid; otherwise its two lists are joined, which for
            // ScanManager's result is the closest colour followed by up to four more.
            binding.matchesView.adapter = ColourAdapter(match?.let { it.first + it.second }.orEmpty(), this)
        }
    }

    override fun onColourClicked(colorList: ArrayList<Color>, position: Int) = onColourNameClicked(colorList, position)

    /**
     * Both click kinds open the same detail page, and the host must be a MainActivity or the cast
     * throws.
     */
    override fun onColourNameClicked(colorList: ArrayList<Color>, position: Int) =
        (activity as MainActivity).addFragment(ColourGridFragment(colorList[position]), "tag_color_detail_page_fragment")
}

/*
 * Reads the parcelable model in onCreate, then in onViewCreated sets the toolbar title, the
 * collection image and the sub-collection groups from the model's trends collection. The
 * sub-collections are handed to FragmentResultConsumer(this, 7). As a ColorSelectionListener this
 * fragment receives colour selections and opens a ColourGridFragment for the colour through
 * MainActivity.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.adapters.ColorSelectionListener
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.databinding.FragmentInspirationDetailsBinding
import com.norsazo.entity.colors.Color
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.utils.ImageUrlUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colours.ColourGridFragment

/**
 * One inspiration (arg inspiration_model): its trends collection's name and image, and each
 * sub-collection as a colour group. A tapped colour opens its detail page.
 */
class InspirationDetailFragment : BaseFragment(), ColorSelectionListener {
    lateinit var binding: FragmentInspirationDetailsBinding
    var model: InspirationModelWithColourList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per creation; a missing argument leaves model null, and the null-safe calls
        // below then skip the image and the groups and pass a null title.
        model = arguments?.getParcelable("inspiration_model")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collection = model?.trendsCollection
        showToolbar(binding.toolbarLayout.root, collection?.displayName)
        collection?.imageDetailFilepath?.let { path ->
            binding.collectionImage.setImageDrawable(ImageUrlUtils.getBitmapDrawable(requireContext(), path.replace("/", "-")))
        }
        collection?.trendsSubCollectionList?.let { FragmentResultConsumer(this, 7).accept(it) }
    }

    override fun onColorSelected(color: Color) {
        (requireActivity() as MainActivity).addFragment(ColourGridFragment(color))
    }
}

/*
 * Shows one MyPhotosListIdeaDetailItemModel full size: the toolbar takes its idea name, Glide
 * loads the image from the path PhotoActionBottomSheet.resolvePhotoPath picks, and the more button
 * gets ClickRouter(this, 9). The item comes through the constructor, not the arguments, so a
 * fragment the system re-creates gets the default empty model.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickRouter
import com.bumptech.glide.Glide
import com.norsazo.databinding.FragmentIdeasMyphotosListBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.views.PhotoActionBottomSheet

/** One photo or visualisation of an idea, full size; "more" offers its actions. */
class MyIdeaPhotoViewFragment(var photoItem: MyPhotosListIdeaDetailItemModel = MyPhotosListIdeaDetailItemModel()) : BaseFragment() {
    lateinit var binding: FragmentIdeasMyphotosListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ideas_myphotos_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, photoItem.ideaName)
        // Glide.with(this) ties the load to this fragment's lifecycle, so the load stops with the
        // fragment.
        Glide.with(this).load(PhotoActionBottomSheet.resolvePhotoPath(photoItem)).into(binding.photoImage)
        binding.moreButton.setOnClickListener(ClickRouter(this, 9))
    }
}

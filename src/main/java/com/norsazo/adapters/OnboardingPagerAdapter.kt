/*
 * Supplies the onboarding pages to a ViewPager. Each page inflates a data-bound layout, shows one
 * drawable and sets a title and description looked up by text key for its position. The page count
 * comes from imageResIds, which init fills with five drawables, or with four when useColors is
 * false. instantiateItem attaches the inflated root to the pager and returns that same view as the
 * page key. isViewFromObject matches on that key and destroyItem removes it, so the three methods
 * must keep using the root view as the key.
 */
package com.norsazo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.norsazo.databinding.OpeningAnimationPagerItemLayoutBinding
import com.norsazo.ie.duluxtrade.R

import kotlin.jvm.internal.TextLookup
import androidx.databinding.DataBindingUtil

class OnboardingPagerAdapter(useColors: Boolean) : PagerAdapter() {
    /**
     * Fixed in init. getCount reads its size, so it also limits which positions the pager passes
     * to instantiateItem.
     */
    var imageResIds: Array<Int>

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imageResIds.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is not attached here because addView below attaches it.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.opening_animation_pager_item_layout, container, false) as OpeningAnimationPagerItemLayoutBinding
        binding.onboardingImage.setImageResource(imageResIds[position])
        // Each position has a fixed pair of text keys. The count is at most five, so every
        // position the pager requests falls in one of these branches.
        if (position == 0) {
            binding.onboardingTitle.setText(TextLookup.text(container.context, "Onboarding_logClientRequirement"))
            binding.onboardingDescription.setText(TextLookup.text(container.context, "Onboarding_startClientRequirement"))
        } else if (position == 1) {
            binding.onboardingTitle.setText(TextLookup.text(container.context, "Onboarding_accessProject"))
            binding.onboardingDescription.setText(TextLookup.text(container.context, "onboarding_saveItemsProjects"))
        } else if (position == 2) {
            binding.onboardingTitle.setText(TextLookup.text(container.context, "onboarding_presentWork"))
            binding.onboardingDescription.setText(TextLookup.text(container.context, "onboarding_SlideShow"))
        } else if (position == 3) {
            binding.onboardingTitle.setText(TextLookup.text(container.context, "Onboarding_clientsSee"))
            binding.onboardingDescription.setText(TextLookup.text(container.context, "Onboarding_clientColours"))
        } else if (position == 4) {
            binding.onboardingTitle.setText(TextLookup.text(container.context, "onboarding_nix_title_msg"))
            binding.onboardingDescription.setText(TextLookup.text(container.context, "onboarding_scanner_device_description"))
        }
        (container as ViewPager).addView(binding.root, 0)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The identity check works only because instantiateItem returns the attached root view.
        return view === `object`
    }

    init {
        // drawable resource ids of the pages; the last page is left out when useColors is false
        imageResIds = arrayOf(
                R.drawable.onboarding_page1,
                R.drawable.onboarding_page2,
                R.drawable.onboarding_page3,
                R.drawable.onboarding_page4,
                R.drawable.onboarding_page5
        )
        // Assigning the shorter array makes getCount return 4, so the pager never asks for
        // position 4.
        if (!useColors) {
            imageResIds = arrayOf(
                    R.drawable.onboarding_page1,
                    R.drawable.onboarding_page2,
                    R.drawable.onboarding_page3,
                    R.drawable.onboarding_page4
            )
        }
    }
}

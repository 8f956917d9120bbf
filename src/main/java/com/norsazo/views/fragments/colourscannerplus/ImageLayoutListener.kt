package com.norsazo.views.fragments.colourscannerplus

import android.view.ViewTreeObserver

/**
 * Once the photo is laid out: the image area takes the photo's size and, on a new photo, the five
 * seed points spread over it in five columns.
 */
class ImageLayoutListener(val fragment: ColourScannerPlusPresenter) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        binding.ivImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (binding.ivImage.width == 0 || binding.ivImage.height == 0) return
        fragment.viewWidth = binding.ivImage.width
        fragment.viewHeight = binding.ivImage.height
        binding.imageContainer.layoutParams.width = fragment.viewWidth
        binding.imageContainer.layoutParams.height = fragment.viewHeight
        binding.imageContainer.requestLayout()
        if (fragment.xPositions.size >= 5 && fragment.yPositions.size >= 5) {
            fragment.restoreSeedPositions()
            return
        }
        val seeds = listOf(binding.seedpoint1, binding.seedpoint2, binding.seedpoint3, binding.seedpoint4, binding.seedpoint5)
        val startX = fragment.computeSeedStartX()
        seeds.forEachIndexed { i, seed ->
            seed.tag = i.toString()
            seed.x = startX + i * fragment.viewWidth / 5f
            seed.y = fragment.randomSeedY()
        }
    }
}

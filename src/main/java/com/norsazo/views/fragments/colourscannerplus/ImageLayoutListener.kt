package com.norsazo.views.fragments.colourscannerplus

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.norsazo.views.activities.MainActivity

/**
 * Once the photo is laid out: the image area takes the photo's size and, on a new photo, the five
 * seed points spread over it in five columns and pick its colours.
 */
class ImageLayoutListener(val fragment: ColourScannerPlusFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        if (binding.ivImage.width == 0 || binding.ivImage.height == 0) {
            // The image is not laid out yet; an image area of 0 x 0 takes the photo's size instead.
            val params = binding.imageContainer.layoutParams
            if (params.width == 0 || params.height == 0) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.imageContainer.requestLayout()
            }
            return
        }
        binding.ivImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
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
        // Back on the screen, the colours picked before are kept.
        if (MainActivity.restoreScannerState) return
        fragment.selectedColours.clear()
        fragment.seedPoints = ArrayList(seeds)
        ColourScannerPlusFragment.sampleSeedPoints(fragment)
    }
}

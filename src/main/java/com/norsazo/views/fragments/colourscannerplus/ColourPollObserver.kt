/*
 * Receives the palette from the scanner's colour query. Each list is stored in the shared
 * companion field, sampling is switched on, the progress bar is hidden while the view exists, and
 * the seed points are sampled. It holds its own subscription as an AtomicReference, so the
 * fragment can dispose of it.
 */
package com.norsazo.views.fragments.colourscannerplus

import android.view.View
import com.norsazo.entity.colors.Color
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

/** Takes the palette the picked colours are matched against, then samples the seed points. */
class ColourPollObserver(val fragment: ColourScannerPlusFragment) : AtomicReference<Disposable>(), Observer<List<Color>>, Disposable {
    override fun onSubscribe(d: Disposable) {
        // setOnce keeps only the first subscription and disposes of any later one.
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(colours: List<Color>) {
        ColourScannerPlusFragment.allColours = colours
        fragment.sampling = true
        if (fragment.view != null) fragment.binding.progressBar.visibility = View.GONE
        ColourScannerPlusFragment.sampleSeedPoints(fragment)
    }

    override fun onError(e: Throwable) = e.printStackTrace()

    override fun onComplete() {
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    /**
     * True once dispose has put the DISPOSED marker in place.
     */
    override fun isDisposed() = get() === DisposableHelper.DISPOSED
}

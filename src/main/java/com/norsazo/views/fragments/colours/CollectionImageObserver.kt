package com.norsazo.views.fragments.colours

import android.view.View
import com.norsazo.utils.ImageUrlUtils
import io.reactivex.observers.DisposableObserver

/** Puts a collection's image (a stored image path) into the colour detail page's header. */
class CollectionImageObserver(val fragment: ColourGridFragment) : DisposableObserver<String>() {
    override fun onNext(path: String) {
        val context = fragment.context ?: return
        val image = ImageUrlUtils.getBitmapDrawable(context, path.replace("/", "-")) ?: return
        fragment.binding.collectionImage.setImageDrawable(image)
        fragment.binding.collectionImage.visibility = View.VISIBLE
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

/*
 * A subscribe hook for a cart summary request: when the request is subscribed to, the summary
 * fragment's progress bar is made visible.
 */
package androidx.core.view.inputmethod

import android.view.View
import com.norsazo.views.fragments.shoppingcart.CartSummaryFragment
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** [kind] 11 shows the cart summary's progress when its request starts. */
class ShowProgressOnSubscribe(val target: Any, val kind: Int) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        // There is only an else branch, so any kind shows the progress.
        when (kind) {
            else -> (target as CartSummaryFragment).binding.progressLayout.progressBar.visibility = View.VISIBLE
        }
    }
}

package app.ui.clicks

import android.view.View
import com.norsazo.views.BottomSheetFragment

/** An information sheet ("title", "description") closed by its OK button. */
class InfoBottomSheet : BottomSheetFragment() {
    override fun closeListener(): View.OnClickListener = ViewClickDispatcher(this, 0)
}

package a.a.a.a.b.h

import android.view.View
import app.ui.clicks.ClickDispatcher

/** Cart discount row click: [kind] 7, "apply" is [ClickDispatcher] 7. */
class ApplyDiscountClickListener(val target: Any, val kind: Int) : View.OnClickListener by ClickDispatcher(target, kind)

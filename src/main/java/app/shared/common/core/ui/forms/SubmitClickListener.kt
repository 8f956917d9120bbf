/*
 * A newsletter sheet's submit tap shows its loading view and asks the view model to submit the
 * form, with a listener built from the sheet and the questions adapter.
 */
package app.shared.common.core.ui.forms

import android.view.View
import com.norsazo.adapters.GoldenQuestionsAdapter
import com.norsazo.views.fragments.NewsletterBottomSheet

/** [kind] 9: the newsletter questions' submit: shows progress and sends the answers in [adapter]. */
class SubmitClickListener(val kind: Int, val target: Any, val adapter: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind runs this branch.
        when (kind) {
            else -> {
                val sheet = target as NewsletterBottomSheet
                sheet.binding.loadingView.visibility = View.VISIBLE
                sheet.viewModel.submitForm(sheet.context, NewsletterBottomSheet.NewsletterListener(sheet, adapter as GoldenQuestionsAdapter))
            }
        }
    }
}

package app.ui.clicks

import android.view.View
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.utils.AppUtils
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.SuggestionDialog
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import io.reactivex.functions.Consumer

/**
 * Click listener: [kind] 7 confirms the project sheet (creates the project, or renames it in
 * update mode), 8 closes the suggestion sheet, 11 closes the tooltip, 12 shows the colour
 * scanner's accuracy note.
 */
class ForgotPasswordSendListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> confirmProject(target as NewProjectBottomSheet)
            8 -> (target as SuggestionDialog).dismiss()
            11 -> ((target as TooltipFragment).activity as MainActivity).closeTooltip()
            else -> (target as ColourScannerPlusFragment).showAccuracyDialog(false)
        }
    }

    /**
     * A signed-in user's project is created as a space (the backend keeps an idea for it); a
     * guest's is saved as a local idea. Either way the idea goes to FragmentViewModelCallback 1.
     */
    private fun confirmProject(sheet: NewProjectBottomSheet) {
        val idea = MyIdeaName()
        idea.ideaName = sheet.binding.ideaName.text.toString().trim()
        idea.ideaDesc = sheet.binding.ideaDesc.text.toString().trim()
        if (sheet.isUpdateMode) {
            val spaceId = sheet.ideaToUpdate!!.spaceId
            if (spaceId != null && sheet.userSession.isSpaceEnabled()) sheet.updateProjectName(spaceId, idea) else sheet.renameProject()
            return
        }
        val created = FragmentViewModelCallback(sheet, 1)
        val failed = Consumer<Throwable> { NetworkUtils.showMessage(sheet.requireContext(), sheet.errorMessage, false) }
        if (sheet.userSession.isSpaceEnabled()) {
            val disposable = sheet.viewModel.createProject(sheet.requireActivity(), idea.ideaName, idea.ideaDesc, "job", object : AppUtils.SpaceCallback {
                override fun onSuccess(response: SpaceResponse?) {
                    val spaceId = response?.spacesList?.firstOrNull()?.space_id
                    sheet.disposables.add(sheet.viewModel.getIdeas().subscribe({ ideas ->
                        ideas.firstOrNull { it.spaceId == spaceId }?.let { created.accept(it) }
                    }, failed))
                }

                override fun onError(error: Throwable) = failed.accept(error)
            })
            if (disposable != null) sheet.disposables.add(disposable)
        } else {
            idea.timeStamp = System.currentTimeMillis()
            sheet.disposables.add(sheet.viewModel.saveProject(idea).subscribe(created, failed))
        }
    }
}

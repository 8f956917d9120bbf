package com.norsazo.views.fragments.myideas

import android.text.Editable
import android.text.TextWatcher
import com.norsazo.entity.myidea.MyIdeaColourDetails
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.model.spacemodel.SpaceResponse
import com.norsazo.utils.AppUtils
import com.norsazo.utils.NetworkUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.TextLookup

/** Subscriptions of the idea screens that outlive the sheet that started them. */
object MyIdeaSubscriptions {
    @JvmField
    val disposables = CompositeDisposable()
}

/** Sort key of an idea's products; kind 0: the numeric id, which grows as products are added. */
class MyIdeasKeyExtractor(val kind: Int) : java.util.function.Function<MyIdeaProductDetails, Int> {
    override fun apply(product: MyIdeaProductDetails): Int = product.id?.toIntOrNull() ?: 0
}

/**
 * The project was created as a space of the signed-in user: the idea the backend keeps for that
 * space is handed on like a guest's new idea.
 */
class NewProjectCallback(val fragment: NewProjectFragment, val name: String) : AppUtils.SpaceCallback {
    override fun onSuccess(response: SpaceResponse?) {
        val spaceId = response?.spacesList?.firstOrNull()?.space_id
        fragment.compositeDisposable.add(fragment.viewModel.getIdeas().subscribe(
            { ideas -> ideas.firstOrNull { it.spaceId == spaceId }?.let { NewProjectFragment.deliverSelectedIdea(fragment, it) } },
            { it.printStackTrace() }))
    }

    override fun onError(error: Throwable?) {
        NetworkUtils.showMessage(fragment.requireContext(), TextLookup.text(fragment.activity, "golden_questionnaire_error_msg2"), false)
    }
}

/**
 * Kind 0: a colour swatch was tapped; with the idea's colours just loaded, the colour at
 * [position] opens in the visualiser.
 */
class AddedColoursHandler(val fragment: MyIdeaDetailFragment, val position: Int, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val colours = value as List<MyIdeaColourDetails>
            fragment.ideaColors = colours
            if (position < colours.size) fragment.openInVisualizer(colours[position])
        }
    }
}

/** The done button of the new-project form is enabled while the name is not blank. */
class ProjectNameWatcher(val fragment: NewProjectFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.btnNewProjectDone.isEnabled = !s.isNullOrBlank()
    }

    override fun afterTextChanged(s: Editable?) {}
}

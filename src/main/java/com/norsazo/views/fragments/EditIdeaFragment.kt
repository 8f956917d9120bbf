/*
 * Inflates the new-idea layout, puts the name from the arguments in its field, then loads the
 * idea's stored details off the main thread to fill the description and enable Save. save() writes
 * the trimmed fields back into that loaded idea and, once the update finishes on the main thread,
 * goes back. Both subscriptions sit in one CompositeDisposable that is cleared in onStop, so a
 * load or save still running when the fragment stops never reaches its callback.
 */
package com.norsazo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsazo.databinding.FragmentNewIdeaBinding
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup

/** Edits an idea's name and description (args idea_id_key, idea_name_key); saving goes back. */
class EditIdeaFragment : BaseFragment() {
    lateinit var binding: FragmentNewIdeaBinding
    lateinit var viewModel: ProjectViewModel2
    /**
     * Set only by the details load and null until it arrives, which is why Save starts disabled
     * and save() returns early on null.
     */
    var idea: MyIdeaName? = null
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_idea, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        // getInt gives 0 when the argument is missing; the repository takes the id as a string.
        val ideaId = requireArguments().getInt("idea_id_key")
        showToolbar(binding.toolbarLayout.root, TextLookup.text(requireContext(), "homepage_update_details"))
        binding.ideaName.hint = TextLookup.text(requireContext(), "workspace_projects_projectName")
        binding.ideaDesc.hint = TextLookup.text(requireContext(), "workspace_projects_projectDescription")
        binding.ideaName.setText(requireArguments().getString("idea_name_key"))
        binding.saveButton.text = TextLookup.text(requireContext(), "homepage_update_text")
        // Kept off until the details arrive and set idea; before that a tap could only fall
        // through save()'s null check.
        binding.saveButton.isEnabled = false
        disposables.add(viewModel.ideaRepository.getIdeaDetailsById(ideaId.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ details ->
                idea = details.myIdeaName
                binding.ideaDesc.setText(details.myIdeaName.ideaDesc)
                binding.saveButton.isEnabled = true
            }, { it.printStackTrace() }))
        binding.saveButton.setOnClickListener { save() }
    }

    /** Saves the trimmed name and description; a blank name is not saved. */
    fun save() {
        val idea = idea ?: return
        // Trimming decides what is saved: "  Kitchen  " is stored as "Kitchen", while "   " trims
        // to empty and nothing is saved.
        val name = binding.ideaName.text.toString().trim()
        if (name.isEmpty()) return
        idea.ideaName = name
        idea.ideaDesc = binding.ideaDesc.text.toString().trim()
        // A failure only prints a stack trace and the screen stays open, so the user can tap Save
        // again.
        disposables.add(viewModel.ideaRepository.updateIdea(idea)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onBackPressed() }, { it.printStackTrace() }))
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the pending work but, unlike dispose(), leaves the container usable, so
        // a save after the fragment starts again can still be added.
        disposables.clear()
    }
}

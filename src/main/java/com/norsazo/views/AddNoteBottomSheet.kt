/*
 * Collects a note's name and description in a bottom sheet and hands the note to the idea detail
 * page, either to add it or to update it. onCreateView inflates the layout and gets a view model.
 * onViewCreated then sets the texts, prefills the inputs in edit mode, and wires a text watcher
 * that keeps the save button's enabled state and look in step with the name field. Saving writes
 * the trimmed inputs into the same note object, passes it to the detail page, runs the dispatcher
 * and dismisses. Dismissing in turn emits on dismissSubject.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norsazo.databinding.LayoutAddNotesBottomSheetBinding
import com.norsazo.entity.myidea.MyIdeaNote
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup.text
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil
import app.ui.clicks.CallbackDispatcher
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment

/**
 * When isEditing is true, the sheet switches to update texts and prefills the inputs from note. A
 * note must be passed even when adding; the defaults are for the framework's recreation.
 */
class AddNoteBottomSheet constructor(var isEditing: Boolean = false, var position: Int = 0, var note: MyIdeaNote = MyIdeaNote()) : BottomSheetDialogFragment() {

    /**
     * Drawable alpha runs from 0 to 255, so 80 draws the disabled button at about 31% opacity.
     */
    var disabledAlpha = 80

    /**
     * Emits true on each dismissal, whatever caused it. As a PublishSubject it reaches only
     * observers subscribed at that moment.
     */
    val dismissSubject = PublishSubject.create<Boolean>()

    val disposables = CompositeDisposable()

    lateinit var binding: LayoutAddNotesBottomSheetBinding
    lateinit var viewModel: ProjectViewModel2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with attachToRoot false because the dialog, not this call, adds the view to its
        // window.
        binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_add_notes_bottom_sheet, container, false), R.layout.layout_add_notes_bottom_sheet)

        // The provider is scoped to this sheet, so this view model belongs to the sheet and is not
        // the host screen's instance.
        viewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun getTheme(): Int {
        return R.style.NewProjectBottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissSubject.onNext(true)
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = text(requireContext(), "homepage_add_note")
        binding.saveButton.text = text(requireContext(), "homepage_add_text")
        // In add mode the button starts disabled and dimmed until the name field gets text.
        binding.saveButton.isEnabled = false
        binding.saveButton.background.alpha = disabledAlpha

        if (isEditing) {
            binding.titleText.text = text(requireContext(), "homepage_update_note")
            binding.saveButton.text = text(requireContext(), "homepage_update_text")
            binding.noteNameInput.setText(note.getNoteName())
            binding.noteDescriptionInput.setText(note.getNoteDesc())
            binding.saveButton.isEnabled = true
            // Swapping in a new drawable also drops the reduced alpha set on the old background
            // above.
            binding.saveButton.background = resources.getDrawable(R.drawable.bg_sign_in_enable)
        }

        binding.noteNameInput.hint = text(requireContext(), "homepage_add_note") + "*"
        // The hint adds "*" after the text for the add-note key, marking the name as the required
        // field.
        binding.noteNameInput.requestFocus()

        binding.noteNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Only the name gates saving; the description may stay empty. In edit mode,
                // clearing the name leaves the button enabled.
                if (!charSequence.isEmpty()) {
                    binding.saveButton.isEnabled = true
                    binding.saveButton.background = resources.getDrawable(R.drawable.bg_sign_in_enable)
                } else {
                    if (!isEditing) {
                        binding.saveButton.isEnabled = false
                        binding.saveButton.background.alpha = disabledAlpha
                    }
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        binding.saveButton.setOnClickListener {
            // The values are written into the note passed to the constructor, so the caller's
            // object itself changes before it is handed on.
            note.noteName = binding.noteNameInput.text.toString().trim()
            note.noteDesc = binding.noteDescriptionInput.text.toString().trim()
            // The idea page that opened this sheet saves the note and shows it.
            val idea = parentFragmentManager.fragments.lastOrNull { it is MyIdeaDetailFragment } as MyIdeaDetailFragment?
            if (isEditing) idea?.updateNote(note) else idea?.saveNote(note)
            // This runs whether or not a detail page was found above. If none was found, the note
            // is neither saved nor updated, yet the sheet still closes.
            CallbackDispatcher(this, 1).accept(true)
            dismiss()
        }

    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

}

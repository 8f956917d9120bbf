/*
 * newInstance builds the dialog and keeps the message and button text in its arguments, so they
 * survive re-creation. showDialog records the click listener, raises the shared dialogShown flag
 * and shows the dialog; onDismiss lowers the flag again. The listener is a plain field and not in
 * the arguments, so a dialog the system re-creates has none and its button only closes it.
 */
package com.norsazo.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norsazo.databinding.SimpleErrorDialogBinding
import com.norsazo.ie.duluxtrade.R

/** An error message with one button; the button closes the dialog, then runs its listener. */
class ErrorDialogFragment : DialogFragment() {
    companion object {
        /** Whether an error dialog is showing. */
        @JvmStatic
        var dialogShown = false

        @JvmStatic
        fun newInstance(message: String?, buttonText: String?) = ErrorDialogFragment().apply {
            arguments = Bundle().apply {
                putString("message", message)
                putString("buttonText", buttonText)
            }
        }
    }

    var listener: View.OnClickListener? = null

    /** Shows the dialog with [listener] on its button, under [tag]. */
    fun showDialog(fragmentManager: FragmentManager, listener: View.OnClickListener?, tag: String?) {
        this.listener = listener
        // Raised before show(), whose transaction is committed later, so code checking the flag
        // right after this call already sees true.
        dialogShown = true
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SimpleErrorDialogBinding = DataBindingUtil.inflate(inflater, R.layout.simple_error_dialog, container, false)
        binding.descView.text = arguments?.getString("message")
        binding.ok.text = arguments?.getString("buttonText")
        binding.ok.setOnClickListener {
            // The dialog is dismissed before the listener runs; with a null listener the button
            // only closes it.
            dismiss()
            listener?.onClick(it)
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogShown = false
        super.onDismiss(dialog)
    }
}

/*
 * Asks the user to confirm an action in a bottom sheet and reports the outcome. onCreate reads the
 * message and button labels from the arguments, and onViewCreated puts them on the view. A button
 * click records which button was pressed, calls the matching listener and dismisses. onDismiss
 * then uses those flags to decide whether the close counts as dismissed without action.
 */
package com.norsazo.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.norsazo.databinding.LayoutActionConfirmationBottomsheetBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.TextLookup.text
import io.reactivex.subjects.PublishSubject
import androidx.databinding.DataBindingUtil

/**
 * Each listener may be null (as after the framework recreates the sheet), and a null listener
 * simply ignores that outcome. Both buttons still dismiss the sheet.
 */
class ConfirmationBottomSheet(val positiveListener: PositiveListener? = null, val negativeListener: NegativeListener? = null, val dismissListener: DismissListener? = null) : BottomSheetDialogFragment(), View.OnClickListener {


    /**
     * Set from the "Confirmation Message" argument. Without it the value stays null, and the
     * message view shows empty text.
     */
    var confirmationMessage: String? = null
    val dismissSubject = PublishSubject.create<Boolean>()
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    /**
     * True hides the alert icon. A missing "hideAlertIconFlag" argument reads as false, so the
     * icon shows.
     */
    var hideAlertIcon = false

    lateinit var binding: LayoutActionConfirmationBottomsheetBinding
    /**
     * Set before dismiss runs, so onDismiss can tell a button press from any other close.
     */
    var positiveClicked = false
    var negativeClicked = false

    interface PositiveListener {
        fun onPositiveClicked()
    }

    interface NegativeListener {
        fun onNegativeClicked()
    }

    interface DismissListener {
        fun onDismissedWithoutAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional. Without them every label stays null.
        if (arguments != null) {
            arguments!!.getString(ShoppingCartFragment.ARG_KEY)
            confirmationMessage = arguments!!.getString("Confirmation Message")
            positiveButtonText = arguments!!.getString("Positive Button")
            negativeButtonText = arguments!!.getString("Negative Button")
            hideAlertIcon = arguments!!.getBoolean("hideAlertIconFlag")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.layout_action_confirmation_bottomsheet, container, false), R.layout.layout_action_confirmation_bottomsheet)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.NewProjectBottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        // dismissSubject is notified on every close. dismissListener is notified only when neither
        // button was pressed and the user closed the sheet (not when it goes with its screen, as
        // when the screen turns).
        dismissSubject.onNext(true)

        // Example: tapping outside while the sheet is resumed leaves both flags false, so
        // dismissListener fires. Tapping the positive button sets positiveClicked first, so
        // dismissListener does not fire.
        if (dismissListener != null && !positiveClicked && !negativeClicked && isResumed) {
            dismissListener.onDismissedWithoutAction()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(text(requireContext(), "ecommerce_confirmationstagetitle"))
        binding.messageText.text = confirmationMessage
        binding.positiveButton.text = positiveButtonText
        binding.negativeButton.text = negativeButtonText
        binding.positiveButton.setOnClickListener(this)
        binding.negativeButton.setOnClickListener(this)
        binding.alertIcon.visibility = if (hideAlertIcon) View.GONE else View.VISIBLE

    }


    fun showBottomSheet(fragmentManager: FragmentManager) {
        // The tag is the class name, so the shown sheet can be found again with
        // findFragmentByTag(FRAGMENT_TAG).
        show(fragmentManager, FRAGMENT_TAG)
    }

    override fun onClick(view: View) {
        // A click from a view with any other id does nothing.
        when (view.id) {
            R.id.negative_button -> {
                // The flag is set before the listener call and before dismiss, because dismiss
                // leads to onDismiss, which reads it.
                negativeClicked = true
                negativeListener?.onNegativeClicked()
                dismiss()
            }
            R.id.positive_button -> {
                positiveClicked = true
                positiveListener?.onPositiveClicked()
                dismiss()
            }
        }
    }

    companion object {
        val FRAGMENT_TAG: String = ConfirmationBottomSheet::class.java.name
    }

}

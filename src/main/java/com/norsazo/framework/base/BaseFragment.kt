/*
 * Gives screen fragments shared helpers: a progress overlay over the whole window, back
 * navigation, view model creation, a generic error dialog and several toolbar setups. Each toolbar
 * method takes the screen's root view and finds fixed toolbar ids inside it. It sets the title and
 * back texts through TextLookup, then wires clicks either to the activity's back handling or to
 * listeners the subclass passes in. The overlay is one view held in progressView; showProgress
 * adds it to the activity's content root and hideProgress removes it, so the two calls must be
 * paired.
 */
package com.norsazo.framework.base

import com.norsazo.views.activities.MainActivity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.ViewModelFactory
import com.norsazo.views.SuggestionDialog
import com.norsazo.views.fragments.StoreFilterSheet
import com.norsazo.views.fragments.stores.StoreFinderFragment
import kotlin.jvm.internal.TextLookup

abstract class BaseFragment : Fragment() {

    /**
     * Marker only; the filter helpers cast any FilterListener to StoreFinderFragment, so only that
     * fragment may be passed.
     */
    interface FilterListener
    /**
     * Used with showToolbarWithCloseAndCartButton, where the back, close and cart clicks each call
     * one of these.
     */
    interface ToolbarActions {
        fun onBackClicked()
        fun onCloseButtonClicked()
        fun onCartClicked()
    }

    companion object {
        const val ARGS_FLOW_INITIATOR = "FLOW_INITIATOR"

        /**
         * Fragment manager tag for the dialog shown by showFailedError.
         */
        private const val TAG = "BaseFragment"

        /** Hands a click to its callback. */
        @JvmStatic
        fun handleClick(callback: Callback, view: View) = callback.onClick(view)

        /** The toolbar's back: the activity's back handling. */
        @JvmStatic
        fun onToolbarBackPressed(fragment: BaseFragment, view: View?) = fragment.requireActivity().onBackPressed()
    }

    /** Takes the clicks that [handleClick] hands on. */
    interface Callback {
        fun onClick(view: View)
    }

    /**
     * Non-null only while the overlay is attached; it is also the guard against adding a second
     * overlay.
     */
    private var progressView: View? = null

    /** Covers the window with the progress bar until [hideProgress]. */
    open fun showProgress() {
        // Returns without effect when the fragment has no activity.
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // A second call while the overlay is up does nothing, so a single hideProgress removes it.
        if (progressView != null) return
        // Inflated against the content root for its layout params but not attached, then added
        // explicitly below.
        val view = layoutInflater.inflate(R.layout.full_screen_progress_bar, content, false)
        view.findViewById<View>(R.id.progressBar).visibility = View.VISIBLE
        // Clickable, so the overlay consumes touches and they do not reach the views beneath it.
        view.isClickable = true
        content.addView(view)
        progressView = view
    }

    open fun hideProgress() {
        // Removes the view from its current parent; nothing happens when no overlay is held or it
        // has no parent.
        progressView?.let { (it.parent as ViewGroup?)?.removeView(it) }
        progressView = null
    }

    /** Leaves this screen. */
    open fun popBackStack() {
        // Pops the top entry of the manager hosting this fragment, whichever entry that is.
        parentFragmentManager.popBackStack()
    }

    /** Leaves this screen's flow for the home screen. */
    fun popBackToHomeClicked() {
        (activity as MainActivity?)?.navigateHome()
    }

    /**
     * this method help to check fragment attached with any activity or not
     * @param context Context?, context from working activity
     * @return true if fragment attached with any activity, false otherwise.
     * @throws nothing
     */
    open fun checkIfFragmentAttached(context: Context?) = isAdded && context != null

    /**
     * this method to provide view model for viewmodel factory
     * @param modelClass Class<T>, where t extends ViewModel
     * @return instance of [T] which is view model
     * @throws nothing
     */
    open fun <T : ViewModel> getViewModel(modelClass: Class<T>) = ViewModelProvider(this,
        ViewModelFactory(requireContext())
    ).get(modelClass)

    /**
     * this method is to handle back press action
     * @return, it's boolean value
     * @throws nothing
     */
    open fun onBackPressed(): Boolean {

        // The !! throws if the fragment has no manager at this point; the press is always reported
        // as handled.
        fragmentManager!!.popBackStack()
        return true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    open fun showFailedError(showToastInstead: Boolean = false) {
        // The error dialog is shown only while attached; when detached the call does nothing.
        if (checkIfFragmentAttached(context)) {
            val alertDialog = SuggestionDialog.newInstance(
                TextLookup.text(activity, "ecommerce_generic_error_msg"));
            alertDialog.show(activity?.supportFragmentManager!!, TAG);
        }
    }

    /**
     * parent must contain txtTitle and txtBack; the back click goes to the activity's back
     * handling.
     */
    open fun showToolbar(parent: View, title: String?) {
        val txtTitle = parent.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtBack = parent.findViewById<AppCompatTextView>(R.id.txtBack)

        txtTitle.text = title
        txtBack.text =
            TextLookup.text(requireContext(),
                "mediapainter_backbutton"
            )

        txtBack.setOnClickListener(
            this
                .onToolbarBackPressed()
        )
    }

    /**
     * Hides the close button and shows the filter layout; listener must be a StoreFinderFragment,
     * as both click handlers cast it.
     */
    open fun showToolbarWithFilterButton(parent: View, title: String?, listener:FilterListener) {
        val txtTitle = parent.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtBack = parent.findViewById<AppCompatTextView>(R.id.txtBack)
        val txtClose = parent.findViewById<AppCompatTextView>(R.id.close_btn)
        val filter_icon = parent.findViewById<ImageView>(R.id.filter_icon)
        val tv_shopping_cart_badge = parent.findViewById<TextView>(
            R.id.tv_shopping_cart_badge)
        val filter_layout = parent.findViewById<RelativeLayout>(R.id.filter_layout)
        txtClose.visibility=View.GONE

        txtTitle.text = title
        filter_layout.visibility = View.VISIBLE
        txtBack.text =
            TextLookup.text(requireContext(),
                "mediapainter_backbutton"
            )
        filter_icon.setOnClickListener(this.onFilterButtonClicked(listener))
        txtBack.setOnClickListener(this.onFilterBackPressed(listener));
    }

    open fun showToolbarWithInfo(
        parent: View,
        title: String?,
        listener: View.OnClickListener
    ) {
        // Reuses showToolbar for title and back, then shows the info icon with the caller's
        // listener.
        showToolbar(parent, title)
        val imageView = parent.findViewById<AppCompatImageView>(R.id.imgInfo)
        imageView.visibility = View.VISIBLE
        imageView.setOnClickListener(listener)
    }

    open fun showToolbarWithCloseButton(
        parent: View,
        title: String?,
        listener: View.OnClickListener,
        backListener: View.OnClickListener
    ) {
        val txtTitle = parent.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtBack = parent.findViewById<AppCompatTextView>(R.id.txtBack)
        val txtClose = parent.findViewById<AppCompatTextView>(R.id.close_btn)
        txtClose.visibility=View.VISIBLE

        txtTitle.text = title
        txtBack.text =
            TextLookup.text(requireContext(),
                "mediapainter_backbutton"
            )
        txtClose.text = TextLookup.text(requireContext(), "scanner_statusclosebutton")

        // Here back goes to backListener rather than to the activity.
        txtBack.setOnClickListener(backListener)
        // The wrapper only forwards the click, with the same view, to listener.
        txtClose.setOnClickListener(this.onCloseButtonPressed(listener))
    }

    open fun showToolbarWithLogoutButton(
        parent: View,
        title: String?,
        listener: View.OnClickListener,
        logoutListener: View.OnClickListener
    ) {
        val txtTitle = parent.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtBack = parent.findViewById<AppCompatTextView>(R.id.txtBack)
        // The logout button is held in txtClose; back goes to listener and the logout button to
        // logoutListener.
        val txtClose = parent.findViewById<AppCompatTextView>(R.id.logout_btn)

        txtTitle.text = title
        txtBack.text =
            TextLookup.text(requireContext(),
                "mediapainter_backbutton"
            )
        txtClose.text = TextLookup.text(requireContext(), "mainmenu_logouttitle")

        txtBack.setOnClickListener(listener)
        txtClose.setOnClickListener(logoutListener)
    }

    /**
     * Returns a new listener on each call; the clicked view is ignored.
     */
    private fun onToolbarBackPressed(): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            requireActivity().onBackPressed()
        }
    }

    private fun onCloseButtonPressed(listener: View.OnClickListener): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            listener.onClick(
                view
            )
        }
    }

    /**
     * Each click builds a new StoreFilterSheet from the store finder and its subFilters and shows
     * it on the manager of the store finder's parent; subFilters, the parent and its manager must
     * all be non-null at click time.
     */
    private fun onFilterButtonClicked(listener: FilterListener): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            val storefinder = (listener as StoreFinderFragment)
            val  databseSheet= StoreFilterSheet(storefinder,
                storefinder.subFilters!!)
            databseSheet.show(storefinder.parentFragment!!.fragmentManager!!,"StoreFilterBottomSheetDialogFragment")
        }
    }

    private fun onFilterBackPressed(listener: FilterListener): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            (listener as StoreFinderFragment).requireActivity().onBackPressed()
        }
    }

    open fun showToolbarWithCloseAndCartButton(
        parent: View,
        title: String?,
        showCartBadge: Boolean,
        cartBadgeCount: Int,
        listener: ToolbarActions
    ) {
        val txtTitle = parent.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtBack = parent.findViewById<AppCompatTextView>(R.id.txtBack)
        val txtClose = parent.findViewById<AppCompatTextView>(R.id.close_btn)

        val cart = parent.findViewById<ImageView>(R.id.shopping_cart_icon)
        val tvShoppingCartBadge =
            parent.findViewById<TextView>(R.id.tv_shopping_cart_badge)
        val clBadge = parent.findViewById<RelativeLayout>(R.id.cart_badge_layout)

        txtClose.visibility = View.VISIBLE
        // Example: showCartBadge true with count 0 shows the badge layout but hides the number;
        // count 3 shows "3"; false hides the whole badge layout whatever the count.
        if (showCartBadge) {
            clBadge.visibility = View.VISIBLE
            if (cartBadgeCount == 0) {
                tvShoppingCartBadge.visibility = View.GONE
            } else {
                tvShoppingCartBadge.visibility = View.VISIBLE
            }
            tvShoppingCartBadge.text = cartBadgeCount.toString()
        }
        else {
            clBadge.visibility = View.GONE
        }
        txtBack.text =
            TextLookup.text(requireContext(),
                "mediapainter_backbutton"
            )
        txtClose.text = TextLookup.text(requireContext(), "scanner_statusclosebutton")

        txtBack.setOnClickListener { listener.onBackClicked() }
        txtClose.setOnClickListener { listener.onCloseButtonClicked() }
        cart.setOnClickListener { listener.onCartClicked() }

        // A null title leaves the text the layout already has.
        if (title != null) {
            txtTitle.text = title
        }

    }

}

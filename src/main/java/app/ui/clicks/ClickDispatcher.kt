/*
 * Routes taps from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer case, and onClick casts the target to the type that case expects and runs
 * that screen's action. The dispatcher holds no state beyond those two fixed values, so an
 * instance always performs the same single action. Consent cases build UiEvent objects and hand
 * them to the screen's ConsentCallback through sendUiEvent, which drops an event when no listener
 * is set. Other cases start network requests, move between fragments, or dismiss dialogs and
 * sheets on the target's behalf.
 */
package app.ui.clicks

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.core.events.ConsentCallback
import app.core.events.UiEvent
import app.ui.events.UiEventDispatcher
import com.norsazo.adapters.ShoppingCartAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.framework.base.ActionCallback
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.ClickCallback
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.StringUtils
import com.norsazo.utils.onetrust.OneTrustConsentHelper
import com.norsazo.viewmodels.fragmentviewmodel.ResultHolder
import com.norsazo.views.DisclaimerBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.SuggestionSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.NewsletterBottomSheet
import com.norsazo.views.fragments.login.RegisterResultCallback
import com.norsazo.views.fragments.login.RegisterConfirmFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.paintcalculator.PaintResultViewHolder
import com.norsazo.views.fragments.products.ProductComparisonFragment
import com.norsazo.views.fragments.products.ProductFragment
import com.norsazo.views.fragments.shoppingcart.CouponErrorConsumer
import com.norsazo.views.fragments.shoppingcart.CouponResultHandler
import com.norsazo.views.fragments.shoppingcart.CouponSuccessConsumer
import com.norsazo.views.fragments.shoppingcart.DeliveryFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.schedulers.Schedulers

/**
 * Shared click listener: [caseId] selects which action is run on [target].
 */
class ClickDispatcher(
    val target: Any,
    val caseId: Int
) :
    View.OnClickListener {
    /**
     * Each branch casts target with as, so pairing a caseId with an object of another type throws
     * ClassCastException on the first tap. The clicked view is read only by cases 8 to 11 and by
     * case 19, which takes its context for the consent check.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> { // BannerFragment "Allow All"
                val fragment = target as BannerFragment
                // The same label string is used for the consent save and for the click tracking.
                // The save is called before the event is dispatched and the click is tracked.
                fragment.viewModel().otPublishersHeadlessSDK.saveConsent("Banner - Allow All")
                UiEventDispatcher.dispatch(UiEvent(3), fragment.listener)
                fragment.trackClick("Banner - Allow All")
            }
            1 -> { // VendorFragment
                val fragment = target as VendorFragment
                // The "general" type written to the SDK here matches the vendorType set on the
                // event below, so the stored consent and the reported event describe the same
                // vendor category.
                fragment.viewModel().otPublishersHeadlessSDK.updateVendorConsent(
                    "general",
                    fragment.vendorId,
                    fragment.vendorCheckbox.isChecked
                )
                // The checkbox's current state chooses the helper, and the same state feeds the
                // SDK update above and the event's consentStatus below.
                if (fragment.vendorCheckbox.isChecked) {
                    fragment.showOnToggle(fragment.vendorCheckbox)
                } else {
                    fragment.hideOnToggle(fragment.vendorCheckbox)
                }
                val data = fragment.vendorJson.optString("VendorCustomId")
                val event = UiEvent(15)
                event.customId = data
                // Checked maps to 1 and unchecked to 0, so a ticked box sends consentStatus 1.
                event.consentStatus = if (fragment.vendorCheckbox.isChecked) 1 else 0
                event.vendorType = "general"
                sendUiEvent(fragment.listener, event)
            }
            2 -> { // FilterFragment
                val fragment = target as FilterFragment
                // The isAdded guard keeps a second tap from showing the filter sheet again while
                // it is already on screen under the "OT_SDK_FILTER" tag.
                if (!fragment.otSdkListFilterFragment.isAdded) {
                    fragment.otSdkListFilterFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "OT_SDK_FILTER"
                    )
                }
            }
            3 -> { // IabConsentFragment: the same event is sent again once typed as "iab"
                val fragment = target as IabConsentFragment
                // Unlike case 1, nothing is written to the SDK here; this branch only reports
                // events to the listener, using the same 1 or 0 mapping from the checkbox.
                val event = UiEvent(15)
                event.customId = fragment.vendorCustomId
                event.consentStatus = if (fragment.consentCheckbox.isChecked) 1 else 0
                sendUiEvent(fragment.listener, event)
                // The same UiEvent instance goes out twice: first with whatever vendorType
                // a new request holds, then with "iab". A listener that keeps the first reference
                // will see it change to "iab", so copy fields in onUiEvent rather than storing the
                // object.
                event.vendorType = "iab"
                sendUiEvent(fragment.listener, event)
            }
            4 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.action.b_2
                fragment.t0().p()
            }
            5 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.component.f_2
                fragment.v0().m()
            }
            6 -> {
                val fragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                fragment.t0().n()
            }
            7-> { // discount code entry in the shopping cart
                val holder = target as ShoppingCartAdapter.DiscountViewHolder
                val callback = holder.adapter.listener
                val discountCode = holder.binding.discountCodeInput.text.toString()
                val fragment = callback as ShoppingCartFragment
                // The code is taken exactly as typed, with no trimming, so an entry of only spaces
                // is not empty and is sent to the repository.
                if (TextUtils.isEmpty(discountCode)) {
                    val message = kotlin.jvm.internal.TextLookup.text(fragment.context, "ecommerce_discountcode_fielderror")
                    StringUtils.showToast(fragment.context, message, Toast.LENGTH_LONG)
                } else {
                    // The observer is stored on the fragment before the request is subscribed, so
                    // the fragment holds a reference to the handler for this code while the
                    // request runs.
                    fragment.couponObserver = CouponResultHandler(fragment, discountCode)
                    val viewModel = fragment.viewModel
                    val map = HashMap<String, String>()
                    map["coupon_code"] = discountCode
                    // The request body is a map with a single "coupon_code" entry, and subscribeOn
                    // moves the repository call onto the io scheduler.
                    val subscribed = viewModel.cartRepository.applyCoupon(fragment.cartNumber, fragment.cartToken, map)
                        .subscribeOn(Schedulers.io())
                    val scheduler = AndroidSchedulers.mainThread()
                    // Results are delivered on the Android main thread, so the handlers that
                    // follow run where they can touch views.
                    val observed = SingleObserveOn(subscribed, scheduler)
                    val successConsumer = CouponSuccessConsumer(fragment, 1)
                    // The consumer given to SingleDoOnSubscribe runs when the subscription starts,
                    // not when a result arrives.
                    val withSuccess = SingleDoOnSubscribe(observed, successConsumer)
                    val errorConsumer = CouponErrorConsumer(fragment, 1)
                    // SingleDoFinally runs its action once, after the Single succeeds, fails or is
                    // disposed.
                    SingleDoFinally(withSuccess, errorConsumer).subscribe(fragment.couponObserver)
                }
                // The keyboard is hidden in both branches, whether the field was empty or a
                // request was sent.
                StringUtils.hideKeyboard(holder.binding.discountCodeInput)
            }
            8-> { //ARfragment
                val fragment = target as ArFragment
                // Cases 8 to 10 pass both the fragment and the clicked view to a static handler on
                // the fragment's class, so that handler decides what the tap means.
                ArFragment.onArClick(fragment, view)
            }
            9-> { //Colorpicker
                val fragment = target as ColorPickerARFragment
                ColorPickerARFragment.onColorPickerClick(fragment, view)
            }
            10-> { //Recentcolours
                val fragment = target as RecentColoursBottomSheetFragment
                RecentColoursBottomSheetFragment.onRecentColoursClick(fragment, view)
            }
            11-> { // wrapped listener
                val fragment = target as View.OnClickListener
                // The wrapped listener receives the same view, so it behaves as if it had been set
                // on the view directly.
                fragment.onClick(view)
            }
            12 -> {
                val disclaimerBottomSheet =
                    target as DisclaimerBottomSheet
                disclaimerBottomSheet.dismiss()
            }
            13-> (target as ClickCallback).onResult()
            14 -> { // SuggestionSheet
                val fragment = target as SuggestionSheet
                // The sheet is dismissed and the scan status cleared on every tap, even when the
                // scan screen is not visible.
                fragment.dismiss()
                val startNixScanFragment =
                    fragment.listener as StartNixScanFragment
                startNixScanFragment.statusView.setStatus(null)
                // Both conditions must hold before anything is disconnected or popped; the null
                // check on parentFragment also means the !! on the next lines cannot throw.
                if (startNixScanFragment.isVisible && startNixScanFragment.parentFragment != null) {
                    // The safe call skips the disconnect when no scan manager exists, but the back
                    // stack is still popped.
                    startNixScanFragment.scanManager?.disconnect()
                    startNixScanFragment.parentFragment!!.childFragmentManager
                        .popBackStack()
                }
            }
            15 -> {
                val activity = target as ActionCallback
                activity.onAction()
            }
            16 -> { // NewsletterBottomSheet
                val fragment = target as NewsletterBottomSheet
                // Submission is finished while the sheet is still attached, and only then is the
                // sheet dismissed.
                fragment.finishSubmission()
                fragment.dismiss()
            }
            17 -> { // AlertDialogHelper
                val dialog = target as AlertDialogHelper
                dialog.onConfirm()
            }
            18 -> { // AlertDialog
                val dialog = target as AlertDialog
                dialog.dismiss()
                // Cases 18 and 24 do the same two steps, dismissing first and then unregistering
                // the dialog from the ScreenShotController instance.
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
            }
            19 -> { // RegisterConfirmFragment
                val fragment = target as RegisterConfirmFragment
                // Connectivity is checked first; when offline, only an alert is shown and neither
                // the consent check nor the form validation runs.
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // A ticked newsletter box without stored consent stops registration here: the
                    // consent message is shown and signUp is not called.
                    if (fragment.binding.newsletterCheckbox.isChecked &&
                        !OneTrustConsentHelper.hasConsent(view.context)
                    ) {
                        OneTrustConsentHelper.showConsentMessage(
                            fragment.requireContext(),
                            kotlin.jvm.internal.TextLookup.text(fragment.requireContext(), "newsletter_subscribe_info")
                        )
                    } else {
                        val viewModel = fragment.viewModel
                        val callback = RegisterResultCallback(fragment)
                        // With an invalid form, field errors are shown and no request is made;
                        // with a valid one, the progress bar is shown and the errors hidden before
                        // the call.
                        if (viewModel.isFormValid) {
                            fragment.binding.progressBar.visibility = View.VISIBLE
                            fragment.showFieldErrors(false)
                            // The result of signUp is added to the view model's disposables, so
                            // the request's lifetime is tied to that view model; ResultHolder
                            // carries the view model and the callback that receives the result.
                            viewModel.disposables.add(
                                viewModel.repository.signUp(
                                    viewModel.email,
                                    viewModel.password,
                                    viewModel.firstName,
                                    viewModel.lastName,
                                    ResultHolder(viewModel, callback)
                                )
                            )
                        } else {
                            fragment.showFieldErrors(true)
                        }
                    }
                } else {
                    // The alert is given a null third argument.
                    NetworkUtils.showAlert(
                        fragment.requireContext(),
                        kotlin.jvm.internal.TextLookup.text(fragment.activity, "login_error_go_online_signup"),
                        null
                    )
                }
            }
            20 -> { // MultiCollectionRowsFragment
                val fragment = target as MultiCollectionRowsFragment
                // popBackStackImmediate pops synchronously, so the fragment leaves the stack
                // before onClick returns.
                fragment.parentFragmentManager.popBackStackImmediate()
            }
            21 -> { // MyIdeasFragment
                val fragment = target as MyIdeasFragment
                (fragment.activity as MainActivity?)!!.skipHome = false
                AnalyticsTracker.getInstance().logEvent(null, "idea_creation_initiated")
                androidx.activity.p.x("Project Started", "Click", null)
                androidx.appcompat.b_2.B(
                    "new_project_triggered_from",
                    "all_Projects"
                )
                val newProjectSheet: NewProjectBottomSheet =
                    NewProjectBottomSheet()
                // The sheet is shown with the parent fragment's manager, and !! throws when
                // MyIdeasFragment has no parent.
                newProjectSheet.showSheet(
                    fragment.parentFragment!!.fragmentManager
                )
            }
            22 -> { // PaintCalculatorResultFragment
                val fragment = target as PaintCalculatorResultFragment
                val bundle = Bundle()
                // Every selection field of the result fragment is copied under its own key, so the
                // receiving fragment can restore the full colour and product choice.
                bundle.putString("selected_color", fragment.selectedColor)
                bundle.putInt("color_rgb_hex_code", fragment.colorRgbHexCode)
                bundle.putString("selected_color_uid", fragment.selectedColorUid)
                bundle.putInt("selected_hue_bar_index", fragment.selectedHueBarIndex)
                bundle.putInt("selected_pallete_position", fragment.selectedPalettePosition)
                bundle.putString("selected_color_id", fragment.selectedColorId)
                bundle.putString("collectionId", fragment.collectionId)
                bundle.putString("product_id", fragment.productId)
                // The selection goes back the way the estimate's own results do (to the calculator).
                fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, Intent().putExtras(bundle))
                // After the result is delivered to the target fragment, the inclusive pop also
                // removes the calculator entry itself; a stack of [A, PaintCalculatorFragment,
                // result] becomes [A].
                fragment.parentFragment!!.childFragmentManager.popBackStackImmediate(
                    PaintCalculatorFragment::class.java.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            23 -> { // PaintResultViewHolder: removes the last character
                val holder = target as PaintResultViewHolder
                // Whitespace is trimmed before the last character is removed, so "12.5 " becomes
                // "12.", and an empty field stays empty.
                var currentString = holder.binding.areaInput.text.toString().trim { it <= ' ' }
                if (!currentString.isEmpty()) {
                    currentString = currentString.substring(0, currentString.length - 1)
                }
                holder.binding.areaInput.setText(currentString)
            }
            24 -> { // Dialog
                val dialog = target as Dialog
                dialog.dismiss()
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
            }
            25 -> { // ProductComparisonFragment
                val fragment = target as ProductComparisonFragment
                // This event is logged on every tap, even when too few items are selected to
                // continue.
                AnalyticsTracker.getInstance().logEvent(null, "product_comparison_initiated")
                // At least two items are needed: with one, only the minimum error is shown and
                // nothing is opened.
                if (fragment.adapter!!.items.size >= 2) {
                    val data = fragment.adapter!!.products
                    for (i in data.indices) {
                        // Null entries are skipped, so only real products get a view_comparison
                        // event carrying their item_id.
                        if (data[i] != null) {
                            val bundle = Bundle()
                            bundle.putString("item_id", data[i].productId)
                            AnalyticsTracker.getInstance()
                                .logEvent(bundle, "view_comparison")
                        }
                    }
                    val activity = fragment.activity as MainActivity?
                    val arguments = fragment.arguments
                    val productFragment = ProductFragment()
                    // The product screen receives the comparison fragment's own arguments Bundle
                    // object rather than a new one.
                    productFragment.arguments = arguments
                    // The !! throws if the fragment is no longer attached to a MainActivity.
                    activity!!.replaceFragment(
                        productFragment,
                        ProductFragment::class.java.name
                    )
                } else {
                    fragment.showMinimumError()
                }
            }
            26 -> { // ShoppingCartFragment
                val fragment = target as ShoppingCartFragment
                // The delivery sheet is built with the text for the key
                // "ecommerce_standarddeliverytitle" as its constructor argument.
                val deliveryFragment = DeliveryFragment(
                    kotlin.jvm.internal.TextLookup.text(
                        fragment.context, "ecommerce_standarddeliverytitle")

                    )
                val bundle = Bundle()
                bundle.putString("cart_number", fragment.cartNumber)
                bundle.putString("cart_token", fragment.cartToken)
                deliveryFragment.arguments = bundle
                // The cart number and token travel in the arguments, and the sheet is shown in the
                // cart fragment's child manager, which ties it to that fragment.
                deliveryFragment.showSheet(fragment.childFragmentManager)
            }
            27 -> { // PaymentFragment
                val fragment = target as PaymentFragment
                // All payment work is left to the fragment; this case only forwards the tap.
                fragment.submitPayment()
            }
            else -> { // StoreFinderFragment
                // Every caseId without its own branch, including 28 and up and any negative value,
                // lands here, so its target must be a StoreFinderFragment.
                val fragment = target as StoreFinderFragment
                // The safe call skips the dismiss when no dialog is open, and the location
                // permission is checked either way.
                fragment.dialog?.dismiss()
                fragment.checkLocationPermission()
            }
        }
    }

    // Passes the event to the listener, or logs when no listener is set.
    private fun sendUiEvent(listener: ConsentCallback?, event: UiEvent) {
        // Nothing is queued for later: with a null listener the event is dropped after the error
        // is written, so the updates from cases 1 and 3 never reach a screen that has lost its
        // listener.
        if (listener != null) {
            listener.onUiEvent(event)
        } else {
            OTLogger.a(
                Log.ERROR,
                "OneTrust",
                "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
            )
        }
    }
}

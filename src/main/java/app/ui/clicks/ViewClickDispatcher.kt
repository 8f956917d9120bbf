/*
 * Runs one of many screen actions from a single click listener class. Each instance pairs an
 * untyped target with an integer actionId, and onClick casts the target to the type that action
 * expects before acting on it. The actions open fragments through MainActivity, show or dismiss
 * dialogs and bottom sheets, and check form input. Two of them start RxJava queries whose results
 * come back on the main thread. Instances keep no state beyond the two constructor values, and a
 * target of the wrong type for its actionId throws a ClassCastException on the first click.
 */
package app.ui.clicks

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.runnables.BundleFactory
import app.common.core.utils.helpers.shared.SharedPrefsHelper
import com.norsazo.adapters.AdapterClickRouter
import com.norsazo.adapters.MyPhotosAdapter
import com.norsazo.entity.productstocolor.ProductsToColorCollection
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.InfoDialog
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.MyPhotosListIdeaDetailItemModel
import com.norsazo.model.ProductCompareList
import com.norsazo.model.shoppingcart.address.Address
import com.norsazo.model.shoppingcart.address.AddressAttribute
import com.norsazo.model.shoppingcart.address.AddressRequest
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.onetrust.OneTrustConsentHelper
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.ColourCollectionBottomSheet
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.framework.base.HomeFragment
import com.norsazo.views.fragments.MyIdeaPhotoViewFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColourActionConsumer
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.colours.ColourPickerFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.RegisterConfirmFragment
import com.norsazo.views.fragments.login.RegisterFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.products.ProductComparisonFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.CartBottomSheet
import com.norsazo.views.fragments.shoppingcart.CartItemFragment
import com.norsazo.views.fragments.shoppingcart.CartSummaryAction
import com.norsazo.views.fragments.shoppingcart.CartSummaryFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.shoppingcart.SetAddressObserver
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.StoreListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleObserveOn

/** Click listener that runs one of several screen actions, chosen by [actionId], on [target]. */
class ViewClickDispatcher(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {
    /**
     * Dispatches on actionId. Every branch begins by casting target, so the pairing of actionId
     * and target type fixed at construction is what keeps a click from throwing.
     */
    override fun onClick(view: View) {
        // Starts true and is cleared by any failed field check in action 15, the only branch that
        // reads it. The other branches leave it unused.
        var shouldValidate = true
        // Values 0 to 19 each have their own branch. Any other value, negative ones included,
        // falls to the final else and treats target as a StoreFinderFragment.
        when (actionId) {
            0 -> (target as InfoBottomSheet).dismiss()
            1 -> {
                // The clicked photo item is the target, but the host fragment comes from the
                // static MyPhotosAdapter.ideaFragment. That field must already hold a
                // MyIdeaDetailFragment attached to a MainActivity when the click arrives, or the
                // cast or requireActivity throws.
                val model = target as MyPhotosListIdeaDetailItemModel
                val ideaFragment = MyPhotosAdapter.ideaFragment as MyIdeaDetailFragment
                val photoDetailFragment = MyIdeaPhotoViewFragment(model)
                (ideaFragment.requireActivity() as MainActivity).addFragment(photoDetailFragment)
            }
            // Action 2 forwards the target, as a BaseFragment.Callback, together with the clicked
            // view to BaseFragment.handleClick.
            2 -> BaseFragment.handleClick(target as BaseFragment.Callback, view)
            3 -> {
                val context = target as Context
                // The banner dialog is dismissed before the preference center opens, so the two
                // are not on screen together.
                OneTrustConsentHelper.bannerDialog.dismiss()
                val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
                // The tag lookup reuses a PreferenceCenterFragment the manager already holds, and
                // a new one is built only when none is found. Either way it is shown under the
                // same tag, so the next click's lookup can find it.
                var preferenceCenter: DialogFragment? =
                    supportFragmentManager.findFragmentByTag("PreferenceCenter") as PreferenceCenterFragment?
                if (preferenceCenter == null) {
                    preferenceCenter = PreferenceCenterFragment()
                }
                preferenceCenter.show(supportFragmentManager, "PreferenceCenter")
                // The shown dialog is then passed to register on
                // ScreenShotController.getInstance().
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().register(preferenceCenter)
            }
            4 -> {
                val sheet = target as PhotoActionBottomSheet
                // Hiding the options container leaves the photo sheet open behind the confirmation
                // instead of dismissing it.
                sheet.binding.optionsContainer.visibility = View.GONE
                // The same sheet is passed for all three constructor arguments.
                val confirmation = ConfirmationBottomSheet(sheet, sheet, sheet)
                // The bundle starts from a screen-name entry and carries the photo sheet's two
                // origin flags, so the confirmation receives where it was opened from. The message
                // and both button texts are looked up by key through TextLookup.
                val bundle = BundleFactory.create("Screen Name", "IdeasMyPhotosBottomSheet")
                bundle.putBoolean("isFromPhotosList", sheet.isFromPhotosList)
                bundle.putBoolean("isFromViewPage", sheet.isFromViewPage)
                bundle.putString(
                    "Confirmation Message",
                    TextLookup.text(sheet.context, "workspace_projects_project_contentmgmt_actionsheet_deleteitemsubtitle"),
                )
                bundle.putString(
                    "Positive Button",
                    TextLookup.text(sheet.activity, "workspace_projects_project_actionsheet_delete"),
                )
                bundle.putString(
                    "Negative Button",
                    TextLookup.text(sheet.activity, "workspace_dialogs_cancel"),
                )
                confirmation.arguments = bundle
                // The not-null assertion throws if the sheet no longer has a fragment manager when
                // the click is handled.
                confirmation.showBottomSheet(sheet.fragmentManager!!)
            }
            5 -> {
                val activity = target as MainActivity
                // Nothing happens until the session state is initialised. After that, a disallowed
                // consent category shows the cookies dialog, and an allowed one switches to the
                // Home tab only if the session is also available.
                if (activity.sessionState.initialised) {
                    if (OneTrustConsentHelper.isCategoryAllowed(activity, "C0003")) {
                        if (activity.sessionState.isAvailable()) {
                            // The home button is disabled before the tab switch, so further taps
                            // on it are ignored while it stays disabled.
                            activity.binding.homeButton.isEnabled = false
                            activity.tabNavigator.selectTab("Home")
                        }
                    } else {
                        // The dialog is shown first, then its actionText and closeButton are
                        // customised. The action label is wrapped in <u> tags and passed through
                        // Html.fromHtml so it renders underlined.
                        val dialog = InfoDialog()
                        dialog.show(
                            activity,
                            TextLookup.text(activity, "functional_cookies_Title"),
                            TextLookup.text(activity, "functional_cookies_Description"),
                        )
                        (dialog.actionText as TextView).text =
                            Html.fromHtml("<u>" + TextLookup.text(activity, "mainmenu_CookiesSettings") + "</u>")
                        (dialog.actionText as TextView).setOnClickListener(AdapterClickRouter(3, activity, dialog))
                        (dialog.closeButton as View).setOnClickListener(ClickRouter(dialog, 6))
                    }
                }
            }
            6 -> {
                // The colour picker gets FLOW_INITIATOR set to home and a launch_page text looked
                // up by key from the fragment's context. It is added through the hosting
                // MainActivity.
                val fragment = target as HomeFragment
                val colourPicker = ColourPickerFragment()
                val bundle = BundleFactory.create("FLOW_INITIATOR", "home")
                bundle.putString(
                    "launch_page",
                    TextLookup.text(fragment.context, "scanner_colour_picker_title"),
                )
                colourPicker.arguments = bundle
                (fragment.activity as MainActivity).addFragment(colourPicker)
            }
            7 -> {
                // The tooltip is closed through its activity rather than its own view, so the
                // fragment must be attached to a MainActivity.
                val activity = (target as TooltipFragment).activity as MainActivity
                activity.closeTooltip()
            }
            8 -> (target as ColourGridFragment).reloadColours()
            9 -> {
                val fragment = target as LoginFragment
                // Registration opens only while a network is available. Offline, an alert shows
                // the translated sign-up message with a null third argument, and the screen stays
                // on login.
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    (fragment.activity as MainActivity)
                        .addFragment(RegisterFragment(), RegisterFragment::class.java.name)
                } else {
                    NetworkUtils.showAlert(
                        fragment.requireContext(),
                        fragment.translate("login_error_go_online_signup"),
                        null,
                    )
                }
            }
            10 -> {
                val fragment = target as RegisterFragment
                // All three error labels and input backgrounds are reset first, so errors left
                // from an earlier attempt disappear before the current values are checked.
                fragment.binding.nameErrorText.visibility = View.GONE
                fragment.binding.emailErrorText.visibility = View.GONE
                fragment.binding.passwordErrorText.visibility = View.GONE
                fragment.binding.nameInput.setBackgroundResource(R.drawable.edit_text_background)
                fragment.binding.emailInput.setBackgroundResource(R.drawable.edit_text_background)
                fragment.binding.passwordInput.setBackgroundResource(R.drawable.edit_text_background)
                // All three checks must pass to move on. A blank name with a valid email and
                // password, for example, fails here and reaches the else branch.
                if (fragment.registerViewModel.isValidName() &&
                    fragment.registerViewModel.isValidEmail() &&
                    fragment.registerViewModel.isValidPassword()
                ) {
                    val name = fragment.registerViewModel.getName()
                    val email = fragment.registerViewModel.getEmail()
                    val password = fragment.registerViewModel.getPassword()
                    // Name, email and password are handed to RegisterConfirmFragment in its
                    // arguments bundle; this branch submits nothing itself.
                    val bundle = BundleFactory.create("Name", name, "Email", email)
                    bundle.putString("Password", password)
                    val confirmFragment = RegisterConfirmFragment()
                    confirmFragment.arguments = bundle
                    (fragment.activity as MainActivity).addFragment(confirmFragment)
                } else {
                    // Unlike the address forms in action 15, these checks are independent, so
                    // every invalid field is marked at once. An invalid name and an invalid
                    // password, for instance, show both error labels and both error backgrounds.
                    if (!fragment.registerViewModel.isValidName()) {
                        fragment.binding.nameErrorText.visibility = View.VISIBLE
                        fragment.binding.nameInput.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                    if (!fragment.registerViewModel.isValidEmail()) {
                        fragment.binding.emailErrorText.visibility = View.VISIBLE
                        fragment.binding.emailInput.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                    if (!fragment.registerViewModel.isValidPassword()) {
                        fragment.binding.passwordErrorText.visibility = View.VISIBLE
                        fragment.binding.passwordInput.setBackgroundResource(R.drawable.edit_text_error_background)
                    }
                }
                // Focus is cleared on both paths; on the valid path this happens after the confirm
                // fragment has already been added.
                fragment.binding.nameInput.clearFocus()
                fragment.binding.emailInput.clearFocus()
                fragment.binding.passwordInput.clearFocus()
            }
            11 -> {
                val fragment = target as MyIdeaDetailFragment
                // The idea's id, name and space are copied into the bundle, with isFromIdeaPage
                // set to true, before ProductsFragment is added to MainActivity.
                val bundle = Bundle()
                bundle.putInt("idea_id_key", fragment.ideaId)
                bundle.putString("idea_name_key", fragment.ideaName)
                bundle.putString("idea_space_key", fragment.spaceId)
                bundle.putBoolean("isFromIdeaPage", true)
                val activity = fragment.activity as MainActivity
                val productsFragment = ProductsFragment()
                productsFragment.arguments = bundle
                activity.addFragment(productsFragment)
            }
            12 -> {
                val fragment = target as ProductFragment
                // The two product buttons are read from the fragment's productsToColorRequest and
                // passed to prepareProductsData before the first collection entry is used.
                val binding = fragment.productsToColorRequest
                fragment.prepareProductsData(
                    binding.firstProductButton,
                    binding.secondProductButton,
                )
                // Both this call and selectProduct read element 0 of
                // collectionsResponseCollectionsList, so the list must be non-empty or the branch
                // throws IndexOutOfBoundsException.
                androidx.appcompat.b_2.K(
                    fragment.collectionsResponseCollectionsList[0].getName(),
                )
                fragment.sharedHelper.selectProduct(
                    fragment.collectionsResponseCollectionsList[0].getProductId(),
                )
                val productsAdapter = fragment.productsAdapter
                val productsList: List<ProductCompareList> = fragment.createProductsList()
                // The adapter's items are replaced in place by clearing and refilling them.
                // notifyDataSetChanged rebinds every row because no per-item change is reported.
                productsAdapter.items.clear()
                productsAdapter.items.addAll(productsList)
                productsAdapter.notifyDataSetChanged()
            }
            13 -> {
                val fragment = target as ProductDetailFragment
                val collections = fragment.projectBaseColour
                val collectionIds = ArrayList<String>()
                val colourCollectionBottomSheet = ColourCollectionBottomSheet()
                // At runtime projectBaseColour must be an ArrayList of ProductsToColorCollection.
                // Each entry contributes its collection id, so an empty list queries with an empty
                // id list.
                val iterator = (collections as ArrayList<ProductsToColorCollection>).iterator()
                while (iterator.hasNext()) {
                    collectionIds.add(iterator.next().getCollectionId())
                }
                // The repository query runs on the io scheduler and delivers to the main thread.
                // There, ColourActionConsumer built with 3 handles each emitted value together
                // with the new colour collection sheet.
                val collectionDetails = ProductsToColorCollectionRepository.getInstance(
                    fragment.databaseRepository.getAppContext(),
                ).getCollectionDetailsList(
                    collectionIds,
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val colourConsumer = ColourActionConsumer(
                    3,
                    fragment,
                    colourCollectionBottomSheet,
                )
                // Wrapping the query in ObservableDoOnEach and calling subscribe() is what starts
                // it. The consumer runs for each next item, while the error consumer and both
                // completion actions do nothing.
                ObservableDoOnEach(
                    collectionDetails,
                    colourConsumer,
                    Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION, Functions.EMPTY_ACTION,
                ).subscribe()
                // This flag is set right after subscribing, which is before the io query can have
                // delivered anything.
                fragment.isColoursLoaded = false
            }
            // Action 14 closes the comparison by forwarding to the activity's back handling.
            14 -> (target as ProductComparisonFragment).requireActivity().onBackPressed()
            15 -> {
                val fragment = target as CartSummaryFragment
                // The house field is required only when the checkoutAddrLine2Required preference
                // is true. A missing key reads as false, so by default that field is skipped in
                // both forms.
                val shouldValidateAddressLine2 = AppFeatureFlags(
                    fragment.context,
                ).preferences.getBoolean("checkoutAddrLine2Required", false)

                // The second address form is only checked when it is not copied from the first one.
                if (!fragment.binding.sameAddressCheckBox.isChecked) {
                    // Each form is an else-if chain, so it stops at its first failing field and
                    // shows only that error. With an empty invoice first name and an empty
                    // shipping city, two errors appear, one per form.
                    val invoiceData = fragment.invoiceCustomData
                    if (!fragment.isGreaterThanPreDefinedLenghth(invoiceData.firstNameInput, invoiceData.firstNameLayout)) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.firstNameLayout,
                            fragment.localizedText("ecommerce_addressstage_firstname_fielderror"),
                        )
                        shouldValidate = false
                    } else if (!fragment.isGreaterThanPreDefinedLenghth(invoiceData.lastNameInput, invoiceData.lastNameLayout)) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.lastNameLayout,
                            fragment.localizedText("ecommerce_addressstage_lastname_fielderror"),
                        )
                        shouldValidate = false
                    } else if (!fragment.isGreaterThanPreDefinedLenghth(invoiceData.streetInput, invoiceData.streetLayout)) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.streetLayout,
                            fragment.localizedText("ecommerce_addressstage_street_fielderror"),
                        )
                        shouldValidate = false
                    } else if (shouldValidateAddressLine2 &&
                        !fragment.isGreaterThanPreDefinedLenghth(invoiceData.houseInput, invoiceData.houseLayout)
                    ) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.houseLayout,
                            fragment.localizedText("ecommerce_addressstage_house_fielderror"),
                        )
                        shouldValidate = false
                    } else if (!fragment.isGreaterThanPreDefinedLenghth(invoiceData.cityInput, invoiceData.cityLayout)) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.cityLayout,
                            fragment.localizedText("ecommerce_addressstage_city_fielderror"),
                        )
                        shouldValidate = false
                    } else if (!fragment.isGreaterThanPreDefinedLenghth(invoiceData.postcodeInput, invoiceData.postcodeLayout)) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.postcodeLayout,
                            fragment.localizedText("ecommerce_addressstage_postcode_fielderror"),
                        )
                        shouldValidate = false
                    } else if (!fragment.isGreaterThanPreDefinedLenghth(invoiceData.phoneInput, invoiceData.phoneLayout)) {
                        CartSummaryFragment.showFieldError(
                            invoiceData.phoneLayout,
                            fragment.localizedText("ecommerce_addressstage_telephonenumber_fielderror"),
                        )
                        shouldValidate = false
                    }
                }

                // The shipping form is checked whether or not the checkbox is ticked, and unlike
                // the invoice form it also requires the email field.
                val shippingData = fragment.shippingCustomData
                if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.firstNameInput, shippingData.firstNameLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.firstNameLayout,
                        fragment.localizedText("ecommerce_addressstage_firstname_fielderror"),
                    )
                    shouldValidate = false
                } else if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.lastNameInput, shippingData.lastNameLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.lastNameLayout,
                        fragment.localizedText("ecommerce_addressstage_lastname_fielderror"),
                    )
                    shouldValidate = false
                } else if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.streetInput, shippingData.streetLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.streetLayout,
                        fragment.localizedText("ecommerce_addressstage_street_fielderror"),
                    )
                    shouldValidate = false
                } else if (shouldValidateAddressLine2 &&
                    !fragment.isGreaterThanPreDefinedLenghth(shippingData.houseInput, shippingData.houseLayout)
                ) {
                    CartSummaryFragment.showFieldError(
                        shippingData.houseLayout,
                        fragment.localizedText("ecommerce_addressstage_house_fielderror"),
                    )
                    shouldValidate = false
                } else if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.cityInput, shippingData.cityLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.cityLayout,
                        fragment.localizedText("ecommerce_addressstage_city_fielderror"),
                    )
                    shouldValidate = false
                } else if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.postcodeInput, shippingData.postcodeLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.postcodeLayout,
                        fragment.localizedText("ecommerce_addressstage_postcode_fielderror"),
                    )
                    shouldValidate = false
                } else if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.phoneInput, shippingData.phoneLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.phoneLayout,
                        fragment.localizedText("ecommerce_addressstage_telephonenumber_fielderror"),
                    )
                    shouldValidate = false
                } else if (!fragment.isGreaterThanPreDefinedLenghth(shippingData.emailInput, shippingData.emailLayout)) {
                    CartSummaryFragment.showFieldError(
                        shippingData.emailLayout,
                        fragment.localizedText("ecommerce_addressstage_emailaddress_fielderror"),
                    )
                    shouldValidate = false
                }

                // The request is built only when no field check failed in either form.
                if (shouldValidate) {
                    // The country code is read from shared preferences with a null default, and
                    // the same value goes into both addresses.
                    val country = SharedPrefsHelper.getString(
                        fragment.context,
                        "norsazo_configurations",
                        0,
                        "solidusCountryCode",
                        null,
                    )
                    // Shipping street and house are taken as typed, while the other shipping
                    // fields are trimmed. The email is kept apart and passed to Address rather
                    // than to AddressAttribute.
                    val name1 = fragment.shippingCustomData.streetInput.text.toString()
                    val name2 = fragment.shippingCustomData.houseInput.text.toString()
                    val name3 = fragment.shippingCustomData.cityInput.text.toString().trim()
                    val name4 = fragment.shippingCustomData.firstNameInput.text.toString().trim()
                    val name5 = fragment.shippingCustomData.lastNameInput.text.toString().trim()
                    val name6 = fragment.shippingCustomData.phoneInput.text.toString().trim()
                    val name7 = fragment.shippingCustomData.postcodeInput.text.toString().trim()
                    val name8 = fragment.shippingCustomData.emailInput.text.toString().trim()
                    val shippingAddress = AddressAttribute(
                        name1, name2, name3, country, name4, name5, name6, name7,
                    )

                    val invoiceAddress: AddressAttribute
                    // With the checkbox ticked, the invoice address is a second AddressAttribute
                    // built from the same shipping values, so both carry identical fields.
                    if (fragment.binding.sameAddressCheckBox.isChecked) {
                        invoiceAddress = AddressAttribute(
                            name1, name2, name3, country, name4, name5, name6, name7,
                        )
                    } else {
                        val n1 = fragment.invoiceCustomData.streetInput.text.toString()
                        val n2 = fragment.invoiceCustomData.houseInput.text.toString()
                        val n3 = fragment.invoiceCustomData.cityInput.text.toString()
                        val n4 = fragment.invoiceCustomData.firstNameInput.text.toString()
                        val n5 = fragment.invoiceCustomData.lastNameInput.text.toString()
                        val n6 = fragment.invoiceCustomData.phoneInput.text.toString()
                        val n7 = fragment.invoiceCustomData.postcodeInput.text.toString()
                        invoiceAddress = AddressAttribute(
                            n1, n2, n3, country, n4, n5, n6, n7,
                        )
                    }

                    val address = Address(
                        invoiceAddress,
                        shippingAddress,
                        name8,
                    )
                    // The observer is stored on the fragment before the request subscribes to it,
                    // so the fragment holds it from the start of the call.
                    fragment.mSetAddressDisposable = SetAddressObserver(fragment)
                    val cartViewModel: CartViewModel = fragment.viewModel
                    val orderNumber = fragment.orderNumber
                    val orderToken = fragment.orderToken
                    // setOrderAddress is subscribed on the io scheduler with the fragment's order
                    // number and token, and the address is wrapped in an AddressRequest.
                    val addressSingle = cartViewModel.cartRepository.setOrderAddress(
                        orderNumber,
                        orderToken,
                        AddressRequest(address),
                    ).subscribeOn(Schedulers.io())
                    val mainThread = AndroidSchedulers.mainThread()
                    // The wrappers are applied inside out. Results first move to the main thread,
                    // then ShowProgressOnSubscribe built with 11 runs when subscription starts.
                    // Finally, CartSummaryAction built with 0 runs through doFinally after
                    // success, error or disposal.
                    val mainThreadSingle = SingleObserveOn(addressSingle, mainThread)
                    val subscribeAction = androidx.core.view.inputmethod.ShowProgressOnSubscribe(fragment, 11)
                    val trackedSingle = SingleDoOnSubscribe(mainThreadSingle, subscribeAction)
                    val handler = CartSummaryAction(fragment, 0)
                    // Subscribing with the stored SetAddressObserver starts the request; this
                    // listener keeps no reference to it.
                    SingleDoFinally(trackedSingle, handler).subscribe(
                        fragment.mSetAddressDisposable,
                    )
                }
            }
            16 -> {
                // Actions 16 to 18 each delegate to one method of their target: back handling,
                // dismissing the sheet, and popping the back stack to its root.
                val fragment = target as CartItemFragment
                fragment.onBackPressed()
            }
            17 -> {
                val sheet = target as CartBottomSheet
                sheet.dismiss()
            }
            18 -> {
                val fragment = target as PaymentFragment
                fragment.popBackStackToRoot()
            }
            // Action 19 forwards the clicked view to the store list's own onClick.
            19 -> (target as StoreListFragment).onClick(view)
            else -> {
                // The fallback resets the map controller before calling checkNetworkThenLoad with
                // false.
                val fragment = target as StoreFinderFragment
                fragment.mapController.reset()
                fragment.checkNetworkThenLoad(false)
            }
        }
    }

}

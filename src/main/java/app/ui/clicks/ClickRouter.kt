/*
 * Routes one click to one of many screen actions. The integer given to the constructor picks a
 * branch in onClick, and that branch casts the stored target to the type it expects before acting
 * on it. Branches open fragments, sheets or dialogs with argument bundles, dismiss or pop screens,
 * dispatch UI events, or start RxJava chains that run on an io thread. The router holds no state
 * beyond its two constructor values, so one instance always performs the same action. If the
 * target's type does not match the branch for its number, the click fails with a
 * ClassCastException.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.runnables.BundleFactory
import app.core.events.UiEvent
import app.core.text.Strings
import app.ui.events.UiEventDispatcher
import com.norsazo.adapters.RecentlyViewedAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ContextActionConsumer
import com.norsazo.ar.views.fragments.ErrorHandlerConsumer
import com.norsazo.ar.views.fragments.ViewActionConsumer
import com.norsazo.entity.productstocolor.ProductsToColorCollection
import com.norsazo.framework.base.BaseController
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseNavigationListener
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.utils.CollectionUtils
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.utils.onetrust.OneTrustConsentHelper
import com.norsazo.viewmodels.fragmentviewmodel.LoginRequestCallback
import com.norsazo.views.ColourCollectionBottomSheet
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColorFamilyFragment
import com.norsazo.views.fragments.MyIdeaPhotoViewFragment
import com.norsazo.views.fragments.RecentlyViewedFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourDetailsInfoFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginResultCallback
import com.norsazo.views.fragments.login.RegisterFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorResultFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductFragment
import com.norsazo.views.fragments.shoppingcart.CartSummaryFragment
import com.norsazo.views.fragments.shoppingcart.DeliveryInfoDialog
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.StoreListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.fuseable.FuseToObservable
import io.reactivex.internal.operators.maybe.MaybeToObservable
import java.util.Objects
import java.util.StringTokenizer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.schedulers.Schedulers

/**
 * Click listener shared by several screens: [type] selects the action and [target] is the
 * object that action works on.
 */
class ClickRouter(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The type value never changes after construction, and each branch reads only the target and,
     * where needed, the clicked view's context. Any number outside 0 to 23 falls through to the
     * else branch.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The banner saves consent with the same label it later passes to closeBanner, and
                // it dispatches the event between those two steps.
                val banner = target as BannerFragment
                banner.viewModel().otPublishersHeadlessSDK.saveConsent("Banner - Reject All")
                val rejectEvent = UiEvent(4)
                val listener = banner.listener
                UiEventDispatcher.dispatch(rejectEvent, listener)
                banner.closeBanner("Banner - Reject All")
            }
            1 -> {
                val vendorList = target as VendorListFragment
                val sdk = vendorList.viewModel().otPublishersHeadlessSDK
                // When the SDK is null, only consent saving is skipped; both events are still
                // dispatched and the fragment is still closed.
                if (sdk != null) {
                    sdk.saveConsent("VendorList - Confirm")
                }
                val saveEvent = UiEvent(14)
                val listener = vendorList.listener
                UiEventDispatcher.dispatch(saveEvent, listener)
                // This second event carries an interaction type string and is dispatched after the
                // code-14 event, so the listener sees 14 before 17.
                val confirmEvent = UiEvent(17)
                confirmEvent.interactionType = "VendorList - Confirm"
                val confirmListener = vendorList.listener
                UiEventDispatcher.dispatch(confirmEvent, confirmListener)
                vendorList.closeFragment(1)
            }
            2 -> {
                val item = target as RecentlyViewedItemModel
                // The host fragment comes from a static field on the adapter, not from the target.
                val fragment = RecentlyViewedAdapter.hostFragment as RecentlyViewedFragment
                val bundle = Bundle()
                (fragment.activity as MainActivity).launchedFromRecentlyViewed = true
                // Type 0 opens the colour grid, type 1 opens product detail with no colour, and
                // type 2 opens product detail with a colour. Any other type only sets the flag
                // above.
                val itemType = item.type
                if (itemType != 0) {
                    if (itemType != 1) {
                        if (itemType == 2) {
                            val productColorId = item.itemProductColor.productColorId
                            // Only the first "|"-separated token is kept, so "P1|C9" gives "P1".
                            // An id with no tokens makes nextToken throw NoSuchElementException.
                            bundle.putString("product_key", StringTokenizer(productColorId, "|").nextToken())
                            bundle.putString("color_key", item.itemProductColor.colorUid)
                            // The same isFromColorDetail value is stored under two different keys.
                            bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail)
                            bundle.putBoolean("isFromColorDetail", item.isFromColorDetail)
                            bundle.putBoolean("is_launch_recently_viewed_item", true)
                            if (fragment.activity != null) {
                                (fragment.activity as MainActivity).addFragment(ProductDetailFragment.newInstance(bundle), ProductDetailFragment.TAG)
                            }
                        }
                    } else {
                        bundle.putString("product_key", item.itemProduct.id)
                        bundle.putString("product_name", item.itemProduct.name)
                        // The colour and collection keys are set to null explicitly, so product
                        // detail gets no preselected colour.
                        bundle.putString("color_key", null)
                        bundle.putString("collectionId", null)
                        bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail)
                        bundle.putBoolean("is_launch_recently_viewed_item", true)
                        if (fragment.activity != null) {
                            (fragment.activity as MainActivity).addFragment(ProductDetailFragment.newInstance(bundle), ProductDetailFragment.TAG)
                        }
                    }
                } else {
                    val uid = item.itemColor.uid
                    if (fragment.activity != null) {
                        // The grid fragment is built from the colour uid and 0 and added under a
                        // fixed tag.
                        val colourFragment = ColourGridFragment(uid, 0)
                        (fragment.activity as MainActivity).addFragment(colourFragment, "tag_color_detail_page_fragment")
                    }
                }
            }
            3 -> {
                val baseFragment = target as BaseFragment
                // The shared static handler receives both the fragment and the clicked view.
                BaseFragment.onToolbarBackPressed(baseFragment, view)
            }
            4 -> {
                val sheet = target as PhotoActionBottomSheet
                // The sheet is dismissed before its activity is read. If the activity is null,
                // nothing opens.
                sheet.dismiss()
                val activity = sheet.activity as MainActivity?
                if (activity != null) {
                    // A stored photo path opens the visualizer with the resolved image and the
                    // idea's id and name. Otherwise the visualizer gets the parcelable
                    // visualization details instead.
                    if (sheet.photoItem!!.photoPath != null) {
                        val visualizer = VisualizerFragment()
                        val bundle = Bundle()
                        bundle.putString("ideaImage", PhotoActionBottomSheet.resolvePhotoPath(sheet.photoItem!!))
                        // The starting position is always 0 in this branch.
                        bundle.putInt("selectedPosition", 0)
                        bundle.putInt("idea_id_key", sheet.photoItem!!.ideaId)
                        bundle.putString("idea_name_key", sheet.photoItem!!.ideaName)
                        visualizer.arguments = bundle
                        (sheet.activity as MainActivity).addFragment(visualizer)
                    } else {
                        val visualizationDetails = sheet.photoItem!!.myIdeaVisualizationDetails
                        val visualizer = VisualizerFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("viz_data_key", visualizationDetails)
                        visualizer.arguments = bundle
                        (sheet.activity as MainActivity).addFragment(visualizer)
                    }
                }
            }
            5 -> {
                val activity = target as MainActivity
                androidx.activity.p.x("Project Started", "Click", null)
                // The lookup runs only while the controller is non-null and added, so its child
                // fragment manager and binding are used only on an attached fragment.
                val containerFragment = activity.controller
                if (containerFragment != null && containerFragment.isAdded) {
                    // The fragment currently shown in the controller's container is found by view
                    // id. Only a fragment implementing BaseNavigationListener receives
                    // startProject; any other is ignored without notice.
                    val fragment = containerFragment.childFragmentManager.findFragmentById(containerFragment.binding.fragmentContainer.id)
                    if (fragment is BaseNavigationListener) {
                        fragment.startProject()
                    }
                }
            }
            6 -> {
                val controller = target as BaseController
                controller.onCloseClicked()
            }
            7 -> {
                val colorFamily = target as ColorFamilyFragment
                (colorFamily.activity as MainActivity).onBackPressed()
            }
            8 -> {
                val tooltip = target as TooltipFragment
                val tooltipButton = tooltip.binding.tooltipButton
                // The button is swapped for the expanded tooltip.
                tooltipButton.visibility = View.GONE
                val tooltipLayout = tooltip.binding.tooltipLayout
                tooltipLayout.visibility = View.VISIBLE
            }
            9 -> {
                val photoView = target as MyIdeaPhotoViewFragment
                // The sheet is built from this view's photo item. The isFromViewPage flag marks
                // that it was opened from the view page.
                val sheet = PhotoActionBottomSheet(photoView.photoItem)
                val bundle = Bundle()
                bundle.putBoolean("isFromViewPage", true)
                sheet.arguments = bundle
                // The non-null assertion throws if the fragment has no fragment manager.
                sheet.show(photoView.fragmentManager!!, "IdeasMyPhotosBottomSheet")
            }
            10 -> {
                val colourFragment = target as ColourGridFragment
                val viewModel = colourFragment.colorDetailsViewModel
                val colorUid = colourFragment.colorUid
                // The repository call yields a Maybe. A fusable source gives its own Observable;
                // any other source is wrapped in MaybeToObservable, so both paths emit at most one
                // value.
                val colourPillarNumber = viewModel.colorRepository.getColourPillarNumber(colorUid)
                // The flatMap function is built from 2, the view model and the colour uid. The
                // assertion throws if colorUid is null.
                val pillarObservable = (if (colourPillarNumber is FuseToObservable<*>) colourPillarNumber.fuseToObservable() else MaybeToObservable(colourPillarNumber))
                    .flatMap(com.adyen.checkout.dropin.ui.paymentmethods.d_2(2, viewModel, colorUid!!) as io.reactivex.functions.Function<Any?, io.reactivex.Observable<Any?>>)
                val onNext = ViewActionConsumer(colourFragment, 6)
                val noOpConsumer = Functions.emptyConsumer<Any?>()
                val noOpAction = Functions.EMPTY_ACTION
                // This stage attaches only the onNext consumer, and the next stage attaches only
                // the onError consumer; the other slots get no-op consumers and actions.
                val withOnNext = ObservableDoOnEach(pillarObservable, onNext, noOpConsumer, noOpAction, Functions.EMPTY_ACTION)
                val onError = ErrorHandlerConsumer(8)
                // Both side-effect stages sit before subscribeOn and observeOn, so their consumers
                // run on the io thread. observeOn only moves the final empty subscriber to the
                // main thread.
                val disposable = ObservableDoOnEach(withOnNext, noOpConsumer, onError, noOpAction, Functions.EMPTY_ACTION)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                // The subscription joins the fragment's composite so it is disposed together with
                // the fragment's other work.
                colourFragment.disposables.add(disposable)
            }
            11 -> {
                val infoFragment = target as ColourDetailsInfoFragment
                // The parent manager pops whatever back-stack entry is on top.
                infoFragment.parentFragmentManager.popBackStack()
            }
            12 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
                // The dialog is dismissed first and then unregistered from the
                // ScreenShotController singleton.
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
            }
            13 -> {
                val login = target as LoginFragment
                // The network is checked first. When offline, only an alert with a translated
                // message is shown, and the inputs are not read.
                if (NetworkUtils.isNetworkAvailable(login.requireContext())) {
                    val emailText = login.binding.emailInput.text
                    // A null field text throws here, before the submit button is disabled.
                    Objects.requireNonNull(emailText)
                    val email = emailText.toString()
                    val passwordText = login.binding.passwordInput.text
                    Objects.requireNonNull(passwordText)
                    val password = passwordText.toString()
                    // Submit is disabled before validation. It is re-enabled here only when the
                    // input is invalid, and it stays disabled on the request path.
                    login.setSubmitEnabled(false)
                    val viewModel = login.viewModel
                    val resultCallback = LoginResultCallback(login)
                    // Both checks run before branching, so both error messages can appear at once.
                    // For a bad email with a good password, only the email field is marked.
                    val isEmailValid = ValidationUtils.isValidEmail(email)
                    val isPasswordValid = ValidationUtils.isValidPassword(password)
                    if (isEmailValid && isPasswordValid) {
                        login.binding.progressBar.visibility = View.VISIBLE
                        // The progress bar is shown and the login request's disposable is added to
                        // the view model's composite. The request callback wraps the view model
                        // and the fragment's result callback.
                        viewModel.disposables.add(viewModel.repository.login(email, password, LoginRequestCallback(viewModel, resultCallback)))
                    } else {
                        login.setSubmitEnabled(true)
                        if (!isEmailValid) {
                            login.binding.emailInput.setBackgroundResource(R.drawable.edit_text_error_background)
                            login.binding.emailError.visibility = View.VISIBLE
                            login.binding.emailError.text = login.invalidEmailMsg
                        }
                        if (!isPasswordValid) {
                            login.binding.passwordInput.setBackgroundResource(R.drawable.edit_text_error_background)
                            login.binding.passwordError.visibility = View.VISIBLE
                            login.binding.passwordError.text = login.invalidPasswordMsg
                        }
                    }
                } else {
                    NetworkUtils.showAlert(login.requireContext(), login.translate("login_error_go_online_signin"), null)
                }
            }
            14 -> {
                val register = target as RegisterFragment
                // The non-null assertion throws if the fragment is detached from its activity.
                register.activity!!.onBackPressed()
            }
            15 -> {
                val ideaDetail = target as MyIdeaDetailFragment
                // Nothing happens unless the attachment check passes. The screen dimensions are
                // read only after that check.
                val attached = ideaDetail.checkIfFragmentAttached(ideaDetail.context)
                if (attached) {
                    val dimensions = CollectionUtils.getDimensions(ideaDetail.requireContext())
                    // The call receives 0, the idea id and name, the screen width and height, and
                    // the idea colours. Its result is added under the tag below.
                    val multiCollection = androidx.activity.p.o(0, ideaDetail.ideaId, ideaDetail.ideaName, dimensions.width, dimensions.height, ideaDetail.ideaColors)
                    (ideaDetail.requireActivity() as MainActivity).addFragment(multiCollection, "MultiCollectionBaseFragment")
                }
            }
            16 -> {
                // Here the target is a plain String that names the newsletter source, and it is
                // passed on under "newsletter_from".
                val newsletterSource = target as String
                // Network is checked before consent. Offline shows an error alert; with no
                // consent, a message with the subscribe info text is shown instead of the sheet.
                if (NetworkUtils.isNetworkAvailable(view.context)) {
                    if (OneTrustConsentHelper.hasConsent(view.context)) {
                        val context = view.context
                        val newsLetterFragment = NewsLetterFragment()
                        // The sheet cannot be cancelled, so it closes only from its own controls.
                        newsLetterFragment.setCancelable(false)
                        val themeResId = R.style.BottomSheetDialogStyle
                        // Only the theme changes.
                        newsLetterFragment.setStyle(DialogFragment.STYLE_NORMAL, themeResId)
                        val bundle = Bundle()
                        bundle.putString("newsletter_from", newsletterSource)
                        newsLetterFragment.setArguments(bundle)
                        // The view's context is cast to FragmentActivity, so a context of any
                        // other type throws.
                        newsLetterFragment.show((context as FragmentActivity).getSupportFragmentManager(), "NewsLetterBottomSheetFragment")
                    } else {
                        OneTrustConsentHelper.showConsentMessage(view.context, kotlin.jvm.internal.TextLookup.text(view.context, "newsletter_subscribe_info"))
                    }
                } else { // no network
                    NetworkUtils.showAlert(view.context, kotlin.jvm.internal.TextLookup.text(view.context, "newsletter_error_msg"), null)
                }
            }
            17 -> {
                val calculator = target as PaintCalculatorResultFragment
                val collections = calculator.collectionList
                val collectionIds = ArrayList<String>()
                val collectionSheet = ColourCollectionBottomSheet()
                // A null collection list leaves the id list empty, and details are still requested
                // for that empty list.
                if (collections != null) {
                    for (collection in collections as List<ProductsToColorCollection>) {
                        collectionIds.add(collection.collectionId)
                    }
                }
                // Here subscribeOn and observeOn come before the side-effect stage, so the onNext
                // consumer runs on the main thread, unlike case 10.
                val collectionDetails = ProductsToColorCollectionRepository.getInstance(calculator.colourViewModel.getAppContext()).getCollectionDetailsList(collectionIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The consumer gets both the calculator and the new collection sheet, so the
                // loaded details can reach that sheet.
                val onNext = ContextActionConsumer(calculator, collectionSheet, 6)
                val noOpConsumer = Functions.emptyConsumer<Any?>()
                val noOpAction = Functions.EMPTY_ACTION
                val detailsRequest = ObservableDoOnEach(collectionDetails, onNext, noOpConsumer, noOpAction, Functions.EMPTY_ACTION)
                // The returned disposable is not stored, so this request is not disposed with any
                // fragment.
                detailsRequest.subscribe()
                // Analytics is logged right away, without waiting for the details. A product id
                // "123" named "Matt" gives the item_id "123 | Matt". The assertions throw if
                // product is null.
                val bundle = BundleFactory.create("item_id", Strings.concat(calculator.product!!.productId, " | ", calculator.product!!.name), "content_type", "Calculator|Add a colour")
                AnalyticsTracker.getInstance().logEvent(bundle, "add_color_in_paint_calculator")
            }
            18 -> {
                val productFragment = target as ProductFragment
                // Popping is left to the product fragment's own method.
                productFragment.popStack()
            }
            19 -> {
                val productDetail = target as ProductDetailFragment
                // The detail fragment decides what its action button does.
                productDetail.onActionButtonClicked()
            }
            20 -> {
                val cartSummary = target as CartSummaryFragment
                // The dialog gets the cart number and token under the same keys that case 21 uses.
                val deliveryDialog = DeliveryInfoDialog()
                val bundle = Bundle()
                bundle.putString("cart_number", cartSummary.cartNumber)
                bundle.putString("cart_token", cartSummary.cartToken)
                deliveryDialog.arguments = bundle
                deliveryDialog.showSheet(cartSummary.childFragmentManager)
            }
            21 -> {
                val payment = target as PaymentFragment
                // This variant passes a title looked up by key to the dialog constructor. The
                // bundle keys and show call match case 20.
                val deliveryDialog = DeliveryInfoDialog(kotlin.jvm.internal.TextLookup.text(payment.context, "ecommerce_standarddeliverytitle"))
                val bundle = Bundle()
                bundle.putString("cart_number", payment.cartNumber)
                bundle.putString("cart_token", payment.cartToken)
                deliveryDialog.arguments = bundle
                deliveryDialog.showSheet(payment.childFragmentManager)
            }
            22 -> {
                val storeList = target as StoreListFragment
                // The clicked view is handed to the store list's own click handler, which decides
                // the action.
                storeList.onClick(view)
            }
            23 -> {
                val storeFinder = target as StoreFinderFragment
                // The map controller is reset before the stores are refreshed.
                storeFinder.mapController.reset()
                storeFinder.refreshStores()
            }
            else -> {
                // Every type value not listed above casts the target to this type and calls cancel
                // on it.
                val dialog = target as com.facebook.internal.j0
                dialog.cancel()
            }
        }
    }
}

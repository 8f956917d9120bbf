/*
 * Routes one View click to one of many screen actions, chosen by the integer kind given at
 * construction, with target cast to the type that action expects. Each branch casts target when
 * the click arrives, so a kind paired with the wrong target type fails with a cast exception at
 * click time, not when the listener is built. Branches range from dismissing dialogs and sheets,
 * through opening fragments on MainActivity with Bundle arguments, to starting work on a view
 * model. The final branch validates and submits the profile form. Nothing is kept between clicks:
 * each branch reads fresh values from target every time.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import app.core.helpers.childViews
import app.core.helpers.requireValue
import com.norsazo.adapters.SelectableItemAdapter
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BaseListDialog
import com.norsazo.framework.base.MessageDialog
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProductCompareList
import com.norsazo.model.profile.ProfileRegistrationAddressData
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.nixcolorscanner.NixColorScannerFragment
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.StringUtils
import com.norsazo.utils.ValidationUtils
import com.norsazo.viewmodels.ProfileUpdateObserver
import com.norsazo.views.BottomSheetFragment
import com.norsazo.views.PhotoActionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.EditIdeaFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColorDetailProductTabFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginLandingFragment
import com.norsazo.views.fragments.myideas.MyIdeaDetailFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.CartDialogFragment
import com.norsazo.views.fragments.shoppingcart.CartItemFragment
import com.norsazo.views.fragments.shoppingcart.PaymentFragment
import com.norsazo.views.fragments.userprofile.ProfileUpdateCallback
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import io.reactivex.internal.disposables.DisposableHelper
import java.util.Objects

/** Click listener shared by several screens; [kind] selects which handler runs for [target]. */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is used only by kind 4, which passes it on, and kind 6, whose id picks the
     * action. Every other branch ignores it.
     */
    override fun onClick(v: View) {
        // Kinds 0 to 20 each have their own branch. Any other value, including negatives, falls to
        // the profile-form branch, so an unlisted kind with a target that is not a
        // UserProfileFragment throws.
        when (kind) {
            0 -> {
                val bannerFragment = target as BannerFragment
                bannerFragment.closeBanner("Banner - Close", true)
            }
            1 -> {
                val vendorListFragment = target as VendorListFragment
                val purposeList = vendorListFragment.purposeListFragment
                // The isAdded guard stops a second tap from showing the same DialogFragment
                // instance while it is still attached, which the fragment manager rejects.
                if (!purposeList.isAdded) {
                    // The category is copied from the view model just before each show, so the
                    // list opens on the filter current at tap time rather than the one from its
                    // last opening.
                    purposeList.selectedCategory =
                        requireValue(vendorListFragment.viewModel().filterCategory) as String
                    // This is the same instance as purposeList, read again from the same property.
                    val purposeDialog = vendorListFragment.purposeListFragment
                    purposeDialog.show(vendorListFragment.parentFragmentManager, "OT_VENDOR_FILTER")
                }
            }
            2 -> {
                val dialogFragment = target as com.adyen.checkout.dropin.ui.component.a_2
                // This call runs on every click of this kind, before and regardless of the state
                // checks that follow.
                dialogFragment.v0().m()
                val component = dialogFragment.u0() as com.adyen.checkout.bacs.a_2
                // The view switch runs only when the state is a b_2 whose d equals 1 and whose b
                // is true. A failed safe cast or a null state skips the whole block.
                if ((component.state as? com.adyen.checkout.bacs.b_2)?.d == 1) {
                    if (component.state?.b == true) {
                        val bacsComponent = dialogFragment.u0() as com.adyen.checkout.bacs.a_2
                        val bTemplateView = dialogFragment.n
                        val frameLayout = bTemplateView.d
                        // Only switch once: skip if the confirmation view is already shown
                        val isAdyenAlert = frameLayout.childViews().any { it is com.adyen.checkout.bacs.d_2 }
                        if (!isAdyenAlert) {
                            val newView = com.adyen.checkout.bacs.d_2(dialogFragment.requireContext())
                            val fadeInAnim = AnimationUtils.loadAnimation(dialogFragment.requireContext(), R.anim.slide_in_right_to_left)
                            val fadeOutAnim = AnimationUtils.loadAnimation(dialogFragment.requireContext(), R.anim.slide_out_right_to_left)
                            val bTemplateView1 = dialogFragment.n
                            val frameLayout1 = bTemplateView1.d
                            // The outgoing view may be absent. In that case only the new view is
                            // added and animated, and the outgoing animation with its listener
                            // never starts.
                            val oldView = frameLayout1.childViews().find { it is com.adyen.checkout.bacs.n }
                            val l = com.adyen.checkout.dropin.ui.component.b_2(oldView, frameLayout1)
                            fadeOutAnim.setAnimationListener(l)
                            // The new view is added before either animation starts, so both views
                            // sit in the frame while they animate.
                            frameLayout1.addView(newView)
                            oldView?.startAnimation(fadeOutAnim)
                            newView.startAnimation(fadeInAnim)
                            // The lifecycle owner passed here is the fragment's view lifecycle
                            // owner, not the fragment itself.
                            newView.d(bacsComponent, dialogFragment.viewLifecycleOwner)
                        }
                    }
                }
            }
            3 -> {
                val adapter = target as SelectableItemAdapter
                // The listener is called with null as the item and true as the flag, so it must
                // accept a null item.
                adapter.listener.onItemSelected(null, true)
            }
            // Delegates to BaseListDialog's own handler, passing the view holder and the clicked
            // view.
            4 -> BaseListDialog.onItemClick(target as BaseListDialog.ItemViewHolder, v)
            5 -> {
                // The back press goes through the host activity. It throws if the fragment is
                // detached (null activity) or hosted by anything other than MainActivity.
                val scannerFragment = target as NixColorScannerFragment
                (scannerFragment.activity as MainActivity).onBackPressed()
            }
            6 -> {
                val scanFragment = target as StartNixScanFragment
                // One listener serves two buttons. Clicks from views with any other id do nothing.
                when (v.id) {
                    R.id.btnNixScan -> scanFragment.startScan()
                    // The !! throws a NullPointerException when scanManager is null.
                    R.id.btn_disconnect -> scanFragment.scanManager!!.disconnect()
                }
            }
            7 -> {
                val bottomSheet = target as BottomSheetFragment
                bottomSheet.dismiss()
            }
            8 -> {
                val photoSheet = target as PhotoActionBottomSheet
                // The sheet is dismissed before the save starts, so the result message appears
                // after the sheet is gone. photoItem and context are read after dismissal.
                photoSheet.dismiss()
                val imagePath = PhotoActionBottomSheet.resolvePhotoPath(photoSheet.photoItem)
                val context = photoSheet.context
                try {
                    // Default Options decode the image at full size, so the whole bitmap is held
                    // in memory while it is inserted.
                    val bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options())
                    MediaStore.Images.Media.insertImage(context!!.contentResolver, bitmap, "Visualization", "jpg")
                        ?: throw java.io.IOException("image not saved")
                    // The success message is shown only after insertImage returns the saved
                    // image's address; null (nothing saved, e.g. an undecodable file) fails.
                    val savedMessage = kotlin.jvm.internal.TextLookup.text(context, "tooltips_visualisation_save_image")
                    MessageDialog(context, savedMessage).show()
                } catch (e: Exception) {
                    // This catch handles every exception in the try block: a failed decode or
                    // insert, the IOException thrown above, and a failed lookup of the success
                    // text. Each one shows the failure message.
                    val failedMessage = kotlin.jvm.internal.TextLookup.text(context, "tooltips_visualisation_failed_save")
                    MessageDialog(context, failedMessage).show()
                }
            }
            9 -> {
                // Navigation goes through the host MainActivity, so the cast throws if the
                // fragment is detached or hosted elsewhere.
                val tooltipFragment = target as TooltipFragment
                (tooltipFragment.activity as MainActivity).navigateHome()
            }
            10 -> {
                val colourDetail = target as ColorDetailProductTabFragment
                // The color!! here throws when color is null, before the availability check and
                // before any flag is set.
                androidx.activity.p.x("Product Finder Click", "Click", colourDetail.color!!.primaryLabel)
                // The nullable cast only guards against a null activity. A host that is not
                // MainActivity still passes this test and then throws on the non-null casts that
                // follow. Colours without productAvailable open nothing.
                if (colourDetail.color!!.productAvailable && colourDetail.activity as MainActivity? != null) {
                    (colourDetail.activity as MainActivity).openedFromColourDetail = true
                    (colourDetail.activity as MainActivity).productFinderOpened = true
                    // All six values are read from the colour-detail fragment at click time.
                    // putString stores null if ideaName or ideaSpace is null.
                    val bundle = Bundle()
                    bundle.putParcelable("color_key", colourDetail.color!!)
                    bundle.putBoolean("isFromColorDetail", true)
                    bundle.putInt("idea_id_key", colourDetail.ideaId)
                    bundle.putString("idea_name_key", colourDetail.ideaName)
                    bundle.putString("idea_space_key", colourDetail.ideaSpace)
                    bundle.putInt("selected_hue_bar_index", colourDetail.selectedHueBarIndex)
                    val activity = colourDetail.activity as MainActivity
                    val productsFragment = ProductsFragment()
                    productsFragment.arguments = bundle
                    // The one-argument addFragment is used here, while the login branches pass the
                    // class name as a tag.
                    activity.addFragment(productsFragment)
                }
            }
            11 -> {
                val dialogHelper = target as AlertDialogHelper
                dialogHelper.dismiss()
            }
            12 -> {
                val loginFragment = target as LoginFragment
                // Connectivity is checked first. When offline, only the alert is shown and no
                // fragment is created.
                if (NetworkUtils.isNetworkAvailable(loginFragment.requireContext())) {
                    val forgotPasswordFragment = ForgotPasswordFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("signUpVisibilityOnForgotPassword", true)
                    bundle.putString("emailAddress", loginFragment.binding.emailInput.text.toString().trim())
                    forgotPasswordFragment.arguments = bundle
                    (loginFragment.requireActivity() as MainActivity)
                        .addFragment(forgotPasswordFragment, ForgotPasswordFragment::class.java.name)
                } else {
                    // The alert shows the translated reset message, with null passed as the third
                    // argument.
                    NetworkUtils.showAlert(
                        loginFragment.requireContext(),
                        loginFragment.translate("login_error_go_online_reset"),
                        null
                    )
                }
            }
            13 -> {
                // Unlike most other branches, this one uses replaceFragment, tagged with the login
                // fragment's class name.
                val landingFragment = target as LoginLandingFragment
                (landingFragment.activity as MainActivity)
                    .replaceFragment(LoginFragment(), LoginFragment::class.java.name)
            }
            14 -> {
                val ideaDetail = target as MyIdeaDetailFragment
                val bundle = Bundle()
                // Only the idea's id and name are passed, unlike kind 10, which also passes the
                // space and hue index.
                bundle.putInt("idea_id_key", ideaDetail.ideaId)
                bundle.putString("idea_name_key", ideaDetail.ideaName)
                val editIdeaFragment = EditIdeaFragment()
                editIdeaFragment.arguments = bundle
                (ideaDetail.activity as MainActivity).addFragment(editIdeaFragment)
            }
            15 -> {
                // The dialog is dismissed first, then unregistered from the ScreenShotController
                // singleton.
                val dialog: Dialog = target as AlertDialog
                dialog.dismiss()
                retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(dialog)
            }
            16 -> {
                val observer = (target as PaintCalculatorFragment).calculationObserver
                // RxJava's DisposableHelper.dispose swaps the field's reference for its DISPOSED
                // marker and disposes the previous value, so repeated clicks after the first do
                // nothing further.
                DisposableHelper.dispose(observer)
            }
            17 -> {
                val productFragment = target as ProductFragment
                val binding = productFragment.binding
                // The argument order selects the second button and deselects the first. Every line
                // from here on uses products[1], so products must hold at least two entries or an
                // IndexOutOfBoundsException is thrown.
                productFragment.selectProduct(binding.secondProductButton, binding.firstProductButton)
                androidx.appcompat.b_2.K(productFragment.products[1].name)
                productFragment.viewModel.loadProduct(productFragment.products[1].productId)
                val compareAdapter = productFragment.compareAdapter
                // The compare list is rebuilt right after loadProduct is called. It replaces the
                // adapter's items wholesale, and notifyDataSetChanged redraws every row.
                val list: List<ProductCompareList> = productFragment.buildCompareList()
                compareAdapter.items.clear()
                compareAdapter.items.addAll(list)
                compareAdapter.notifyDataSetChanged()
            }
            18 -> {
                val cartItemFragment = target as CartItemFragment
                val activity = cartItemFragment.requireActivity() as MainActivity
                // Looks up action_home_clear in the activity's menu and hands it to
                // onOptionsItemSelected, so the same handling as tapping that menu item runs. The
                // activity's menu must already exist.
                activity.onOptionsItemSelected(activity.menu.findItem(R.id.action_home_clear))
            }
            19 -> {
                val cartDialog = target as CartDialogFragment
                cartDialog.dismiss()
            }
            20 -> {
                val paymentFragment = target as PaymentFragment
                // Submission is left entirely to the fragment. This branch adds no checks of its
                // own.
                paymentFragment.submitPayment()
            }
            else -> {
                val userProfile = target as UserProfileFragment
                val context = userProfile.requireContext()
                // When offline, the form is not validated at all. Only the network-status alert is
                // shown.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // These Ints act as flags, where 0 means invalid and 1 means valid. Each stays
                    // 0 unless its field's valid branch runs.
                    var firstNameValid = 0
                    var lastNameValid = 0
                    // requireNonNull throws a NullPointerException if the field's text is null,
                    // before any error message is shown.
                    val firstName = Objects.requireNonNull(userProfile.binding.personalDetails.firstNameInput.text).toString()
                    val lastName = Objects.requireNonNull(userProfile.binding.personalDetails.lastNameInput.text).toString()
                    // Each name has three outcomes: empty shows the required message, valid hides
                    // the error, and anything else shows the invalid-name message. Emptiness is
                    // tested first, so an empty name never reaches isValidName.
                    when {
                        StringUtils.isEmpty(firstName) -> {
                            // The message text is set through personalDetailsBinding, while
                            // visibility and background go through binding.personalDetails.
                            val mBinding = userProfile.personalDetailsBinding.firstNameError
                            val message = userProfile.translate("newsletter_required_msg")
                            mBinding.text = message
                            val errorLayout = userProfile.binding.personalDetails.firstNameError
                            errorLayout.visibility = View.VISIBLE
                            val nameField = userProfile.binding.personalDetails.firstNameInput
                            nameField.setBackgroundResource(R.drawable.edit_text_error_background)
                            firstNameValid = 0
                        }
                        ValidationUtils.isValidName(firstName) -> {
                            val errorLayout = userProfile.binding.personalDetails.firstNameError
                            errorLayout.visibility = View.GONE
                            val nameField = userProfile.binding.personalDetails.firstNameInput
                            nameField.setBackgroundResource(R.drawable.edit_text_background)
                            firstNameValid = 1
                        }
                        else -> {
                            val mBinding = userProfile.personalDetailsBinding.firstNameError
                            val message = userProfile.translate("Login_error_invalid_name")
                            mBinding.text = message
                            val errorLayout = userProfile.binding.personalDetails.firstNameError
                            errorLayout.visibility = View.VISIBLE
                            val nameField = userProfile.binding.personalDetails.firstNameInput
                            nameField.setBackgroundResource(R.drawable.edit_text_error_background)
                            firstNameValid = 0
                        }
                    }
                    when {
                        // The last name is checked independently of the first, so both fields show
                        // their errors on the same tap instead of stopping at the first failure.
                        StringUtils.isEmpty(lastName) -> {
                            val mBinding = userProfile.personalDetailsBinding.lastNameError
                            val message = userProfile.translate("newsletter_required_msg")
                            mBinding.text = message
                            val errorLayout = userProfile.binding.personalDetails.lastNameError
                            errorLayout.visibility = View.VISIBLE
                            val nameField = userProfile.binding.personalDetails.lastNameInput
                            nameField.setBackgroundResource(R.drawable.edit_text_error_background)
                            lastNameValid = 0
                        }
                        ValidationUtils.isValidName(lastName) -> {
                            val errorLayout = userProfile.binding.personalDetails.lastNameError
                            errorLayout.visibility = View.GONE
                            val nameField = userProfile.binding.personalDetails.lastNameInput
                            nameField.setBackgroundResource(R.drawable.edit_text_background)
                            lastNameValid = 1
                        }
                        else -> {
                            val mBinding = userProfile.personalDetailsBinding.lastNameError
                            val message = userProfile.translate("Login_error_invalid_name")
                            mBinding.text = message
                            val errorLayout = userProfile.binding.personalDetails.lastNameError
                            errorLayout.visibility = View.VISIBLE
                            val nameField = userProfile.binding.personalDetails.lastNameInput
                            nameField.setBackgroundResource(R.drawable.edit_text_error_background)
                            lastNameValid = 0
                        }
                    }
                    // Submits only when both flags are 1. For example, a valid first name with an
                    // empty last name gives 1 and 0, so no request is made and the progress
                    // overlay stays hidden.
                    if (lastNameValid != 0 && firstNameValid != 0) {
                        val progressView = userProfile.binding.progressOverlay
                        // The overlay is shown before the request starts, and nothing in this
                        // branch hides it again.
                        progressView.visibility = View.VISIBLE
                        // The address is changed in place on the object bound to the layout, so
                        // the same registrationData sent below carries the new mobile value.
                        val registrationData: ProfileRegistrationData = userProfile.binding.profileData
                        val addressData: ProfileRegistrationAddressData = registrationData.details.address
                        // Only the emptiness check uses the trimmed text. For example, "   "
                        // counts as no mobile and stores "", while " 0871" counts and keeps its
                        // spaces in the formatted value. The prefix is the market's dialling code.
                        val hasMobile = userProfile.personalDetailsBinding.mobileInput.text.toString().trim().isNotEmpty()
                        // Worked example: prefix "+44" and input "7700 900" give "+44-7700 900". A
                        // missing prefix falls back to "", so the same input gives "-7700 900".
                        val mobile = if (hasMobile) {
                            String.format(
                                "%1\$s-%2\$s",
                                SharedPreferenceManager(userProfile.context, "norsazo_configurations", 0).getString("mobilePrefix", ""),
                                userProfile.personalDetailsBinding.mobileInput.text.toString()
                            )
                        } else {
                            ""
                        }
                        addressData.mobile = mobile
                        val viewModel = userProfile.viewModel
                        val callback = ProfileUpdateCallback(userProfile)
                        // The subscription returned by updateProfile is added to the view model's
                        // disposables. ProfileUpdateObserver receives both the view model and a
                        // callback wrapping the profile fragment.
                        viewModel.disposables.add(
                            viewModel.repository.updateProfile(registrationData, ProfileUpdateObserver(viewModel, callback))
                        )
                    }
                } else {
                    NetworkUtils.showAlert(
                        userProfile.requireContext(),
                        userProfile.translate("login_error_network_status"),
                        null
                    )
                }
            }
        }
    }
}

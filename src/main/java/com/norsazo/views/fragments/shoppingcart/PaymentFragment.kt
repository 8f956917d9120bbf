/*
 * Shows the checkout payment step for one cart and sends the payment outcome to a result screen or
 * an inline error. onActivityCreated reads cart_number and cart_token from the arguments, loads
 * the cart details through CartViewModel, wires the buttons and fills a four-stage progress view.
 * Pay runs submitPayment. For a logged-in user with a valid token, it first assigns the customer
 * to the cart; anyone else goes straight to fetchPaymentStatus, which requests a payment session.
 * The outcome arrives in onActivityResult as a payment_result string, either plain or JSON. Each
 * request's observer is kept in a field so onStop and onDestroyView can dispose of it.
 */
package com.norsazo.views.fragments.shoppingcart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentPaymentBinding
import com.norsazo.entity.StepProgressItem
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.ToolbarFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.shoppingcart.cart.PaymentResponse
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.activities.MainActivity
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.TextLookup
import java.util.ArrayList
import java.util.Locale

class PaymentFragment : BaseFragment(), ToolbarFragment {

    lateinit var binding: FragmentPaymentBinding
    lateinit var viewModel: CartViewModel
    lateinit var checkoutObserver: CheckoutObserver
    lateinit var paymentStatusObserver: PaymentStatusObserver
    lateinit var addPaymentObserver: AddPaymentObserver
    /**
     * Both cart fields are filled from the arguments in onActivityCreated and stay null without
     * them; every request and the result bundle pass them on unchanged.
     */
    var cartToken: String? = null
    var cartNumber: String? = null
    lateinit var appFeatureFlags: AppFeatureFlags
    var errorMessage: String? = null
    /**
     * Only the assign-customer observer is ever added here, so onStop cancels that request alone.
     */
    var disposables = CompositeDisposable()
    /**
     * Close pops the cart container back to the shopping cart, while back defers to the activity's
     * own back handling.
     */
    val closeClickListener = View.OnClickListener { popBackStackToRoot() }
    val backClickListener = View.OnClickListener { requireActivity().onBackPressed() }

    /**
     * The merchant reference is the caller's cartId, which may differ from cartNumber when it
     * comes from a JSON result. Shown callers pass a string key such as
     * ecommerce_payment_pending_msg as message, not display text. The cast requires the host
     * activity to be MainActivity.
     */
    fun showEcommerceResult(cartId: String?, message: String) {
        val bundle = Bundle()
        bundle.putString("cart_number", cartNumber)
        bundle.putString("cart_token", cartToken)
        bundle.putString("merchant_reference", cartId)
        bundle.putString("ecomm_final_message", message)
        val fragment = EcommerceFragment()
        fragment.arguments = bundle
        (activity as MainActivity).addFragment(fragment, "ecommerce_fragment")
    }

    fun submitPayment() {
        // Log add_payment_info event
        val paramsBundle = Bundle()
        paramsBundle.putString("transaction_id", cartToken)
        AnalyticsTracker.getInstance().logEvent(paramsBundle, "add_payment_info")
        // Three outcomes: logged in with a valid token and a network, the customer is assigned to
        // the cart; logged in with a valid token but no network, only an alert shows; otherwise
        // fetchPaymentStatus runs at once. The try-again button also lands here.
        val userAccountHelper = AccountHelper.getInstance(context)
        if (userAccountHelper.isLoggedIn() && userAccountHelper.isTokenValid()) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                val userId = userAccountHelper.getUserId()
                // A new observer is made for every submit and added to disposables below, so
                // onStop can cancel a request still in flight.
                addPaymentObserver = AddPaymentObserver(this)
                // The request runs on the io scheduler and delivers on the main thread; doFinally
                // hides the progress on success, error or disposal alike.
                viewModel.cartRepository.assignCustomer(cartNumber, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgress() }
                    .doFinally { hideProgress() }
                    .subscribe(addPaymentObserver)
                disposables.add(addPaymentObserver)
            } else {
                NetworkUtils.showAlert(requireContext(), TextLookup.text(context, "login_error_network_status"), null)
            }
        } else {
            fetchPaymentStatus()
        }
    }

    /**
     * Each call disposes and replaces paymentStatusObserver. The locale is the language code plus
     * "-IE", so a language code of "en" gives "en-IE".
     */
    fun fetchPaymentStatus() {
        // Disposing the previous observer first means repeated refresh taps cancel the older
        // request, so only the latest session response reaches the fragment.
        if (::paymentStatusObserver.isInitialized) paymentStatusObserver.dispose()
        paymentStatusObserver = PaymentStatusObserver(this)
        // This request is not added to disposables, so onStop leaves it running; only
        // onDestroyView disposes it.
        viewModel.cartRepository.createPaymentSession(
            cartNumber,
            "v69",
            cartToken,
            StringUtils.getLanguageCode() + "-" + "ie".uppercase(Locale.ROOT)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe(paymentStatusObserver)
    }

    /**
     * Uses binding, so it relies on onCreateView having run first. When the Lorrovia flag and its
     * settings are both on and its activity is set, the campaign state's screen name is emptied
     * and its triggered flag cleared.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        appFeatureFlags = AppFeatureFlags(context)

        if (activity != null && appFeatureFlags.isLorroviaEnabled()) {
            val lorroviaUtils = (activity as MainActivity).lorroviaUtils
            val mainActivity = lorroviaUtils.activity as MainActivity?
            if (lorroviaUtils.settings.isEnabled() && mainActivity != null) {
                val campaignState = lorroviaUtils.campaignState
                campaignState.screenName = ""
                campaignState.isCampaignTriggered = false
            }
        }

        // Scoped to this fragment's ViewModelStore, so this is not the instance other screens get
        // from the activity.
        viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        viewModel.mainActivity = activity as MainActivity?
        AnalyticsTracker.getInstance().trackScreen(PaymentFragment::class.java, "checkout_final_confirmation")
        // Without arguments the cart details are never requested and both cart fields stay null
        // for every later request.
        if (arguments != null) {
            cartNumber = arguments!!.getString("cart_number")
            cartToken = arguments!!.getString("cart_token")
            checkoutObserver = CheckoutObserver(this)
            // Unlike the other requests, no schedulers are applied here, so the threading is
            // whatever getCartDetails returns.
            viewModel.getCartDetails(cartNumber, cartToken)
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe(checkoutObserver)
        }
        binding.payButton.setOnClickListener { submitPayment() }
        binding.refreshButton.setOnClickListener { fetchPaymentStatus() }
        // The terms label is selected only while the box is checked. It stays enabled, so a tap on
        // it always toggles the box.
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked -> binding.termsLabel.isSelected = isChecked }
        binding.termsLabel.setOnClickListener { binding.termsCheckBox.performClick() }
        // Taps anywhere on the pay container are forwarded to the pay button, so both reach
        // submitPayment.
        binding.payContainer.setOnClickListener { binding.payButton.performClick() }
        // Four stages in order: address, delivery, payment, confirmation. The second argument is 1
        // for the first two, 0 for payment and -1 for confirmation; the same list feeds both the
        // labels and the indicator.
        val stepProgressItemList = ArrayList<StepProgressItem>()
        stepProgressItemList.add(
            StepProgressItem(
                TextLookup.text(context, "ecommerce_addressstagetitle"),
                1
            )
        )
        stepProgressItemList.add(
            StepProgressItem(
                TextLookup.text(context, "ecommerce_deliverystagetitle"),
                1
            )
        )
        stepProgressItemList.add(
            StepProgressItem(
                TextLookup.text(context, "ecommerce_paymentstagetitle"),
                0
            )
        )
        stepProgressItemList.add(
            StepProgressItem(
                TextLookup.text(context, "ecommerce_confirmationstagetitle"),
                -1
            )
        )
        val stepView = binding.stepView
        stepView.stepItems = stepProgressItemList
        stepView.indicator.setStepNum(stepProgressItemList)
        stepView.textSize = 12
        // Completed and uncompleted lines share one color, so only the icons tell the stages
        // apart.
        stepView.indicator.setCompletedLineColor(ContextCompat.getColor(context!!, R.color.separator_color))
        stepView.indicator.setUnCompletedLineColor(ContextCompat.getColor(context!!, R.color.separator_color))
        val uncompletedDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.ic_checkout_state_incomplete)
        stepView.indicator.setDefaultIcon(uncompletedDrawable)
        val completedDrawable =
            ContextCompat.getDrawable(context!!, R.drawable.ic_checkout_current_state)
        stepView.indicator.setCurrentIcon(completedDrawable)
        // 2 matches the payment entry's index in stepProgressItemList.
        stepView.setStepViewCompletingPosition(2)

    }

    /**
     * Results without a payment_result extra are ignored. For example, a plain "Pending" opens the
     * result screen with ecommerce_payment_pending_msg and cartNumber as merchant reference.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.getStringExtra("payment_result") != null) {
            var cartId: String? = cartNumber
            // This local resultCode shadows the Int parameter; from here on it means the payment
            // result string.
            var resultCode = data.getStringExtra("payment_result")
            // A value starting with { is parsed as a PaymentResponse, whose result code and
            // merchant reference replace the raw string and the cart number.
            if (resultCode!!.startsWith("{")) {
                val gson = Gson()
                val paymentResponse = gson.fromJson(resultCode, PaymentResponse::class.java)
                resultCode = paymentResponse.getResultCode()
                cartId = paymentResponse.getMerchantReference()
            }
            // Matching is exact and case-sensitive; any value not listed falls through and nothing
            // happens.
            when (resultCode) {
                "Received", "Pending" -> {
                    val bundle = Bundle()
                    bundle.putString("transaction_id", cartNumber)
                    bundle.putString("api_response", resultCode)
                    AnalyticsTracker.getInstance().logEvent(bundle, "checkout_success")
                    showEcommerceResult(cartId, "ecommerce_payment_pending_msg")
                }
                "Authorised" -> {
                    val bundle2 = Bundle()
                    bundle2.putString("transaction_id", cartNumber)
                    bundle2.putString("api_response", resultCode)
                    AnalyticsTracker.getInstance().logEvent(bundle2, "checkout_success")
                    showEcommerceResult(cartId, "ecommerce_order_confirmation_msg")
                }
                "Cancelled" -> androidx.appcompat.b_2.u(
                    cartNumber,
                    resultCode
                )
                "Refused", "Error" -> {
                    androidx.appcompat.b_2.u(
                        cartNumber,
                        resultCode
                    )
                    // Refused and Error hide the payment layout and show the error layout in its
                    // place; the try-again button there reruns submitPayment.
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.paymentLayout.visibility = View.GONE
                    // %s.%s joins the two texts with a period and no space, giving "A.B" for texts
                    // A and B.
                    binding.errorMessageText.text = String.format(
                        "%s.%s",
                        TextLookup.text(
                            requireContext(),
                            "ecommerce_payment_error_msg"
                        ),
                        TextLookup.text(
                            requireContext(),
                            "ecommerce_user_info_error_msg"
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only here, so every other method that touches it must run after
        // this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized checks are needed because checkoutObserver is unset without arguments,
        // and paymentStatusObserver is unset until fetchPaymentStatus first runs.
        if (::checkoutObserver.isInitialized && !checkoutObserver.isDisposed) {
            checkoutObserver.dispose()
        }
        if (::paymentStatusObserver.isInitialized && !paymentStatusObserver.isDisposed) {
            paymentStatusObserver.dispose()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the tracked request but keeps the container usable, so a submit after the
        // screen returns is still tracked.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showToolbarWithCloseButton(
            binding.toolbarLayout.root,
            TextLookup.text(requireContext(), "ecommerce_checkouttitle"),
            closeClickListener, backClickListener
        )

        // Loaded once per view; the info button below shows it in an alert.
        errorMessage = TextLookup.text(context, "golden_questionnaire_error_msg2")
        binding.errorInfoButton.setOnClickListener { NetworkUtils.showAlert(requireContext(), errorMessage, null) }
        binding.tryAgainButton.setOnClickListener { submitPayment() }
    }

    // Pops the container's back stack until the shopping cart is on top
    fun popBackStackToRoot() {
        // Returns before requireActivity is reached when checkIfFragmentAttached reports false.
        if (!checkIfFragmentAttached(context)) {
            return
        }
        val parentFragment = (requireActivity() as MainActivity).containerFragment
        // Stops when ShoppingCartFragment is on top or only one entry remains, so the last back
        // stack entry is never popped.
        while (parentFragment.getChildFragmentManager().getBackStackEntryCount() > 1 && parentFragment.getChildFragmentManager()
                .findFragmentById(
                    parentFragment.binding.fragmentContainer.getId()
                ) !is ShoppingCartFragment
        ) {
            // popBackStackImmediate runs synchronously, so each loop pass sees the updated count
            // and top fragment.
            parentFragment.getChildFragmentManager().popBackStackImmediate()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

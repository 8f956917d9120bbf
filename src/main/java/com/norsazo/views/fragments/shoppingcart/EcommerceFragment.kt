/*
 * Shows the confirmation stage once payment is done, with the message and order number taken from
 * the arguments. If the cart that was paid is the one stored in the preferences, it forgets that
 * cart, resets the line count to zero and announces the change. The done button sends the shopper
 * home through MainActivity.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.databinding.FragmentPaymentConfirmationBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.CartUtils
import com.norsazo.views.activities.MainActivity
import kotlin.jvm.internal.TextLookup

/**
 * The order's outcome after payment: the message under the text key "ecomm_final_message" and the
 * order number ("merchant_reference"). The paid cart is no longer the shopper's cart.
 */
class EcommerceFragment : BaseFragment() {
    lateinit var binding: FragmentPaymentConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_confirmation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was opened without arguments, because every value below comes
        // from them.
        val args = requireArguments()
        showToolbar(binding.toolbarLayout.root, TextLookup.text(context, "ecommerce_confirmationstagetitle"))
        // The argument is itself a text key that is looked up. A missing argument gives the empty
        // key.
        binding.messageText.text = TextLookup.text(context, args.getString("ecomm_final_message", ""))
        binding.orderNumberText.text = args.getString("merchant_reference")
        val prefs = SharedPreferenceManager(context, "norsazo_preferences", 0)
        // Clears only when the stored cart number equals the paid one. If the shopper has since
        // started another cart, the stored cart is kept. Two nulls also compare as equal.
        if (prefs.getString("cart_number", null) == args.getString("cart_number")) {
            prefs.setString("cart_number", null)
            prefs.setString("cart_token", null)
            // The stored line count drops to 0 so that cart badges read it as empty after the
            // notification below.
            prefs.setInt("total_line_items", 0)
            CartUtils.notifyCartUpdated()
        }
        binding.doneButton.text = TextLookup.text(context, "ecommerce_continue_shopping_msg")
        // Requires the hosting activity to be MainActivity; the cast throws otherwise.
        binding.doneButton.setOnClickListener { (activity as MainActivity).navigateHome() }
    }
}

/*
 * Builds one radio row per option string from the arguments inside contentView. The chosen index
 * is kept in the companion's selectedValue, which every instance shares and which outlives the
 * fragment. The rows are not in a RadioGroup, so each button's listener unchecks the others
 * itself.
 */
package com.norsazo.views.fragments.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ViewClickDispatcher
import com.norsazo.adapters.LandingHomeClickListener
import com.norsazo.databinding.LayoutCheckoutContentAddToCartBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import kotlin.jvm.internal.TextLookup

/**
 * One cart item's options (argument "options", with "title"): a radio row each, the chosen one is
 * selectedValue. Clear goes through the activity's clear action.
 */
class CartItemFragment : BaseFragment() {
    lateinit var binding: LayoutCheckoutContentAddToCartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_checkout_content_add_to_cart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root, arguments?.getString("title"))
        binding.toolbarLayout.root.findViewById<View>(R.id.txtBack).setOnClickListener(ViewClickDispatcher(this, 16))
        binding.clearButton.text = TextLookup.text(context, "commerce_clear")
        binding.clearButton.setOnClickListener(ClickDispatcher2(this, 18))
        val buttons = ArrayList<RadioButton>()
        // With no options list, no rows are added.
        arguments?.getStringArrayList("options")?.forEachIndexed { index, option ->
            val row = layoutInflater.inflate(R.layout.layout_radiobutton_options, binding.contentView, false)
            val button = row.findViewById<RadioButton>(R.id.button)
            button.text = option
            // With the default selectedValue of 0 the first option starts checked; an index beyond
            // the list leaves every button unchecked.
            button.isChecked = index == selectedValue
            // Unchecking the others calls their listeners with checked false, which do nothing, so
            // the calls do not loop. For example, tapping the third of three options sets
            // selectedValue to 2 and unchecks the first two.
            button.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    selectedValue = index
                    buttons.filter { it !== button }.forEach { it.isChecked = false }
                }
            }
            row.setOnClickListener(LandingHomeClickListener(3))
            // Every listener shares this list, and it is complete once the loop ends, before any
            // tap can happen.
            buttons.add(button)
            binding.contentView.addView(row)
        }
    }

    companion object {
        /** The index of the chosen option. */
        @JvmField
        var selectedValue = 0
    }
}

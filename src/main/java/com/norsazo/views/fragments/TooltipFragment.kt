/*
 * Sets up a tooltip overlay over MainActivity with the bottom bar hidden, then wires its buttons
 * and links to click listener classes that each take this fragment and an integer code. Its texts
 * and layout depend on three checks: the colourScannerEnabled flag in norsazo_configurations,
 * whether AccountHelper reports a login, and MainActivity's is_first_time preference, which
 * defaults to true.
 */
package com.norsazo.views.fragments

import app.ui.clicks.ClickRouter
import app.ui.clicks.CloseButtonListener
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ForgotPasswordSendListener
import app.ui.clicks.LogoutClickListener
import app.ui.clicks.ViewClickDispatcher

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.norsazo.databinding.TooltipBinding
import com.norsazo.framework.base.BaseScreenFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AccountHelper
import com.norsazo.views.activities.MainActivity

open class TooltipFragment : BaseScreenFragment() {
    lateinit var binding: TooltipBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tooltip, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ma = requireActivity() as MainActivity
        ma.hideBottomBar()
        val sharedPrefH = SharedPreferenceManager(context, "norsazo_configurations", 0)
        var scannerEnabled = false
        // Takes the value of the stored flag; when the flag is false or missing, the NIX
        // description switches to the alternate message.
        scannerEnabled = if(sharedPrefH.getBoolean("colourScannerEnabled", false)) {
            true
        } else {
            false
        }
        if(!scannerEnabled)
            binding.nixDescription.text = kotlin.jvm.internal.TextLookup.text(context, "onboarding_nix_description_msg2")
        if (AccountHelper.getInstance(requireContext()).isLoggedIn()) {
            // A value of -1 for both sizes means MATCH_PARENT in width and height.
            val lp: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-1, -1)
            val context: Context = requireContext()
            // Top margin of 5dp, plus the status bar height when it is known.
            var px = (5F * context.getResources().getDisplayMetrics().density).toInt()
            // getIdentifier returns 0 when there is no such dimension, and then only the 5dp
            // remains. Example: at density 3.0 with a 72px status bar, the top margin is 15 + 72 =
            // 87px.
            val id: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) px += context.getResources().getDimensionPixelSize(id)
            lp.setMargins(0, px, 0, 0)
            binding.tooltipLayout.setLayoutParams(lp)
            binding.loginTooltip.text = kotlin.jvm.internal.TextLookup.text(requireContext(), "login_tooltip1")
            // On first launch the done button shows the tip text; after that it uses the done text
            // set through setTextByTextId.
            if (ma.preferences.getBoolean("is_first_time", true)) binding.doneButton.text = kotlin.jvm.internal.TextLookup.text(requireContext(), "onboarding_ToolTip_Tip4")
            else binding.doneButton.setTextByTextId("workspace_projects_new_done")
        } else {
            // When logged out on first launch, the tooltip is swapped for the hidden layout and
            // the skip link is removed; when logged out later, the layout stays as inflated.
            if (ma.preferences.getBoolean("is_first_time", true)) {
                binding.tooltipLayout.setVisibility(View.GONE)
                binding.hiddenLayout.setVisibility(View.VISIBLE)
                binding.skipLink.setVisibility(View.GONE)
            }
        }
        // Listeners of the same class are told apart by their code. TooltipActionListener,
        // TooltipStepListener, TooltipSkipListener and TooltipLinkListener each serve one button
        // with code 1 and one other button or link with code 0.
        binding.doneButton.setOnClickListener(TooltipActionListener(this, 0))
        binding.closeButton.setOnClickListener(ForgotPasswordSendListener(this, 11))
        binding.learnMoreButton.setOnClickListener(LogoutClickListener(this, 9))
        binding.backButton.setOnClickListener(ClickRouter(this, 8))
        binding.nextButton.setOnClickListener(ViewClickDispatcher(this, 7))
        binding.finishButton.setOnClickListener(ClickDispatcher2(this, 9))
        binding.nextStepButton.setOnClickListener(TooltipActionListener(this, 1))
        binding.previousButton.setOnClickListener(TooltipStepListener(this, 1))
        binding.skipButton.setOnClickListener(TooltipSkipListener(this, 1))
        binding.tipButton.setOnClickListener(TooltipLinkListener(this, 1))
        // Paint flag 8 underlines the link texts.
        binding.skipLink.paintFlags = binding.skipLink.paintFlags.or(8)
        binding.skipLink.setOnClickListener(TooltipStepListener(this, 0))
        binding.linkOne.paintFlags = binding.linkOne.paintFlags.or(8)
        binding.linkOne.setOnClickListener(TooltipSkipListener(this, 0))
        binding.linkTwo.paintFlags = binding.linkTwo.paintFlags.or(8)
        binding.linkTwo.setOnClickListener(TooltipLinkListener(this, 0))
        binding.linkThree.paintFlags = binding.linkThree.paintFlags.or(8)
        binding.linkThree.setOnClickListener(CloseButtonListener(this, 12))
    }
}

/*
 * Hosts the paint calculator for one product: a ViewPager with a total-area tab and a
 * height-and-width tab, a result text, and the keypad wiring between them. onViewCreated creates
 * two PublishSubjects and hands both to CalculatorPagerAdapter. inputSubject carries keypad
 * presses to the pages, and unitSubject carries computed results back, which are shown in
 * resultText. sendCalculatorInput tags each key with the mode of the selected tab before
 * publishing it. Subscriptions are kept in disposables and cleared in onDestroyView.
 */
package com.norsazo.views.fragments.paintcalculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentPaintCalculatorBinding
import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.ie.duluxtrade.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.TextLookup
import androidx.core.content.ContextCompat
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.ui.clicks.CallbackDispatcher
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class PaintCalculatorFragment : BaseFragment(), BaseFragmentCallbacks, CalculatorListener {

    lateinit var binding: FragmentPaintCalculatorBinding

    var disposables = CompositeDisposable()
     var product: Products? = null

    /**
     * Indexed by page position and filled in onViewCreated before the tab mediator reads them.
     */
    var tabTitles = arrayOfNulls<String>(2)

    /**
     * Both subjects are created anew in onViewCreated and are null before it.
     */
    var inputSubject: PublishSubject<CalculatorInput>? = null
    var unitSubject: PublishSubject<String>? = null

    /** Goes on from a result to the estimate (CallbackDispatcher 10); Cancel disposes it. */
    @JvmField val calculationObserver = AtomicReference<Disposable>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results without extras are dropped. Otherwise the extras go to the target fragment with
        // targetRequestCode and RESULT_OK, whatever resultCode was received.
        val extras = data?.extras ?: return

        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(extras))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws when the fragment has no arguments. A missing "product" entry
        // leaves product null.
        product = requireArguments().getParcelable("product")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paint_calculator, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Create subjects for calculator input and calculated results
        inputSubject = PublishSubject.create()
        unitSubject = PublishSubject.create()
        showToolbar(binding.toolbarLayout.root, TextLookup.text(requireContext(), "paintcalculator_calculate"))
        binding.productName.text = product!!.name
        binding.viewPager.adapter = CalculatorPagerAdapter(product!!.name, inputSubject, unitSubject, activity)
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, R.color.tab_selected_color))
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(context!!, R.color.grey_color),
            ContextCompat.getColor(context!!, R.color.tab_selected_color))
        tabTitles[0]=TextLookup.text(context, "paintcalculator_total_area_title")
        tabTitles[1]=TextLookup.text(context, "paintcalculator_height_width_title")

        // Tabs are titled by position: 0 is total area and 1 is height and width, matching the
        // page index checked in sendCalculatorInput.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){
            tab, position ->
            tab.text = tabTitles[position]

        }.attach()
        // The focus request is posted so that it runs after the current setup has finished.
        binding.resultText.post { binding.resultText.requestFocus() }


        //Subscribe to calculated results

        val disp = LambdaObserver<String>(
            { result: String ->
                binding.resultText.text = result
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // unitSubject has two subscribers: this lambda, which writes resultText, and the
        // CallbackDispatcher below. A PublishSubject only delivers values emitted after a
        // subscriber has subscribed.
        unitSubject!!.subscribe(disp)
        disposables.add(unitSubject!!.subscribe(CallbackDispatcher(this, 10)).also { calculationObserver.set(it) })


        val bundle = Bundle()
        // item_id is built as productId, " | ", then name, e.g. "42 | Matt".
        bundle.putString("item_id",
            java.lang.StringBuilder().append(product!!.productId).append(" | ").append(product!!.name)
                .toString())
        bundle.putString("content_type","Calculator|Open")
        AnalyticsTracker.getInstance().logEvent(bundle,
            "paint_calculator")

        // Adding it here lets onDestroyView stop updates to resultText.
        disposables.add(disp)

    }

    //Pass button value to subject
    override fun sendCalculatorInput(buttonValue: String) {

        val mode: String
        // Page 1 is the height-and-width tab; any other page, including 0, is treated as total
        // area. CalculatorInputObserver acts only on the height-and-width mode.
        if (binding.viewPager.currentItem == 1) {
            mode = "Height & Width"
        } else {
            mode = "Total Area"

        }

        val input = CalculatorInput()
        input.value = buttonValue
        input.mode = mode
        // inputSubject must already have been created in onViewCreated.
        inputSubject!!.onNext(input)
    }
}

/*
 * Takes the filter codes already chosen from the arguments and shows the options from the view
 * model's filter stream as check boxes. The ones already chosen are ticked. Apply hands the ticked
 * options back to the target fragment and leaves the screen. Clear unticks the boxes and stays on
 * the screen. The check boxes' tags carry the filter objects from displayStores to onClick.
 */
package com.norsazo.views.fragments.stores

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.ClickRouter
import com.norsazo.ar.views.fragments.LoadedValueConsumer
import com.norsazo.databinding.FragmentStoreFilterBinding
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModelCallback
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.TextLookup

/**
 * The store filter screen: one check box per filter option, the "sub_filters" argument checked.
 * Apply answers the target fragment with result 999 and the checked options under "sub_filters".
 */
class StoreListFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentStoreFilterBinding
    lateinit var storeViewModel: StoreViewModel
    val disposables = CompositeDisposable()
    var storeFilters: List<*> = emptyList<Any>()
    /** The filter options shown. */
    var stores: List<*> = emptyList<Any>()
    /**
     * Codes ticked when the screen opened; displayStores reads it to preset the boxes, and onClick
     * does not change it.
     */
    val selectedCodes = HashSet<String?>()

    /**
     * The cast throws if the passed list holds anything other than StoreSubFilter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeViewModel = ViewModelProvider(this).get(StoreViewModel::class.java)
        (arguments?.getSerializable("sub_filters") as List<*>?)?.forEach { selectedCodes.add((it as StoreSubFilter).code) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_filter, container, false)
        binding.applyButton.text = TextLookup.text(requireContext(), "devices_store_filter_apply")
        binding.clearButton.text = TextLookup.text(requireContext(), "devices_store_filter_clear")
        // Both buttons get the same kind of router; onClick tells them apart by view id.
        binding.applyButton.setOnClickListener(ClickRouter(this, 22))
        binding.clearButton.setOnClickListener(ClickRouter(this, 22))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stream is subscribed when the view is created and disposed only in onDestroy. Its
        // errors are printed and otherwise ignored.
        disposables.add(storeViewModel.observeStoreFilters().doOnNext(FragmentViewModelCallback(this, 10)).subscribe({}, { it.printStackTrace() }))
    }

    /**
     * Rebuilds every box from scratch. Elements of stores that are not StoreSubFilter are skipped.
     */
    fun displayStores() {
        binding.filterList.removeAllViews()
        for (filter in stores.filterIsInstance<StoreSubFilter>()) {
            val box = CheckBox(requireContext())
            // An option without a name shows its code.
            box.text = filter.name ?: filter.code
            // The filter object rides on the box so onClick can return it without a lookup.
            box.tag = filter
            box.isChecked = filter.code in selectedCodes
            binding.filterList.addView(box)
        }
    }

    override fun onClick(view: View) {
        // Assumes every child of the filter list is a CheckBox, which holds while only
        // displayStores adds views to it.
        val boxes = (0 until binding.filterList.childCount).map { binding.filterList.getChildAt(it) as CheckBox }
        // Clear unticks every box but sends no result and stays open.
        if (view.id == R.id.btnClearFilter) {
            boxes.forEach { it.isChecked = false }
            return
        }
        // An ArrayList is used because it can go into the Intent as a Serializable extra.
        val checked = ArrayList(boxes.filter { it.isChecked }.map { it.tag as StoreSubFilter })
        // With no target fragment, no result is delivered, but the screen still closes below.
        targetFragment?.onActivityResult(targetRequestCode, 999, Intent().putExtra("sub_filters", checked))
        parentFragmentManager.popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}

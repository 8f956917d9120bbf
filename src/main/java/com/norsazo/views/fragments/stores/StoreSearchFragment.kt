/*
 * Lets the user search and filter stores, shows the results in a list and opens the store details
 * or filter screen inside the parent fragment. The arguments read in onCreate decide whether loads
 * use the user's coordinates. The loaders showResults, showComponent and their variants are handed
 * storeListCallback, whose lists replace stores before updateStoreView rebuilds the adapter or
 * shows the empty view. Filter choices return through onActivityResult as sub_filters, become
 * selectedFilterCodes, trigger a reload and are published on StoreEventBus. The search field stays
 * disabled until the view model's store stream emits.
 */
package com.norsazo.views.fragments.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentSearchStoreBinding
import com.norsazo.entity.stores.Store
import com.norsazo.entity.stores.StoreFilters
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.stores.adapters.StoreAdapter
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.TextLookup
import java.util.ArrayList

class StoreSearchFragment : BaseStoreFragment(), View.OnClickListener {

    /**
     * Null until onViewCreated assigns it; the adapter's listeners call it with ?., so a tap
     * before then is ignored.
     */
    var storeSelectionListener: StoreSelectionListener? = null
    lateinit var storeListCallback: StoreListCallback
    lateinit var binding: FragmentSearchStoreBinding
    lateinit var selectedFilterCodes: ArrayList<String>
    /**
     * Set only when USE_GPS is true; otherwise both stay null, and only the GPS branches unwrap
     * them with !!.
     */
    var userLatitude: Double? = null
    var userLongitude: Double? = null
    /**
     * Null until onCreate finds arguments; later code unwraps it with !!, so this fragment needs
     * arguments.
     */
    var useGps: Boolean? = null
    var appContext: Context? = null
    lateinit var storeViewModel: StoreViewModel
    lateinit var stores: List<Store>
    var searchResults: List<Store>? = null
    var storeFilters: List<StoreFilters>? = null
    lateinit var storeAdapter: StoreAdapter
    var disposables = CompositeDisposable()
    /**
     * Raw filter objects from the filter screen, passed back to it as sub_filters each time it
     * opens and later cast to StoreSubFilter.
     */
    var subFilters: ArrayList<Any?> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getBoolean gives false when USE_GPS is absent, and getDouble gives 0.0 for a missing
            // coordinate.
            useGps = arguments!!.getBoolean("USE_GPS")
            if (useGps!!) {
                userLatitude = arguments!!.getDouble("USER_LAT")
                userLongitude = arguments!!.getDouble("USER_LONG")
            }
        }
        storeViewModel = ViewModelProvider(this).get(StoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_store,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard once the view goes away, whatever the field's focus.
        StringUtils.hideKeyboard(binding.searchEditText)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, replacing the previous listener; the keyboard hides whenever
        // the search field loses focus.
        binding.searchEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                StringUtils.hideKeyboard(binding.searchEditText)
            }
        }
    }

    fun updateStoreView() {
        // Posts on the same mapViewEvents stream that MapViewEventConsumer subscribes to in
        // onViewCreated.
        StoreEventBus.getInstance().mapViewEvents.onNext("SEARCH_CLICK_ON_MAPVIEW")

        // Show the empty view when there are no stores, else the store list
        if (stores.size == 0) {
            binding.storeList.visibility = View.GONE
            binding.noStoresView.visibility = View.VISIBLE
            binding.noStoresView.bringToFront()
        } else {
            binding.storeList.visibility = View.VISIBLE
            binding.noStoresView.visibility = View.GONE
            binding.storeList.bringToFront()
            // The distance unit comes from storeFinderDistanceInMiles in norsazo_configurations
            // and is false when unset.
            val keyStores: SharedPreferenceManager = SharedPreferenceManager(
                appContext,
                "norsazo_configurations",
                Context.MODE_PRIVATE
            )
            if (useGps!!) {
                // The wrapping listener reads storeSelectionListener at tap time, so a listener
                // assigned later still gets the tap. With GPS the adapter also takes the user's
                // coordinates.
                storeAdapter = StoreAdapter(
                    stores, StoreSelectionListener { storeSelectionListener?.onStoreSelected(it) }, userLatitude!!,
                    userLongitude!!,
                    keyStores.getBoolean(
                        "storeFinderDistanceInMiles",
                        false
                    )
                )
            } else {
                storeAdapter = StoreAdapter(
                    stores, StoreSelectionListener { storeSelectionListener?.onStoreSelected(it) }, keyStores.getBoolean(
                        "storeFinderDistanceInMiles", false
                    )
                )
            }
            // A new layout manager and adapter are set on every update instead of changing the
            // existing adapter's data.
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
            binding.storeList.setLayoutManager(layoutManager)
            binding.storeList.setAdapter(storeAdapter)
            storeAdapter.notifyDataSetChanged()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.getInstance().trackScreen(SearchFragment::class.java, "main_search")
        appContext = context
        // The search field starts disabled and is enabled by observeStores below. The drawable
        // click acts like a tap on ivFilter. storeListCallback must be set before the first load,
        // which receives it.
        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        binding.searchEditText.setOnEditorActionListener(SearchActionListener(this))
        binding.ivFilter.setOnClickListener(this)
        binding.searchEditText.setDrawableClickListener { onClick(binding.ivFilter) }
        stores = ArrayList()
        selectedFilterCodes = ArrayList()
        binding.searchEditText.hint =
            " " + TextLookup.text(requireContext(), "akzo_storelocator_searchhinttext")
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
        binding.searchEditText.isEnabled = false
        storeListCallback = StoreListCallback { storeList ->
            stores = storeList
            updateStoreView()
        }
        storeLoads.add(StoreEventBus.getInstance().mapViewEvents.subscribe(MapViewEventConsumer(this)))
        if (useGps!!) {
            showResults(storeListCallback, userLatitude, userLongitude, false)
        } else {
            showComponentNoFilters(storeListCallback, false)
        }
        // doOnNext enables the field on every emission. Added to disposables, so onStop ends it,
        // and nothing here subscribes again after that.
        val disposable = storeViewModel.observeStores()
            .doOnNext { binding.searchEditText.isEnabled = true }
            .subscribe()
        disposables.add(disposable)
        // Adds StoreInfoFragment over flParent in the parent fragment's child manager, with the
        // store as a serializable argument. Because it is added rather than replaced, this
        // fragment stays beneath, and the back stack entry lets back remove the details.
        storeSelectionListener = StoreSelectionListener { store: Store ->
            val datasSent = Bundle()
            val storeDetailsFragment: Fragment = StoreInfoFragment()
            datasSent.putSerializable("store", store)
            storeDetailsFragment.setArguments(datasSent)
            val transaction =
                parentFragment!!.childFragmentManager.beginTransaction()
            transaction.addToBackStack("STORE_DETAIL_FRAGMENT")
            transaction.add(
                R.id.flParent,
                storeDetailsFragment,
                "STORE_DETAIL_FRAGMENT"
            )
            transaction.commit()
        }
        storeListCallback = StoreListCallback { storeList ->
            stores = storeList
            updateStoreView()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when resultCode is 999 and the extras carry sub_filters. For example, two
        // sub-filters show "2" on the badge and pass both codes to retryLoad or showComponent; an
        // empty list hides the badge and reloads without filters.
        if (resultCode == 999) {
            val bundle = data!!.extras
            if (bundle != null && bundle.containsKey("sub_filters")) {
                // A fresh list replaces the old one, so the badge counts only the latest
                // selection.
                subFilters = ArrayList()
                subFilters.addAll(bundle.getSerializable("sub_filters") as List<*>)
                if (!subFilters.isEmpty()) {
                    binding.filterCountText.visibility = View.VISIBLE
                    binding.filterCountText.text = subFilters.size.toString()
                } else {
                    binding.filterCountText.visibility = View.GONE
                }
                // Cleared and refilled in place, so the same list object is published on
                // selectedFilters each time.
                selectedFilterCodes.clear()
                if (subFilters.size > 0) {
                    // The cast assumes every item is a StoreSubFilter; any other type would throw
                    // a ClassCastException in this loop.
                    for (filter: StoreSubFilter in subFilters as ArrayList<StoreSubFilter>) {
                        selectedFilterCodes.add(filter.getCode())
                    }
                    if (useGps!!) {
                        retryLoad(
                            storeListCallback,
                            selectedFilterCodes,
                            userLatitude,
                            userLongitude,
                            false
                        )
                    } else {
                        showComponent(storeListCallback, selectedFilterCodes, false)
                    }
                } else {
                    if (useGps!!) {
                        showResults(storeListCallback, userLatitude, userLongitude, false)
                    } else {
                        showComponentNoFilters(storeListCallback, false)
                    }
                }
                // Published after every handled result, including when no codes remain.
                StoreEventBus.getInstance().selectedFilters.onNext(selectedFilterCodes)
            }
        }
    }

    override fun onClick(v: View) {
        // Opens StoreListFragment as the filter screen with the current subFilters, this fragment
        // as target with request code 987, added over flParent and put on the back stack.
        if (v.id == R.id.ivFilter) {
            val bundle = Bundle()
            bundle.putSerializable("sub_filters", subFilters)
            val filterFragment: Fragment = StoreListFragment()
            filterFragment.setArguments(bundle)
            filterFragment.setTargetFragment(this, 987)
            val transaction = parentFragment!!.childFragmentManager.beginTransaction()
            transaction.addToBackStack("STORE_FILTER_FRAGMENT")
            transaction.add(
                R.id.flParent,
                filterFragment,
                "STORE_FILTER_FRAGMENT"
            )
            transaction.commit()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onStop() {
        super.onStop()
        // Stops the store stream subscription while keeping the container usable.
        disposables.clear()
    }

    /**
     * Reads activity afresh each time, so it is null while the fragment is detached.
     */
    val hostActivity get() = activity

    companion object {
        const val NONE = 0
    }
}

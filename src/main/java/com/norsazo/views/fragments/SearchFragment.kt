/*
 * Shows a search screen whose results are split across three tabs (all, products and colours) in a
 * ViewPager backed by SearchPagerAdapter. onViewCreated wires up the text field, the tabs and the
 * adapter. showResults then builds one child fragment per tab from a SearchModel and swaps them
 * into the adapter, so it needs the adapter that onViewCreated creates. A searchModel set before
 * the view exists is shown once onViewCreated runs. When the view is destroyed the activity's
 * bottom bar returns and the keyboard is hidden, and onStop clears the disposables.
 */
package com.norsazo.views.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.CallbackDispatcher
import com.norsazo.adapters.SearchPagerAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentSearchPageBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.framework.base.HomeFragment
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.SearchModel
import com.norsazo.model.SearchResult
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel
import com.norsazo.views.activities.MainActivity
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.TextLookup

class SearchFragment : BaseFragment(), HomeFragment, BaseFragmentCallbacks {

    lateinit var binding: FragmentSearchPageBinding
    var viewModel: SearchViewModel? = null
    var adapter: SearchPagerAdapter? = null

    /**
     * Results waiting to be shown; when set before the view is created, onViewCreated passes them
     * to showResults.
     */
    var searchModel: SearchModel? = null
    var selectedResult: SearchResult? = null

    /**
     * onStop clears it rather than disposing it, so the same container can take new subscriptions
     * after a restart.
     */
    val disposables = CompositeDisposable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView and onViewCreated, so viewModel is still null while those
        // two methods run.
        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_page,
                container, false)
        AnalyticsTracker.getInstance().trackScreen(SearchFragment::class.java,
                "main_search")
        androidx.activity.p.x("Screen View", "View", "productscolors")


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).showBottomBar()
        // binding is lateinit and is never reset, so the search field can still be reached after
        // super.onDestroyView.
        StringUtils.hideKeyboard(binding.searchText)
    }

    override fun onResume() {
        super.onResume()

        // The listener is attached before requestFocus so that the focus change this call triggers
        // reaches it.
        binding.searchText.onFocusChangeListener = com.adyen.checkout.card.ShowKeyboardOnFocusListener(this, 2)
        binding.searchText.requestFocus()
    }

    override fun onStop() {
        super.onStop()

        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves adapter null, and any later showResults call would then throw at
        // adapter!!.
        if (context == null) return

        (requireActivity() as MainActivity).hideSearch()
        (requireActivity() as MainActivity).hideBottomBar()

        binding.searchText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Empty text shows only the search icon on the left and the plain background.
                    // Any text adds the delete icon on the right and the active background. The
                    // four ids are left, top, right and bottom drawables, and 0 means none.
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().isEmpty()) {
                            binding.searchText.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_search,
                                    0,
                                    0,
                                    0
                            )
                            binding.searchText.background = ContextCompat.getDrawable(
                                    requireContext(), R.drawable.rounded_corner_search_edit_text
                            )
                        } else {
                            binding.searchText.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_search,
                                    0,
                                    R.drawable.ic_idea_delete,
                                    0
                            )
                            binding.searchText.background = ContextCompat.getDrawable(
                                    requireContext(), R.drawable.rounded_corner_search_edit_text_active
                            )
                        }
                    }
                }
        )

        binding.searchText.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.searchText.setDrawableClickListener(CallbackDispatcher(this, 8))

        // setupWithViewPager builds the tabs from the adapter's page titles, and the page-change
        // listener keeps the tab indicator in step when the user swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(SearchTabListener(this))

        // childFragmentManager is used because the tab pages are fragments nested inside this one.
        adapter = SearchPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter


        val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(binding.searchText, InputMethodManager.SHOW_IMPLICIT)



        // This shows any results that arrived before the view was ready.
        searchModel?.let { showResults(it) }
        showToolbar(binding.toolbar.root, TextLookup.text(this.requireContext(), "mainmenu_searchTitle"))
    }

    /**
     * Call this only after onViewCreated, because binding and adapter are used without null
     * checks. Example: two products and no colours give the all tab a VendorFragment of the two
     * products, the products tab the same two, and the colours tab an EmptyResultFragment. When
     * both lists are empty, all three tabs are EmptyResultFragments.
     */
    fun showResults(searchModel: SearchModel) {
        binding.resultsContainer.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        val productsEmpty = searchModel.allProductsList.isEmpty()
        val coloursEmpty = searchModel.allColorsList.isEmpty()

        // Both lists are ArrayList instances typed as List, so the MutableList casts below
        // succeed. The all list holds products then colours; the second list holds colour filter
        // entries then products.
        val mAllProducts: List<SearchResult> = ArrayList()
        val mAllColors: List<SearchResult> = ArrayList()
        (mAllProducts as MutableList<SearchResult>).addAll(searchModel.allProductsList)
        (mAllProducts).addAll(searchModel.allColorsList)

        (mAllColors as MutableList<SearchResult>).addAll(searchModel.allColorsFilterList)
        (mAllColors).addAll(searchModel.allProductsList)
        var allProductsFrag: Fragment? = VendorFragment.newInstance(searchModel.allProductsList, null)

        var allColoursFragment: Fragment? = null

        var allFragment: Fragment? = null
        // Reads colourSearchFilterEnabled from the "norsazo_configurations" preferences; it is
        // false when absent.
        if (SharedPreferenceManager(context, "norsazo_configurations", 0)
                        .getBoolean("colourSearchFilterEnabled", false)) {
            // With the flag on, each VendorFragment also gets a second list; with it off, null is
            // passed in that place.
            allFragment = VendorFragment.newInstance(mAllProducts, mAllColors)
            allColoursFragment = VendorFragment.newInstance(searchModel.allColorsList, searchModel.allColorsFilterList)
        }
        else {
            allFragment = VendorFragment.newInstance(mAllProducts, null)
            allColoursFragment = VendorFragment.newInstance(searchModel.allColorsList, null)
        }

        // The empty checks run after the vendor fragments are built and replace them, so an empty
        // result overrides whichever branch the flag chose.
        if (productsEmpty && coloursEmpty) {
            allFragment = EmptyResultFragment()
            val arguments = Bundle()
            arguments.putString(
                    "search_result_heading",
                    TextLookup.text(context, "search_noresults")
            )
            arguments.putString(
                    "search_result_description",
                    TextLookup.text(
                            context,
                            "search_noresults_matching"
                    )
            )
            allFragment.arguments = (arguments)
        }

        if (productsEmpty) {
            allProductsFrag = EmptyResultFragment()
            val arguments = Bundle()
            arguments.putString(
                    "search_result_heading",
                    TextLookup.text(context, "search_noresults_noProducts")
            )
            arguments.putString(
                    "search_result_description",
                    TextLookup.text(
                            context,
                            "search_noresults_noMatch"
                    )
            )
            allProductsFrag.arguments = (arguments)
        }

        if (coloursEmpty) {
            allColoursFragment = EmptyResultFragment()
            val arguments = Bundle()
            arguments.putString(
                    "search_result_heading",
                    TextLookup.text(context, "search_noresults_noMatchColours")
            )
            arguments.putString(
                    "search_result_description",
                    TextLookup.text(
                            context,
                            "search_noresults_nomatchingcolour2"
                    )
            )
            allColoursFragment.arguments = (arguments)
        }

        // allProductsFrag is non-null here: it starts as a VendorFragment and can only be replaced
        // by an EmptyResultFragment.
        val fragMap = getFragments(allFragment, allProductsFrag!!, allColoursFragment)
        val adapter = this.adapter!!
        // Titles and fragments come from the same LinkedHashMap, so index i in each list belongs
        // to the same tab. notifyDataSetChanged then makes the pager rebuild its pages.
        adapter.titles = ArrayList(fragMap.keys)
        adapter.fragments = ArrayList(fragMap.values)
        this.adapter!!.notifyDataSetChanged()

        binding.viewPager.visibility = View.VISIBLE
    }

    private fun getFragments(
            allFrag: Fragment?,
            allProductsFrag: Fragment?,
            allColoursFrag: Fragment?
    ): LinkedHashMap<String, Fragment> {
        val context = context
        // LinkedHashMap keeps insertion order, which fixes the tab order as all, products,
        // colours.
        val fragMap = LinkedHashMap<String, Fragment>()
        // Titles are map keys. If TextLookup.text returned the same text for two keys, the later entry would
        // replace the earlier one and a tab would disappear.
        fragMap[TextLookup.text(context, "search_includeall")] = allFrag!!
        fragMap[TextLookup.text(context, "search_includeproducts")] =
                allProductsFrag!!
        fragMap[TextLookup.text(context, "search_includecolours")] =
                allColoursFrag!!
        return fragMap
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

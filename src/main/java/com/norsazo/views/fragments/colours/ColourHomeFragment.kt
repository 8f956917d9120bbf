/*
 * Hosts the colour section as a tabbed ViewPager whose pages depend on the "FLOW_INITIATOR"
 * argument, and routes toolbar, cart, close and back actions to MainActivity. onCreate copies the
 * arguments into fields, onViewCreated builds the pager through setupPager and schedules one-off
 * activity calls, and onActivityResult can change those fields and rebuild the pager. The
 * colour-finder how-to video is gated by the "howToVideoPlayedColor" preference: startColorFinder
 * shows the video when the flag is false and otherwise falls through to showColorFinderTutorial.
 * Rx subscriptions from both paths share one CompositeDisposable, which onStop clears.
 */
package com.norsazo.views.fragments.colours

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.norsazo.DispatchingCallback
import com.norsazo.adapters.ColourPagerAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.ColourHomeBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseNavigationListener
import com.norsazo.framework.base.ProductActionsListener
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.CollectionUtils
import com.norsazo.utils.HowToVideoHelper
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.HowToVideoViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.TextLookup

/**
 * Many handlers cast activity to MainActivity, so this fragment must be hosted by MainActivity;
 * under any other activity those handlers throw ClassCastException.
 */
open class ColourHomeFragment : BaseFragment(), ProductActionsListener, BaseNavigationListener,
    BaseFragment.ToolbarActions {
    /**
     * Only values above zero count as a chosen idea in the home flow, and the visualizer flow
     * clamps negatives to 0.
     */
    var ideaId: Int = 0
    var ideaName: String? = null
    var ideaSpace: String? = null
    var productColors: ArrayList<Parcelable>? = null
    var hueBarIndex: Int = 0
    var palettePosition: Int = 0
    var productId: String? = null
    var selectedColorUid: String? = null
    var collectionId: String? = null
    var collectionTypeId: String? = null
    /**
     * Kept on the fragment rather than the view, so the delayed ensureData and updateFragment
     * calls are posted once per instance even when the view is recreated.
     */
    var delayedActionsScheduled: Boolean = false
    /**
     * Set when a 5001 result switches the collection; nothing in this class sets it back to false.
     */
    var collectionChanged: Boolean = false
    var pagerAdapter: ColourPagerAdapter? = null
    lateinit var binding: ColourHomeBinding
    /**
     * Pager page index captured in onDestroyView; it stays 0 until a view has been destroyed.
     */
    var savedPagerPosition: Int = 0
    var viewModel: HowToVideoViewModel? = null
    lateinit var sharedPreferences: SharedPreferenceManager
    var fromBottomSheet: Boolean = false
    lateinit var featureFlags: AppFeatureFlags
    /**
     * Tab index last chosen in the tab bar; the tutorial fetch only runs while it equals
     * DEFAULT_INDEX, the first tab.
     */
    var selectedTab = DEFAULT_INDEX
    /**
     * onStop clears it rather than disposing it, so the same container keeps accepting
     * subscriptions after the fragment restarts.
     */
    var disposables = CompositeDisposable()
    companion object {
        const val DEFAULT_INDEX = 0
        const val initMarker = 0
    }

    /**
     * Fetches the "colorfinder" how-to video only when an activity is attached, the colour finder
     * feature flag is on, the first tab is selected and the "howToVideoPlayedColor" preference is
     * true; the subscription goes into disposables so onStop can cancel it.
     */
    fun showColorFinderTutorial(){
        if(activity == null) return
        if(!AppFeatureFlags(activity).isColourFinderEnabled()) return
        if(selectedTab == DEFAULT_INDEX)
        if(sharedPreferences.getBoolean("howToVideoPlayedColor",false)){
            viewModel?.let { model ->
                val disposable = model.fetchHowToVideo("colorfinder").doOnNext(DispatchingCallback(8)).subscribe()
                disposables.add(disposable)
            }
        }
    }

    override fun onCartClicked() {
        (activity as MainActivity).filterVisible = false
        androidx.appcompat.b_2.D("TopNavigationShoppingCart", "TopBar|ShoppingCart")
        (activity as MainActivity).addFragment(ShoppingCartFragment(),"ecommerce_fragment")

    }

    override fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    /**
     * Dispatches on the request code: 101 is forwarded to the page selected in the tab bar, 5001
     * may switch the collection, and 100 retries the tutorial only when cancelled (result code 0,
     * Activity.RESULT_CANCELED); any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            pagerAdapter?.getItem(binding.tabLayout.selectedTabPosition)?.let { viewPagerFragment->
                if(viewPagerFragment is ColourTabFragment){
                    // Stores the selected page's title under "launch_page" before forwarding; this
                    // requires the fragment to have arguments, or the !! throws.
                    this.arguments!!.putString("launch_page", StringBuilder("").append(pagerAdapter!!.getPageTitle(binding.tabLayout.selectedTabPosition)).toString())
                    viewPagerFragment.onActivityResult(requestCode, resultCode, data)
                }

            }
        } else if (requestCode == 5001) {
            // A null intent, or one without the "changeCollection" extra, drops the result and
            // leaves the pager as it was.
            if(data!= null && data.hasExtra("changeCollection")) {
                val args = data.getBundleExtra("changeCollection")!!
                this.ideaId = args.getInt("idea_id_key")
                this.ideaName = args.getString("idea_name_key")
                this.ideaSpace = args.getString("idea_space_key")
                this.collectionId = args.getString("collectionId")
                this.collectionTypeId = args.getString("collection_type_id")
                this.productId = args.getString("product_id", null)
                this.hueBarIndex = args.getInt("selected_hue_bar_index")
                collectionChanged = true
                // Builds a fresh adapter from the updated ideaId, collectionId, collectionTypeId
                // and hueBarIndex, so the pages reflect the new collection.
                setupPager(binding.viewPager)
            }
        } else if (requestCode == 100 && resultCode == 0){
            showColorFinderTutorial()
        }
    }

    /**
     * First lets the controller's current fragment show its product actions again. Then it steps
     * back one level when a product list, search or detail view is open; otherwise it unwinds the
     * controller's child back stack to "ProductListFragmentTAG", and flag 0 leaves that entry on
     * the stack.
     */
    override fun onCloseButtonClicked() {
        val mainActivity = requireActivity() as MainActivity
        val controller = mainActivity.controller
        if (controller != null) {
            val currentFragment = controller.currentFragment()
            if (currentFragment is ProductActionsListener) {
                currentFragment.showProductActions()
            }
        }

        if (mainActivity.isProductListOpen || mainActivity.isSearchOpen || mainActivity.isDetailOpen) {
            // This needs a non-null controller; the null check above only covers the
            // product-actions step.
            mainActivity.controller!!.goBack()
        } else {
            mainActivity.controller!!.childFragmentManager.popBackStack("ProductListFragmentTAG", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        featureFlags = AppFeatureFlags(activity)

        // When the fragment has no arguments, every field keeps its declared default.
        arguments?.let { args ->
            ideaId = args.getInt("idea_id")
            ideaName = args.getString("idea_name")
            ideaSpace = args.getString("idea_space")
            productColors = args.getParcelableArrayList("product_colors")
            hueBarIndex = args.getInt("selected_hue_bar_index")
            palettePosition = args.getInt("selected_pallete_position")
            productId = args.getString("product_id")
            selectedColorUid = args.getString("selected_color_uid")
            val defaultCollection = CollectionUtils.getDefaultCollection(requireContext())
            // Bundle.getString with a default returns the app's default collection only when the
            // key is missing or holds null, for example when no "collectionId" was passed.
            collectionId = args.getString("collectionId", defaultCollection.collectionId)
            collectionTypeId = args.getString("collection_type_id", defaultCollection.collectionTypeId)
            args.getInt("selected_collection_id")
            args.getString("selected_collection_name")
            fromBottomSheet = args.getBoolean("isFromBottomSheet")
        }

        // This must run before startColorFinder or showColorFinderTutorial, because both read this
        // lateinit field.
        sharedPreferences= SharedPreferenceManager(activity,"norsazo_preferences", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_color_home,
            container,
            false
        )!!

        AnalyticsTracker.getInstance().trackScreen(ColourHomeFragment::class.java, "colour_section")

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check guards the lateinit read; the page index is kept on the fragment after the
        // view is gone.
        if (::binding.isInitialized) {
            savedPagerPosition = binding.viewPager.currentItem
        }
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity as MainActivity?
        if (mainActivity != null && mainActivity.shouldRefresh) {
            mainActivity.shouldRefresh = false
            Handler().postDelayed({
                startColorFinder("")
            }, 100)
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across view
        // recreation while the fragment lives.
        viewModel = ViewModelProvider(this).get(HowToVideoViewModel::class.java)

        // Runs before setupWithViewPager below, so the tab layout is filled from an adapter that
        // is already attached.
        setupPager(binding.viewPager)

        if (!delayedActionsScheduled) {
            // ensureData runs at 500 ms and updateFragment at 1000 ms, so updateFragment always
            // comes after ensureData; if the activity is null by then, ?. skips the call.
            Handler().postDelayed({ (activity as MainActivity?)?.ensureData() }, 500)
            Handler().postDelayed({ (activity as MainActivity?)?.updateFragment() }, 1000)
            delayedActionsScheduled = true
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        if (fromBottomSheet){
            // Hidden when opened from a bottom sheet. Otherwise the toolbar shows close and cart
            // buttons with the stored cart quantity and the activity's cart count, and sends
            // clicks back to this fragment.
            binding.toolbarLayout.toolbarContainer.visibility = View.GONE
        } else{
            binding.toolbarLayout.toolbarContainer.visibility = View.VISIBLE
            showToolbarWithCloseAndCartButton(binding.toolbarLayout.root, null, CartViewModel.getCartQuantity(requireContext()),(requireActivity() as MainActivity).cartCount,this)
        }

        AnalyticsTracker.getInstance().trackScreen(ColourHomeFragment::class.java, "color_container")

        binding.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            // Keeps the pager and selectedTab in step with the tab, then logs analytics by
            // comparing the tab title with localized texts, so a changed text for any of those
            // keys changes which branch fires.
            override fun onTabSelected(selectedTab: TabLayout.Tab) {
                    binding.viewPager.currentItem = selectedTab.position

                    this@ColourHomeFragment.selectedTab = selectedTab.position

                    showColorFinderTutorial()

                    // This comparison runs before the null check below; a null title simply fails
                    // to match.
                    if(selectedTab.text == TextLookup.text(context, "akzo_letscolour_colourpalette_mycolours")){
                        AnalyticsTracker.getInstance().logEvent(null,"more_colours_to_my_colours")

                    }

                    if(selectedTab.text==null){
                        // Untitled tabs stop here and skip the screen-view logging.
                        return
                    }

                    if(TextLookup.text(context, "key_colour_trends").equals((selectedTab.text).toString(), ignoreCase = true)){
                        androidx.activity.p.x("Screen View", "View", "coloroftheyear")
                    }
                    else if(TextLookup.text(context, "akzo_letscolour_colourpalette_allcolours").equals((selectedTab.text).toString(), ignoreCase = true)){

                        androidx.activity.p.x("Screen View", "View", "colours")
                        // Selecting the all-colours tab also runs the colour-finder check, which
                        // may show the how-to video.
                        startColorFinder("")
                    }
                    else if(TextLookup.text(context, "scanner_colour_picker_title").equals((selectedTab.text).toString(), ignoreCase = true)){
                        androidx.activity.p.x("Screen View", "View", "colorsensor")

                    }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

    /**
     * Shows save and add-to-cart, in that order, only when an activity is attached and ecommerce
     * is enabled; featureFlags must already be set by onCreate.
     */
    override fun showProductActions() {
        if (activity != null && featureFlags.isEcommerceEnabled()) {
            val actions = ArrayList<String>()
            actions.add("saveProduct")
            actions.add("addToCart")
            (activity as MainActivity).productActions.show(actions)
        }
    }

    override fun openCollectionFragment() {
        if (activity != null) (activity as MainActivity).addFragment(VisualizerFragment())
    }

    override fun onRefreshRequested() {

    }

    /**
     * Acts only for an empty tracking id. If the "howToVideoPlayedColor" preference is false and
     * the fragment is added, HowToVideoHelper shows the video and its disposable is tracked. If
     * the preference is true, the tutorial path runs instead.
     */
    fun startColorFinder(trackingId: String) {
        if (trackingId == "") {
            if(!sharedPreferences.getBoolean("howToVideoPlayedColor",false)){
                if (this.isAdded) {
                    disposables.add(HowToVideoHelper.showHowToVideo(viewModel,childFragmentManager,"colorfinder",activity,sharedPreferences,true,null))
                }
            }
            else{
                showColorFinderTutorial()
            }
        }
    }

    /**
     * Chooses the pages from the "FLOW_INITIATOR" argument, compared ignoring case. The value can
     * be "visualizer" or "home"; anything else, including a missing value, builds pages flagged
     * "args_from_product_details". Arguments must be set, or the !! throws. Tab order follows the
     * LinkedHashMap insertion order.
     */
    fun setupPager(pager: ViewPager) {
        if ("visualizer".equals(arguments!!.getString("FLOW_INITIATOR"), ignoreCase = true)) {

            binding.tabLayout.setBackgroundColor(Color.WHITE)

            binding.tabsContainer.setBackgroundColor(Color.WHITE)

            // Negative ids are clamped before they go into the page arguments, so -1 becomes 0;
            // this local shadows the field.
            val ideaId = Math.max(ideaId, 0)

            val context = this.context

            val map = LinkedHashMap<String, Fragment>()
            val args = Bundle()
            args.putInt("selected_hue_bar_index", hueBarIndex)
            args.putInt("idea_id_key", ideaId)
            args.putString("idea_name_key", ideaName)
            args.putString("idea_space_key", ideaSpace)
            args.putString("collectionId", collectionId)
            args.putString("FLOW_INITIATOR", "visualizer")
            args.putString("selected_color_uid", selectedColorUid)

            // All colours is inserted first, so it is tab 0; My colours is tab 1 and gets no
            // arguments.
            val colourListFragment: Fragment = kotlin.jvm.internal.ColourLists.allColours(collectionTypeId)
            colourListFragment.arguments = args
            map[TextLookup.text(context, "akzo_letscolour_colourpalette_allcolours")] = colourListFragment
            val fragmentMyColours = MyColoursFragment()
            map[TextLookup.text(context, "akzo_letscolour_colourpalette_mycolours")] = fragmentMyColours

            pagerAdapter = ColourPagerAdapter(childFragmentManager, map)
            pager.adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        } else if ("home".equals(arguments!!.getString("FLOW_INITIATOR"), ignoreCase = true)) {
            // Only a positive idea id passes its id and name; otherwise 0 and a null name are
            // passed, with the same hue bar index, collection and space.
            if (ideaId > 0) {
                pagerAdapter = ColourPagerAdapter(
                    childFragmentManager,
                    androidx.activity.p.m(
                        context,
                        hueBarIndex,
                        ideaId,
                        ideaName,
                        collectionId,
                        collectionTypeId,
                        ideaSpace
                    )
                )
            } else {
                pagerAdapter = ColourPagerAdapter(
                    childFragmentManager,
                    androidx.activity.p.m(
                        context,
                        hueBarIndex,
                        0,
                        null,
                        collectionId,
                        collectionTypeId,
                        ideaSpace
                    )
                )
            }
            // In this flow the colour-finder check runs only for a positive idea id, and before
            // the adapter is attached.
            if (ideaId > 0) {
                startColorFinder("")
            }

            pager.adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
            // Posted to the pager, so it runs on the main thread after setupPager has returned.
            pager.post(androidx.fragment.app.strictmode.PagerPositionRestorer(3, this, pager))
        } else {
            val context = this.context
            val args = Bundle()
            val bundleMyColours = Bundle()
            val map = LinkedHashMap<String, Fragment>()

            args.putParcelableArrayList("all_colours_for_product", productColors)
            args.putBoolean("args_from_product_details", true)
            args.putInt("selected_hue_bar_index", hueBarIndex)
            args.putInt("selected_pallete_position", palettePosition)
            args.putString("selected_color_uid", selectedColorUid)
            args.putString("collectionId",collectionId)
            args.putString("product_id",productId)

            bundleMyColours.putBoolean("args_from_product_details", true)
            bundleMyColours.putString("product_id", productId)
            bundleMyColours.putParcelableArrayList("all_colours_for_product", productColors)

            // The all-colours page is added only for a known collection type other than "expert-0"
            // (in any case); otherwise the map stays empty and the adapter has no pages.
            if (collectionTypeId != null && !"expert-0".equals(collectionTypeId, ignoreCase = true)) {
                val fragment: Fragment = kotlin.jvm.internal.ColourLists.allColours(collectionTypeId)
                fragment.setArguments(args)

                map[TextLookup.text(context, "akzo_letscolour_colourpalette_allcolours")] = fragment
            }

            pagerAdapter = ColourPagerAdapter(childFragmentManager, map)
            pager.adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

            // Unlike the home flow, this flow runs the colour-finder check unconditionally.
            startColorFinder("")
        }
        // Set in every branch, so up to three pages on each side of the current one stay alive
        // instead of being destroyed when swiped away.
        pager.offscreenPageLimit = 3
    }

}

/*
 * Shows the detail page for one paint colour and lets the user add it to an idea (project). The
 * colour comes either as an object from the constructor or is loaded by uid and collection through
 * ColorDetailsViewModel, and bindColorDetails then fills the header, share button, tabs and pager
 * from it. Adding to an idea runs from checkLoginThenAddToProject to addColorToProject, which
 * either shows an idea bottom sheet or goes straight to the space or local path; both paths check
 * for a duplicate before adding. Every Rx subscription goes into one CompositeDisposable, which
 * onStop clears.
 */
package com.norsazo.views.fragments.colours

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.tracking.TrackingSession
import app.ui.clicks.ClickRouter
import com.norsazo.adapters.ColorPagerAdapter
import com.norsazo.analytics.AnalyticsParams
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentColorDetailPageBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColors
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseFragmentCallbacks
import com.norsazo.framework.base.BaseFragmentListener
import com.norsazo.framework.base.MessageDialog
import com.norsazo.ie.duluxtrade.R
import com.norsazo.model.ProjectItem
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AccountHelper
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.AppUtils
import com.norsazo.utils.ScreenUtils
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColourImageViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.IdeaBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ErrorDialogFragment
import com.norsazo.views.fragments.ResultConsumer
import com.google.android.gms.internal.measurement.ShareHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.disposables.CompositeDisposable

import java.util.Collections

/**
 * Listens to its own tab layout and to the idea and new-project bottom sheets, so the sheet
 * callbacks below re-enter the add-to-idea flow.
 */
class ColourGridFragment : BaseFragment, TabLayout.OnTabSelectedListener, IdeaBottomSheet.Listener,
        BaseFragmentCallbacks, BaseFragmentListener, NewProjectBottomSheet.ItemSaveListener {
    /**
     * Null until it is passed in or the repository delivers it; nearly every method reads it with
     * !!, so they may only run after a colour has been bound.
     */
    var color: Color? = null
    lateinit var binding: FragmentColorDetailPageBinding
    lateinit var colorDetailsViewModel: ColorDetailsViewModel
    lateinit var projectViewModel: ProjectViewModel2
    var featureFlags: AppFeatureFlags? = null
    /**
     * -1 means no target idea. addColorToProject treats any value <= 0 as "let the user pick one".
     */
    var ideaId = -1
    var selectedIdea: MyIdeaName? = null
    var accountHelper: AccountHelper? = null
    /**
     * The sheet currently on screen. showBottomSheet replaces it, and the sheet callbacks and
     * onActivityResult dismiss it.
     */
    var ideaBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Set after a new idea is saved. showBottomSheet shows a sheet only while this is false, and
     * resets it to false whenever an earlier sheet exists.
     */
    var sheetDismissed = false
    /**
     * clear(), unlike dispose(), leaves the container usable, so subscriptions made after onStop
     * are still tracked.
     */
    var disposables = CompositeDisposable()

    //Factory variables
    var colorUid: String? = null
    var collectionId: String? = null
    var ideaName: String? = null
    var spaceId: String? = null
    /**
     * Passed to ColorPagerAdapter. Only the (colorUid, Int) constructor sets it to true.
     */
    var readOnly = false
    /**
     * Passed to ColorPagerAdapter as the tab offset. Only the six-argument constructor sets it.
     */
    var tabOffset = 0
    /**
     * Both listeners are created in onViewCreated and handed to the toolbar; the !! there relies
     * on that order.
     */
    var backClickListener: View.OnClickListener? = null
    var closeClickListener: View.OnClickListener? = null

    //constructors
    constructor() : super() {
        ideaId = -1
        disposables = CompositeDisposable()
    }

    /**
     * With a full Color, onActivityCreated binds at once and loads nothing.
     */
    constructor(Color: Color) {
        ideaId = -1
        disposables = CompositeDisposable()
        color = Color
        colorUid = color!!.uid
        collectionId = color!!.collectionId
    }

    /**
     * With ids only, the colour is fetched from the repository in onActivityCreated.
     */
    constructor(colorUid: String?, colorGroupId: String?) {
        ideaId = -1
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        collectionId = colorGroupId
    }

    /**
     * The -1 default is written first and then overwritten by IdeaId, so the result is the same as
     * assigning it once.
     */
    constructor(Color: Color, IdeaId: Int, IdeaName: String?, SpaceId: String?) {
        ideaId = -1
        disposables = CompositeDisposable()
        color = Color
        colorUid = color!!.uid
        collectionId = color!!.collectionId
        ideaId = IdeaId
        ideaName = IdeaName
        spaceId = SpaceId
    }

    /**
     * The property initializer already gives -1, so constructors that always assign ideaId skip
     * the default.
     */
    constructor(colorUid: String?, colorGroupId: String?, IdeaId: Int, IdeaName: String?, SpaceId: String?) {
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        collectionId = colorGroupId
        ideaId = IdeaId
        ideaName = IdeaName
        spaceId = SpaceId
    }


    /**
     * Only the parameter order separates this from the (String?, String?, Int, String?, String?)
     * overload: here the idea id comes first.
     */
    constructor(IdeaId: Int, colorUid: String?, colorGroupId: String?, IdeaName: String?) {
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        collectionId = colorGroupId
        ideaId = IdeaId
        ideaName = IdeaName
    }

    /**
     * No collection id is stored, so a later lookup calls getColorDetails with a null collection.
     */
    constructor(colorUid: String?, IdeaId: Int, IdeaName: String?) {
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        ideaId = IdeaId
        ideaName = IdeaName
    }

    constructor(colorUid: String?) {
        ideaId = -1
        disposables = CompositeDisposable()
        this.colorUid = colorUid
    }

    /**
     * The Int's value is never read. For example, (uid, 0) and (uid, 1) both make the page
     * read-only.
     */
    constructor(colorUid: String?, ReadOnly: Int) {
        ideaId = -1
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        readOnly = true
    }

    constructor(IdeaId: Int, colorUid: String?, colorGroupId: String?, IdeaName: String?, SpaceId: String?) {
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        collectionId = colorGroupId
        ideaId = IdeaId
        ideaName = IdeaName
        spaceId = SpaceId
    }

    /**
     * ideaName comes before ideaId here, unlike the other overloads. tabIndex ends up in
     * tabOffset.
     */
    constructor(colorUid: String?, collectionId: String?, ideaName: String?, ideaId: Int, tabIndex: Int, spaceId: String?) {
        disposables = CompositeDisposable()
        this.colorUid = colorUid
        this.collectionId = collectionId
        this.ideaId = ideaId
        this.ideaName = ideaName
        this.spaceId = spaceId
        tabOffset = tabIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process death) through the no-argument
        // constructor: the factory values come back from the saved state.
        savedInstanceState?.let {
            colorUid = it.getString("colorUid")
            collectionId = it.getString("collectionId")
            // -1 again stands for "no idea" when the key is missing.
            ideaId = it.getInt("ideaId", -1)
            ideaName = it.getString("ideaName")
            spaceId = it.getString("spaceId")
            readOnly = it.getBoolean("readOnly")
            tabOffset = it.getInt("tabOffset")
        }
    }

    /**
     * These keys must match the ones onCreate reads. The Color object is not saved, so after
     * recreation color is null and onActivityCreated takes the loading branch.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("colorUid", colorUid)
        outState.putString("collectionId", collectionId)
        outState.putInt("ideaId", ideaId)
        outState.putString("ideaName", ideaName)
        outState.putString("spaceId", spaceId)
        outState.putBoolean("readOnly", readOnly)
        outState.putInt("tabOffset", tabOffset)
    }

    /**
     * onViewCreated has already run at this point, so binding is inflated before bindColorDetails
     * can use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both ViewModels are scoped to this fragment and survive configuration changes with it.
        colorDetailsViewModel = ViewModelProvider(this).get(ColorDetailsViewModel::class.java)
        projectViewModel = ViewModelProvider(this).get(ProjectViewModel2::class.java)
        featureFlags = AppFeatureFlags(context)
        TrackingSession(context)
        // accountHelper stays null until here; checkLoginThenAddToProject treats null as "login
        // not enabled".
        accountHelper = AccountHelper.getInstance(context)
        if (color != null) {
            bindColorDetails()
        } else {
            // Observed with the view lifecycle, so no updates arrive after the view is destroyed.
            // Null emissions are ignored, and each non-null emission replaces color and binds
            // again.
            colorDetailsViewModel.colorRepository.getColorDetails(this.colorUid, collectionId)
                    .observe(viewLifecycleOwner, Observer { color ->
                        if (color != null) {
                            this.color = (color)
                            bindColorDetails()
                        }
                    })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsTracker.getInstance().trackScreen(ColourGridFragment::class.java, "colour_detail")
        AnalyticsTracker.getInstance().trackScreen(ColourGridFragment::class.java, "colour_full_screen")
        // binding is set here; every method touching the UI depends on this having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page, container, false)
        SharedPreferenceManager(context, "norsazo_preferences", 0)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        // Logged with colorUid, which may be null when the fragment was built without one.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, colorUid)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "colour_pick")
        AnalyticsTracker.getInstance().logEvent(bundle, "choosen_color")
        backClickListener = View.OnClickListener {
            popBackStack()
        }
        closeClickListener = View.OnClickListener { popBackToHomeClicked() }
        binding.addRemoveBtn.text = kotlin.jvm.internal.TextLookup.text(requireContext(), "homepage_add_colours_project")
        showToolbarWithCloseButton(binding.toolbarLayout.root, kotlin.jvm.internal.TextLookup.text(requireContext(), "colour_details_title_text"), closeClickListener!!, backClickListener!!)
        binding.visulaiseNowBtn.text = kotlin.jvm.internal.TextLookup.text(requireContext(), "homepage_visualize_now")
        binding.toolbarLayout.txtError.visibility = View.VISIBLE
        // Sizes the coloured header to the height ScreenUtils computes for this context.
        val params = binding.topContainer.layoutParams
        params.height = ScreenUtils.getHeaderHeight(context)
        binding.topContainer.layoutParams = params
        featureFlags = AppFeatureFlags(view.context)
    }

    /**
     * Precondition: color is non-null and binding is inflated. It can run more than once, from the
     * repository observer or from reloadColours.
     */
    fun bindColorDetails() {
        val imageViewModel = ViewModelProvider(this).get(ColourImageViewModel::class.java)
        val imageObserver = CollectionImageObserver(this)
        // The observer is also added to disposables, so onStop stops image delivery.
        imageViewModel.getCollectionImage(color!!.collectionId).subscribe(imageObserver)
        disposables.add(imageObserver)

        binding.editBtn.visibility = View.GONE
        binding.topSpacing.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.colorBottomContainer.visibility = View.GONE

        androidx.appcompat.b_2.M("Color", color!!.uid, color!!.primaryLabel, "")

        binding.visulaiseNowBtn.setOnClickListener { initVisualiseFragment(color!!) }

        binding.addRemoveBtn.setOnClickListener { checkLoginThenAddToProject() }

        // The rgb value is turned into a hex string for parseColor. The header background must be
        // a GradientDrawable or the cast throws.
        val colorHex = color!!.rgb
        val colorHexString = androidx.appcompat.ColourHelper.toHex(colorHex)
        binding.topSpacing.background.apply {
            (this as GradientDrawable).setColor(android.graphics.Color.parseColor(colorHexString))
        }
        binding.topSpacing.setOnClickListener { showColourPreview(colorHex) }

        //toggle text to white or black based on light or dark background
        if (androidx.appcompat.ColourHelper.isLight(color!!.rgb)) {
            binding.primaryLabelTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black))
            binding.secondaryLabelTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black))
            binding.locationLabelTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black))
            binding.heartButton.setImageResource(R.drawable.heart_image_radio_button_bg_black)

        } else {
            binding.primaryLabelTxt.setTextColor(android.graphics.Color.WHITE)
            binding.secondaryLabelTxt.setTextColor(android.graphics.Color.WHITE)
            binding.locationLabelTxt.setTextColor(android.graphics.Color.WHITE)
            binding.heartButton.setImageResource(R.drawable.heart_image_radio_button_bg_white)
        }
        // Runs after the light/dark choice above, so the filled favourite icon replaces the
        // outline heart set there.
        if (color!!.isFavourite)
            setFavouriteIcon()

        binding.primaryLabelTxt.text = color!!.primaryLabel
        binding.secondaryLabelTxt.text = color!!.secondaryLabel

        binding.heartButton.setOnClickListener { }
        // Tabs are built only on the first bind, so rebinding does not duplicate them. The
        // combinations tab appears only if any of the three scheme lists is non-empty; for
        // example, tonal empty, neutral null and designer with 2 entries gives two tabs.
        if (binding.tabLayout.tabCount == 0) {
            val productsTab = binding.tabLayout.newTab()
            productsTab.setText(kotlin.jvm.internal.TextLookup.text(getContext(), "search_includeproducts"))
            binding.tabLayout.addTab(productsTab)
            if (color!!.schemesTonalCombinations != null && color!!.schemesTonalCombinations.size > 0
                    || color!!.schemesNeutralCombinations != null && color!!.schemesNeutralCombinations.size > 0
                    || color!!.schemesDesignerCombinations != null && color!!.schemesDesignerCombinations.size > 0) {
                val combinationsTab = binding.tabLayout.newTab()
                combinationsTab.setText(kotlin.jvm.internal.TextLookup.text(getContext(), "key_colour_combinations"))
                binding.tabLayout.addTab(combinationsTab)
            }
        }

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The adapter gets the current tab count, so its pages match the tabs created above.
        val adapter = ColorPagerAdapter(childFragmentManager, binding.tabLayout.tabCount, color, ideaId, ideaName, spaceId, readOnly, tabOffset)
        binding.viewPager.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(this)
        // Page swipes select tabs here, and onTabSelected moves the pager, which keeps the two in
        // step in both directions.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // Uses the same test as the combinations tab: 2 pages are kept offscreen when that tab
        // exists, otherwise 1.
        if (color!!.schemesTonalCombinations != null && color!!.schemesTonalCombinations.size > 0
                || color!!.schemesNeutralCombinations != null && color!!.schemesNeutralCombinations.size > 0
                || color!!.schemesDesignerCombinations != null && color!!.schemesDesignerCombinations.size > 0)
            binding.viewPager.offscreenPageLimit = 2
        else
            binding.viewPager.offscreenPageLimit = 1
        // The share button is shown only when ShareHelper reports it enabled; its icon is black on
        // light colours and white on dark ones.
        if (ShareHelper.isEnabled(context, 0)) {
            binding.shareBtn.visibility = View.VISIBLE
            if (androidx.appcompat.ColourHelper.isLight(color!!.rgb))
                binding.shareBtn.setImageResource(R.drawable.ic_black_share_icon)
            else
                binding.shareBtn.setImageResource(R.drawable.ic_white_share_icon)
        }
        binding.shareBtn.setOnClickListener { shareColour() }
        // Makes the first tab's label bold at the start. onTabSelected and onTabUnselected switch
        // bold and regular from then on.
        applyTabTypeface(binding.tabLayout.getTabAt(0), ResourcesCompat.getFont(requireContext(), R.font.opensansbold))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any open sheet is dismissed and unregistered before the result is handled, whatever the
        // request code is.
        if (ideaBottomSheet != null) {
            ideaBottomSheet!!.dismiss()
            retrofit2.adapter.rxjava2.ScreenShotController.getInstance().unregister(ideaBottomSheet)
        }
        if (data != null) {
            val extras = data.extras
            // Request code 101 carries the chosen idea under "idea_key". A logged-in user gets the
            // space path; otherwise the local path is used. Both read color with !!.
            if (extras != null && requestCode == 101) {
                selectedIdea = extras.getParcelable<MyIdeaName>("idea_key")
                ideaName = selectedIdea!!.ideaName
                if (AccountHelper.getInstance(requireContext()).isLoggedIn()) {
                    addColorToSpaceIdea(selectedIdea!!.spaceId, selectedIdea!!.ideaId, color!!.uid, color!!.primaryLabel, color!!.collectionId, selectedIdea!!.ideaName)
                }
                else
                    addColorToLocalIdea(selectedIdea!!, color!!.uid, color!!.collectionId)
            }

        }
    }


    /**
     * Three cases. With no idea id, the ideas are fetched and each emission shows a selection
     * sheet. With a space id, the colour is added only if the user is logged in; otherwise nothing
     * happens. Otherwise a local idea is built from ideaId and ideaName; for example, ideaId 5
     * with a null spaceId adds to local idea 5.
     */
    fun addColorToProject() {
        if (ideaId <= 0) {
            // Lets the user choose one of the existing ideas
            val disposable = projectViewModel.getIdeas()
                    .doOnNext { ideas -> showBottomSheet(IdeaBottomSheet(ideas, this)) }
                    .subscribe()
            disposables.add(disposable)
        } else if (!StringUtils.isNullOrEmpty(spaceId)) {
            if (AccountHelper.getInstance(requireContext()).isLoggedIn())
                addColorToSpaceIdea(spaceId, ideaId, color!!.uid, color!!.primaryLabel,
                        color!!.collectionId, ideaName)
        } else {
            val selectIdea = MyIdeaName()
            selectIdea.ideaId = ideaId
            selectIdea.ideaName = ideaName
            addColorToLocalIdea(selectIdea, color!!.uid, color!!.collectionId)
        }
    }

    /**
     * A null idea returns at once. Errors are only printed, so the user sees nothing when the
     * lookup fails.
     */
    fun addColorToLocalIdea(selectedIdea: MyIdeaName?, colorUid: String?, collectionId: String?) {
        selectedIdea
                ?: return

        // A result means the colour is already in the idea, completion means it can be added
        val disposable = colorDetailsViewModel.findColorInIdea(selectedIdea.ideaId, colorUid, collectionId)
                .doOnSuccess { showColourExistsDialog(selectedIdea.ideaName) }
                .doOnComplete { addColorToIdea(selectedIdea, colorUid, collectionId, null) }
                .subscribe({ }, { it.printStackTrace() })
        disposables.add(disposable)
    }

    /**
     * Runs the same duplicate check as the local path. A match shows the dialog after the success
     * callback; an empty result hands the add to projectViewModel with the space id and label.
     */
    fun addColorToSpaceIdea(spaceId: String?, ideaId: Int, colorUid: String?, colorPrimaryLabel: String?, collectionId: String?, ideaName: String?) {
        val disposable = colorDetailsViewModel.findColorInIdea(ideaId, colorUid, collectionId)
                .doAfterSuccess { showColourExistsDialog(ideaName) }
                .doOnComplete { projectViewModel.addColorToSpaceIdea(spaceId, ideaId, colorUid, colorPrimaryLabel, collectionId) }
                .subscribe({ }, { it.printStackTrace() })
        disposables.add(disposable)
    }

    /**
     * A null idea returns before anything is logged. The local path passes null for ideaColors,
     * which is forwarded unchanged.
     */
    fun addColorToIdea(myIdeaName: MyIdeaName?, colorUid: String?, collectionId: String?, ideaColors: MyIdeaColors?) {
        myIdeaName ?: return
        androidx.appcompat.b_2.q("Color", colorUid, color!!.primaryLabel, myIdeaName.ideaName, "", 0,
                kotlin.jvm.internal.TextLookup.text(context, "firebase_currency_text"))
        AppUtils.notifyItemAdded()

        // The add-to-idea analytics need a context, so they are sent only while attached, as a
        // single event for this colour.
        if (checkIfFragmentAttached(context)) {
            val itemId = AnalyticsParams.getItemId(context, colorUid)
            val analyticsEvents = Collections.singletonList(AnalyticsParams.AnalyticsEvent(itemId, 1))
            AnalyticsParams.trackAddToIdea(context, analyticsEvents, color!!.primaryLabel, myIdeaName.ideaName)
        }

        androidx.activity.p.x("Color to Project", "Click", color!!.primaryLabel)
        // Each emission of the add records the save through trackSaveColor and then passes the
        // result to ResultConsumer with this idea.
        val disposable = projectViewModel.addColorToIdea(myIdeaName.ideaId, colorUid, collectionId, ideaColors)
                .doOnNext { trackSaveColor() }
                .doOnNext(ResultConsumer(this, myIdeaName, 1))
                .subscribe()
        disposables.add(disposable)
    }

    /**
     * Replaces any sheet already shown. The sheet goes onto the parent fragment's manager, so this
     * fragment must be nested in another fragment or the !! throws.
     */
    fun showBottomSheet(bottomSheet: BottomSheetDialogFragment) {
        if (ideaBottomSheet != null) {
            ideaBottomSheet!!.dismiss()
            sheetDismissed = false
        }
        ideaBottomSheet = bottomSheet
        if (!sheetDismissed) {
            bottomSheet.show(parentFragment!!.fragmentManager!!, bottomSheet.javaClass.simpleName)
        }
    }

    /**
     * Opens the new-idea sheet for the colours type; its save comes back through onItemSaveReturn.
     */
    override fun onCreateNewIdeaClicked() {
        val type = ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.getTypeId())
        showBottomSheet(NewProjectBottomSheet(type, this))
    }

    /**
     * The message is the looked-up text followed by the idea name in quotes, such as "<text>
     * 'Kitchen'". The shared dialogShown flag is set before showing, and an attached activity is
     * required.
     */
    fun showColourExistsDialog(ideaName: String?) {
        val message = kotlin.jvm.internal.TextLookup.text(context, "workspace_colour_exists")
        val btnText = kotlin.jvm.internal.TextLookup.text(context, "web_successsentconfirmbutton")
        ErrorDialogFragment.dialogShown = true
        ErrorDialogFragment.newInstance(String.format("%s '%s'", message, ideaName), btnText)
                .showDialog(activity!!.supportFragmentManager, { }, null)
    }

    /**
     * If login is enabled and the user is signed out, the sign-in request is shown and the add
     * runs in its callback. A signed-in user adds only when checkOnline passes. When login is
     * disabled, or accountHelper is still null, the add runs directly.
     */
    fun checkLoginThenAddToProject() {
        val alertTitle = kotlin.jvm.internal.TextLookup.text(activity, "login_error_go_online_add")
        val alertMessage = kotlin.jvm.internal.TextLookup.text(activity, "login_function_cookie_desc")
        if (accountHelper != null && accountHelper!!.isLoginEnabled()) {
            if (!accountHelper!!.isLoggedIn()) {
                val loginText = SpannableStringBuilder(kotlin.jvm.internal.TextLookup.text(activity, "account_signinbutton"))
                loginText.append(" ")
                loginText.append(kotlin.jvm.internal.TextLookup.text(activity, "login_save_products_account"))
                accountHelper!!.requestSignIn(requireContext(), loginText.toString(), alertTitle, alertMessage, "favourites") {
                    addColorToProject()
                }
            } else {
                if (accountHelper!!.checkOnline(requireActivity(), alertTitle))
                    addColorToProject()
            }
        } else
            addColorToProject()
    }

    /**
     * Picks the filled heart that contrasts with the header: black on light colours, white on dark
     * ones.
     */
    fun setFavouriteIcon() {
        if (androidx.appcompat.ColourHelper.isLight(color!!.rgb))
            binding.heartButton.setImageResource(R.drawable.ic_favourite_black_filled)
        else
            binding.heartButton.setImageResource(R.drawable.ic_favourite_white_filled)
    }

    fun applyTabTypeface(tab: TabLayout.Tab?, tf: Typeface?) {
        // A null tab, a null tab view or a non-TextView child leaves the typeface unchanged.
        if (tab != null) {
            val tabView: ViewGroup? = tab.view
            if (tabView != null) {
                // The tab's label is its second child
                val tabViewChild = tabView.getChildAt(1)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = tf
                }
            }
        }
    }

    /**
     * The add starts before the sheet is dismissed. ideaBottomSheet must already have been set by
     * showBottomSheet.
     */
    override fun onBottomSheetClicked(selectedIdea: MyIdeaName?) {
        ideaName = selectedIdea!!.ideaName
        if (accountHelper!!.isLoggedIn())
            addColorToSpaceIdea(selectedIdea.spaceId, selectedIdea.ideaId, color!!.uid, color!!.primaryLabel, color!!.collectionId, selectedIdea.ideaName)
        else {
            addColorToLocalIdea(selectedIdea, color!!.uid, color!!.collectionId)
        }
        ideaBottomSheet!!.dismiss()
    }

    /**
     * Dismisses first, then adds by login state, then sets sheetDismissed, which showBottomSheet
     * consults.
     */
    override fun onItemSaveReturn(selectedIdea: MyIdeaName) {
        ideaName = selectedIdea!!.ideaName
        ideaBottomSheet!!.dismiss()
        if (AccountHelper.getInstance(requireContext()).isLoggedIn()) {
            addColorToSpaceIdea(selectedIdea.spaceId, selectedIdea.ideaId, color!!.uid, color!!.primaryLabel, color!!.collectionId, selectedIdea.ideaName)
        }
        else
            addColorToLocalIdea(selectedIdea, color!!.uid, color!!.collectionId)
        sheetDismissed = true
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Moves the pager to the tab's position and makes that tab's label bold.
        binding.viewPager.currentItem = tab.position
        applyTabTypeface(tab, ResourcesCompat.getFont(requireContext(), R.font.opensansbold))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        applyTabTypeface(tab, ResourcesCompat.getFont(requireContext(), R.font.opensansregular))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onStop() {
        super.onStop()
        // Drops every tracked subscription, including add-to-idea work still pending and the
        // header image observer. The image observer is recreated only when bindColorDetails runs
        // again.
        disposables.clear()
    }

    override fun trackSaveColor() {
        // The save is tracked only while attached to an activity and when the feature flags
        // can be read. The cast assumes the host is MainActivity.
        if (activity != null && featureFlags!!.isAvailable()) {
            (activity as MainActivity).analyticsTracker.pushEvent("saveColor")
        }
    }

    /** Visualises the colour with its colour wall (ClickRouter kind 10). */
    fun initVisualiseFragment(color: Color) {
        ClickRouter(this, 10).onClick(binding.visulaiseNowBtn)
    }

    /** Shows the colour full screen. */
    fun showColourPreview(rgb: String?) {
        (activity as MainActivity?)?.addFragment(ColourDetailsInfoFragment.newInstance(rgb))
    }

    fun shareColour() {
        // Shares the colour's uid and primary label through ShareHelper.
        ShareHelper.share(activity, color!!.uid, color!!.primaryLabel, 0)
    }

    /** The colour was saved to the idea: says so. */
    fun onColoursAddedToIdea(ideaName: String?) {
        // Returns when detached, because the dialog and the text lookup both need a context.
        if (!checkIfFragmentAttached(context)) return
        MessageDialog(context, kotlin.jvm.internal.TextLookup.text(context, "workspace_projects_colour_Save") + " '" + ideaName + "'").show()
    }

    /** Loads the colour again and binds it. */
    fun reloadColours() {
        // Each call registers another observer on the view lifecycle, and every non-null emission
        // replaces color and binds again.
        colorDetailsViewModel.colorRepository.getColorDetails(colorUid, collectionId).observe(viewLifecycleOwner, Observer { color ->
            if (color != null) {
                this.color = color
                bindColorDetails()
            }
        })
    }

    companion object {
        const val FLAG_NONE = 0
    }

}

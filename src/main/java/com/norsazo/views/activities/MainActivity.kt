package com.norsazo.views.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.shared.common.core.base.main.ActivityResultDispatcher
import app.ui.clicks.ClickRouter
import app.ui.clicks.ViewClickDispatcher
import com.adyen.checkout.dropin.ui.paymentmethods.d_2
import com.norsazo.DispatchingCallback
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.LoadedValueConsumer
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.databinding.ActivityMainBinding
import com.norsazo.datamigrators.ActionRunnable
import com.norsazo.framework.base.BackPressHandler
import com.norsazo.framework.base.BackStackListener
import com.norsazo.framework.base.BaseController
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.LoginState
import com.norsazo.framework.base.callbacks.Callback
import com.norsazo.ie.duluxtrade.R
import com.norsazo.network.ApiClient
import com.norsazo.nixcolorscanner.NixColorScannerFragment
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.ColorRepository
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.views.NavigationDrawerMenu
import com.norsazo.views.SuggestionDialog
import com.norsazo.views.fragments.DataUpdateFragment
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.myideas.MyIdeasFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.StoreSearchFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlin.jvm.internal.TextLookup

/**
 * The app's one activity. Its screens are fragments on the back stack of [containerFragment]'s
 * child fragment manager; the toolbar, the bottom tabs and the drawer go with them. Each push goes
 * through [addFragment].
 */
open class MainActivity : AppCompatActivity(), Callback {
    companion object {
        /** Whether the colour scanner restores its container size when shown again. */
        @JvmStatic
        var restoreScannerState = false
        private const val TOOLTIP_TAG = "tooltip"
        private const val DATA_UPDATE_TAG = "dataUpdate"

        /** The bottom tabs' names, in order. */
        private val TABS = listOf("Home", "Products", "Search", "Stores", "Ideas")
    }

    lateinit var binding: ActivityMainBinding
    lateinit var containerFragment: BaseController
    lateinit var drawerMenu: NavigationDrawerMenu
    private lateinit var backStackListener: BackStackListener
    private val disposables = CompositeDisposable()
    private val screens get() = containerFragment.childFragmentManager

    val controller: BaseController? get() = containerFragment
    val menu: Menu get() = binding.toolbar.menu
    val preferences by lazy { SharedPreferenceManager(this, "norsazo_preferences", 0) }
    val loginState by lazy { LoginState(this) }
    val sessionState = SessionState()
    val analyticsTracker = EventTracker()
    val productActions = ProductActions()
    /** The feedback SDK's services, started through its factories when the settings allow. */
    val lorroviaUtils by lazy { com.norsazo.utils.LorroviaUtils(this) }

    /** Whether the colour sensor is connected. */
    val nixConnectionState: Subject<Boolean> = BehaviorSubject.createDefault(false)
    val viewModel: AndroidViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(AndroidViewModel::class.java)
    }
    val tabNavigator = Navigator()

    var skipHome = false
    var openedFromColourDetail = false
    var productFinderOpened = false
    var launchedFromRecentlyViewed = false
    var filterVisible = false
    var shouldRefresh = false
    var refreshPending = false
    var nixDisconnected = false
    private var toolbarTitle: CharSequence? = null
    private var markingTab = false

    val isProductListOpen get() = isOpen(ProductsFragment::class.java)
    val isSearchOpen get() = isOpen(SearchFragment::class.java)
    val isDetailOpen get() = isOpen(ProductDetailFragment::class.java)
    val cartCount get() = preferences.getInt("total_line_items", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding.root)
        toolbarTitle = binding.toolbar.title
        binding.toolbar.inflateMenu(R.menu.menu_home)
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.toolbar.setNavigationContentDescription(R.string.shell_menu)
        showMenuIcon()
        showCartButton()
        binding.homeButton.setOnClickListener(ViewClickDispatcher(this, 5))
        binding.projectButton.setOnClickListener(ClickRouter(this, 5))
        binding.searchButton.setOnClickListener { addFragment(SearchFragment()) }
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            if (!markingTab) showRoot(rootOf((0 until TABS.size).first { binding.bottomNavigation.menu.getItem(it) == item }))
            true
        }
        containerFragment = supportFragmentManager.findFragmentById(R.id.container) as BaseController?
            ?: BaseController().also { supportFragmentManager.beginTransaction().replace(R.id.container, it).commitNow() }
        backStackListener = BackStackListener(containerFragment)
        screens.addOnBackStackChangedListener(backStackListener)
        // The consent SDK starts before the drawer is built, which shows its entries once it has started.
        if (savedInstanceState == null) com.norsazo.utils.onetrust.OneTrustConsentHelper.start(this)
        drawerMenu = NavigationDrawerMenu(binding.navigationView, this, this, TextLookup.text(this, "shell_version"))
        d_2(1, this, binding.drawerLayout).accept(intent.extras)
        if (savedInstanceState == null) {
            ensureData()
            lorroviaUtils.lorrovia // the feedback SDK starts with the app (when its setting is on)
            if (preferences.getBoolean("is_first_time", true)) {
                supportFragmentManager.beginTransaction().add(android.R.id.content, TooltipFragment(), TOOLTIP_TAG).commit()
            }
            disposables.add(ApiClient.api.getCollections().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(FragmentResultConsumer(this, 6), DispatchingCallback(1)))
        }
        sessionState.initialised = true
    }

    /** The first screen goes in once the container has its view (from onStart on); a linked screen goes over it. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showRoot(HomeScreenFragment())
            openLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openLink(intent)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Opens a linked product (…/product/<id>) or colour (…/colour/<uid>), or says the link is bad. */
    private fun openLink(intent: Intent?) {
        val path = intent?.data?.pathSegments ?: return
        if (path.size < 2) return
        val id = path[path.size - 1]
        when (path[path.size - 2]) {
            "product" -> disposables.add(ApiClient.api.getProducts(emptyMap()).flattenAsObservable { it }
                .filter { it.productId == id }.firstElement()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadedValueConsumer(this, 3), Consumer { ActionDispatcher(this, 0).run() }, ActionDispatcher(this, 0)))
            "colour" -> disposables.add(ColorRepository.getInstance(this).getColorDetailsByColorId(id)
                .flatMapIterable { it }.firstElement()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addFragment(ColourGridFragment(it.uid), "tag_color_detail_page_fragment") },
                    { ActionRunnable(this, 2).run() }, ActionRunnable(this, 2)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen's own request (the result registry's codes, 0x10000 and up) is its own: no refresh over it.
        if (resultCode == RESULT_OK && requestCode < 0x10000) FragmentResultConsumer(ActivityResultDispatcher(this), 2).accept(data)
    }

    override fun onBackPressed() {
        val current = containerFragment.currentFragment()
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawers()
            supportFragmentManager.findFragmentByTag(TOOLTIP_TAG) != null -> closeTooltip()
            current is BackPressHandler && current.onBackPressed() -> Unit
            screens.backStackEntryCount > 1 -> if (current is BaseFragment) current.onBackPressed() else screens.popBackStack()
            else -> super.onBackPressed()
        }
    }

    /** The cart item opens the cart; the clear item goes to the screen on top. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_home_cart -> {
            addFragment(ShoppingCartFragment(), "ecommerce_fragment")
            true
        }
        R.id.action_home_clear -> containerFragment.currentFragment()?.onOptionsItemSelected(item) ?: false
        else -> super.onOptionsItemSelected(item)
    }

    /** Puts [fragment] on top of the content back stack; back comes back to the screen before. */
    @JvmOverloads
    fun addFragment(fragment: Fragment, tag: String? = null) = push(fragment, tag, false)

    /** Pushes with a slide-in. */
    fun openFragmentAnimation(fragment: Fragment) = push(fragment, null, true)

    /** Pushes over the tab's first screen, so that back goes there. */
    fun addFragmentFromHome(fragment: Fragment, tag: String) {
        if (screens.backStackEntryCount > 1) screens.popBackStack(screens.getBackStackEntryAt(1).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(fragment, tag)
    }

    /** Puts [fragment] in place of the screen on top, which back then skips. */
    fun replaceFragment(fragment: Fragment, tag: String) {
        if (screens.backStackEntryCount > 1) screens.popBackStack()
        addFragment(fragment, tag)
    }

    private fun push(fragment: Fragment, tag: String?, animated: Boolean) {
        val name = tag ?: fragment.javaClass.name
        val transaction = screens.beginTransaction()
        if (animated) transaction.setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left)
        transaction.replace(R.id.child_fragment_container, fragment, name).addToBackStack(name).commit()
    }

    /** Empties the content back stack and shows [fragment] as its first screen. */
    private fun showRoot(fragment: Fragment) {
        screens.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(fragment)
    }

    private fun isOpen(screen: Class<*>) = (0 until screens.backStackEntryCount).any { screens.getBackStackEntryAt(it).name == screen.name }

    private fun rootOf(tab: Int): Fragment = when (tab) {
        1 -> ProductsFragment()
        2 -> SearchFragment()
        3 -> StoreFinderFragment()
        4 -> MyIdeasFragment()
        else -> HomeScreenFragment()
    }

    /** Closes the tooltip and opens the Home tab. */
    fun navigateHome() {
        closeTooltip()
        tabNavigator.selectTab("Home")
    }

    /** Marks bottom tab [index] (0 home, 1 products, 2 search, 3 stores, 4 projects); openSection opens its screen. */
    fun selectTab(index: Int) {
        markingTab = true
        binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(index).itemId
        markingTab = false
    }

    /** Shows section [section] (2 and 4 products, 5 projects, else home) as the first screen. */
    override fun openSection(section: Int, args: Bundle?) {
        val fragment = when (section) {
            2, 4 -> ProductsFragment()
            5 -> MyIdeasFragment()
            else -> HomeScreenFragment()
        }
        fragment.arguments = args
        showRoot(fragment)
    }

    fun showErrorMessage(message: String) = SuggestionDialog.newInstance(message).show(supportFragmentManager, "MainActivity")

    fun openNixSensor() = addFragment(NixColorScannerFragment())

    /** Opens sign-in ([source] says where from); a signed-in user gets the profile instead. */
    fun openLogin(source: String, args: Bundle?) {
        if (com.norsazo.utils.AccountHelper.getInstance(this).isLoggedIn()) return addFragment(com.norsazo.views.fragments.userprofile.UserProfileFragment())
        AnalyticsTracker.getInstance().logEvent(Bundle().apply { putString("source", source.trim()) }, "login_initiated")
        val login = LoginFragment()
        login.arguments = args
        addFragment(login, LoginFragment::class.java.name)
    }

    /** After a sign-up from the newsletter sheet: logged, and thanked for. */
    fun onNewsletterSignup(email: String?) {
        AnalyticsTracker.getInstance().logEvent(null, "newsletter_signup")
        showErrorMessage(TextLookup.text(this, "newsletter_thankyou_msg1"))
    }

    /** Removes the first-run tooltip; it is not shown again. */
    fun closeTooltip() {
        supportFragmentManager.findFragmentByTag(TOOLTIP_TAG)?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        preferences.setBoolean("is_first_time", false)
        showBottomBar()
    }

    /** Starts the local data update unless it runs already. */
    fun ensureData() {
        if (supportFragmentManager.findFragmentByTag(DATA_UPDATE_TAG) == null) {
            supportFragmentManager.beginTransaction().add(DataUpdateFragment(), DATA_UPDATE_TAG).commit()
        }
    }

    fun updateFragment() = containerFragment.refresh()

    /** Fits the toolbar to the screen on top again. */
    fun updateToolbar() = backStackListener.onBackStackChanged()

    fun appContext() = applicationContext

    fun hideHomeButton() { binding.homeButton.visibility = View.GONE }
    fun showHomeButton() {
        binding.homeButton.visibility = View.VISIBLE
        binding.homeButton.isEnabled = true
    }
    fun hideMenuIcon() { binding.toolbar.navigationIcon = null }
    fun showMenuIcon() = binding.toolbar.setNavigationIcon(R.drawable.shell_menu)
    fun hideCartButton() { menu.findItem(R.id.action_home_cart).isVisible = false }
    fun showCartButton() { menu.findItem(R.id.action_home_cart).isVisible = CartViewModel.isCartEnabled(this) }
    fun hideToolbarTitle() { binding.toolbar.title = null }
    fun showToolbarTitle() { binding.toolbar.title = toolbarTitle }

    fun setToolbarTitle(title: String) {
        toolbarTitle = title
        showToolbarTitle()
    }

    fun showToolbarButtons() {
        binding.projectButton.visibility = View.VISIBLE
        showSearch()
    }

    fun showDrawerToggle() {
        showMenuIcon()
        showDrawer()
    }

    fun showDrawer() = binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    fun disableDrawer() = binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    fun showBottomBar() { binding.bottomNavigation.visibility = View.VISIBLE }
    fun hideBottomBar() { binding.bottomNavigation.visibility = View.GONE }
    fun showSearch() { binding.searchButton.visibility = View.VISIBLE }
    fun hideSearch() { binding.searchButton.visibility = View.GONE }
    fun setStatusBarTransparent() { window.statusBarColor = Color.TRANSPARENT }
    fun resetStatusBar() { window.statusBarColor = ContextCompat.getColor(this, R.color.shell_status_bar) }

    /** Opens tabs by name, and named places. */
    inner class Navigator {
        /** Opens the first screen of the tab named [name] (see TABS). */
        fun selectTab(name: String) {
            val tab = TABS.indexOf(name).coerceAtLeast(0)
            this@MainActivity.selectTab(tab)
            showRoot(rootOf(tab))
        }

        /** "storeSearch" opens the store search; a tab's name opens the tab. */
        fun navigate(route: String) = if (route == "storeSearch") addFragment(StoreSearchFragment()) else selectTab(route)
    }

    /** Whether the main screen is set up, and in front. */
    inner class SessionState {
        var initialised = false
        fun isAvailable() = !isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /** The analytics events the screens send. */
    class EventTracker {
        fun pushEvent(name: String) = AnalyticsTracker.getInstance().logEvent(null, name)
        fun trackSearch(term: String) = AnalyticsTracker.getInstance().logEvent(Bundle().apply { putString("search_term", term) }, "search")
    }

    /** The product actions ("saveProduct", "addToCart") the screen on top offers; "addToCart" needs the cart button. */
    inner class ProductActions {
        var actions: List<String> = emptyList()

        fun show(actions: List<String>) {
            this.actions = actions
            if ("addToCart" in actions) showCartButton()
        }
    }
}

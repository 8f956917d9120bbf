/*
 * Runs the colour jobs through MainActivity under Robolectric. Each test starts from launch(),
 * which empties StandInBackend.failing and resets the cached view-model factory before
 * TestApp.start(). Screens are reached by the drawer, the bottom navigation or by tapping shown
 * text: tap() finds the first visible TextView with exactly that text and climbs to the nearest
 * ancestor with a click listener. Every click is followed by settle(), which runs the main looper
 * two seconds ahead so delayed work lands before the next check. Collection sheets and messages
 * are read as the latest dialog, and openColour and openProductColours chain the routes most tests
 * share.
 */
package com.norsazo.jobs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.StandInBackend
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.setting
import com.norsazo.TestApp.top
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.ie.duluxtrade.R
import com.norsazo.persistance.repository.IdeaRepository
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColourSearchFragment
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.InspirationFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionRowsFragment
import com.norsazo.views.fragments.products.ProductDetailFragment
import com.norsazo.views.fragments.products.ProductsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The colour jobs (B1-B17) as a user runs them, on the stand-in backend (a tall screen: whole grids show). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class ColoursJobsTest {

    @Test
    fun b1_colourHomeShowsTheTabsOfItsFlow() {
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        val home = app.top as ColourHomeFragment
        // The home builds four tabs in this order. The colour picker drawer item opens the same
        // home on its third tab.
        assertEquals(listOf("All colours", "Trends", "Colour picker", "My colours"), home.pagerAdapter!!.titles)
        assertTrue(home.page().shows("Soft Cream"))
        // Settling after back lets the fragment pop finish before the next drawer tap.
        app.onBackPressed(); settle()
        app.drawer(R.id.navigation_item_colour_picker)
        assertEquals("Colour picker", (app.top as ColourHomeFragment).currentTab())
    }

    @Test
    fun b2_colourFinderOffersItsHowToVideoOnce() {
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        val home = app.top as ColourHomeFragment
        // Moving off the first tab and back onto it is what offers the how-to video.
        home.selectTab(1); home.selectTab(0)
        val video = latestDialog()
        assertTrue(video.shows("Finding a colour"))
        // The offer sets howToVideoPlayedColor. A second round therefore makes no new dialog, and
        // the latest dialog stays the first one.
        assertTrue(prefs().getBoolean("howToVideoPlayedColor", false))
        video.dismiss()
        home.selectTab(1); home.selectTab(0)
        assertSame(video, ShadowDialog.getLatestDialog())
    }

    @Test
    fun b3_colourHomeToolbarOpensTheCartGoesBackAndCloses() {
        // Both commerce flags and a stored line count of 2 must be in place before launch so the
        // toolbar badge reads 2.
        setting("ecommEnabled", true)
        setting("ecommerceEnabled", true)
        prefs().edit().putInt("total_line_items", 2).commit()
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        val toolbar = app.top!!.requireView()
        assertEquals("2", toolbar.findViewById<TextView>(R.id.tv_shopping_cart_badge).text)
        toolbar.findViewById<View>(R.id.shopping_cart_icon).click()
        assertTrue(app.top is ShoppingCartFragment)
        app.onBackPressed(); settle()
        // The back text on the colour home returns to the home screen.
        app.top!!.requireView().findViewById<View>(R.id.txtBack).click()
        assertTrue(app.top is HomeScreenFragment)
        app.openProductColours("Whites")
        // Close on a product's colour home returns to the product, which has recorded saveProduct
        // then addToCart in that order.
        app.top!!.requireView().findViewById<View>(R.id.close_btn).click()
        assertTrue(app.top is ProductDetailFragment)
        assertEquals(listOf("saveProduct", "addToCart"), app.productActions.actions)
    }

    @Test
    fun b4_pickedCollectionRebuildsTheColourTabs() {
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        val home = app.top as ColourHomeFragment
        // Whites opens the collection sheet, and picking Colours there rebuilds the page on
        // collection col2.
        home.page().tap("Whites")
        latestDialog().window!!.decorView.tap("Colours")
        val page = home.page()
        assertTrue(page.shows("Teal Bay") && !page.shows("Soft Cream"))
        assertEquals("col2", home.collectionId)
        assertEquals(listOf("1", "1", "2", "2"), page.texts(R.id.rowNumber))
        // The rebuild leaves four child fragments, one per tab, rather than adding a new set.
        assertEquals(4, home.childFragmentManager.fragments.size)
        page.tap("Colours")
        // Reopened, the sheet greys the first row (Whites) and shows the now current Colours row
        // in the accent colour.
        assertEquals(listOf(colour(R.color.grey_color), colour(R.color.colorAccent)), latestDialog().rowColours())
    }

    @Test
    fun b5_landingShowsColourFamiliesAndInspiration() {
        val app = launch()
        val landing = app.top!!.requireView()
        // The landing shows a family entry and its first colour, and Chalk White opens that
        // family's rows.
        assertTrue(landing.shows("Colour families") && landing.shows("Chalk White"))
        landing.tap("Chalk White")
        assertTrue(app.top is MultiCollectionRowsFragment && app.screen().shows("Pale Grey"))
        app.onBackPressed(); settle()
        // After back, the Inspiration entry opens the inspiration feed.
        app.screen().tap("Inspiration")
        assertTrue(app.top is InspirationFragment && app.screen().shows("Choosing a white"))
    }

    @Test
    fun b6_collectionGridShowsItsRowsAndOpensAPickedColour() {
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        val page = (app.top as ColourHomeFragment).page()
        // For each child of collectionRows, this lists its colourName texts in order: a row of two
        // colours, then a row of one.
        assertEquals(listOf(listOf("Chalk White", "Soft Cream"), listOf("Pale Grey")),
            page.findViewById<ViewGroup>(R.id.collectionRows).children().map { it.texts(R.id.colourName) })
        page.tap("Pale Grey")
        assertTrue(app.top is ColourGridFragment)
        assertEquals("Pale Grey", app.screen().findViewById<TextView>(R.id.primaryLabelTxt).text)
    }

    @Test
    fun b7_collectionSearchFindsColoursByName() {
        val app = launch()
        app.screen().tap("Chalk White")
        val search = (app.top as MultiCollectionRowsFragment).binding
        // The search ignores case, since cream finds Soft Cream.
        search.searchEditText.setText("cream"); settle()
        assertEquals(listOf("Soft Cream"), search.resultsView.texts(R.id.colourLabel))
        search.searchEditText.setText("zzz"); settle()
        assertTrue(search.noResultsView.isShown && search.noResultsView.text == "No colours match your search.")
        val field = search.searchEditText
        // A touch-up one pixel inside the right edge empties the field and hides the results
        // layout.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.width - 1f, field.height / 2f, 0)); settle()
        assertEquals("", field.text.toString())
        assertFalse(search.resultsLayout.isShown)
    }

    @Test
    fun b8_trendsShowTheGroupsOfThePickedCollection() {
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        val home = app.top as ColourHomeFragment
        // On the Trends tab, picking Colours in the sheet leaves the sheet showing.
        home.selectTab(1)
        home.page().tap("Whites")
        val sheet = latestDialog()
        sheet.window!!.decorView.tap("Colours")
        assertTrue(sheet.isShowing)
        val groups = home.page().findViewById<ViewGroup>(R.id.colourGroupsContainer).children()
        assertEquals(listOf(listOf("Teal Bay", "Fern", "Terracotta"), listOf("Midnight", "Sandstone", "Berry", "Chalk White")),
            groups.map { it.texts(R.id.colourName) })
        // The first group's title view is hidden.
        assertFalse(groups[0].findViewById<View>(R.id.titleText).isShown)
    }

    @Test
    fun b9_productColoursShowOneChipPerFamily() {
        val app = launch()
        // Coming from a product, only the All colours tab is built.
        app.openProductColours("Colours")
        val home = app.top as ColourHomeFragment
        assertEquals(listOf("All colours"), home.pagerAdapter!!.titles)
        val page = home.page()
        val chips = page.findViewById<ViewGroup>(R.id.chipContainer)
        // There is one chip per family, so two chips.
        assertEquals(2, chips.childCount)
        assertEquals(listOf("Chalk White", "Soft Cream"), page.findViewById<View>(R.id.colourGrid).texts(R.id.colourName))
        // Chip 1 switches the grid and family name to Colours.
        chips.getChildAt(1).click()
        assertEquals("Colours", page.findViewById<TextView>(R.id.familyName).text)
        assertEquals(listOf("Teal Bay", "Fern", "Terracotta", "Berry"), page.findViewById<View>(R.id.colourGrid).texts(R.id.colourName))
    }

    @Test
    fun b10_colourDetailShowsTheColourWithItsTabs() {
        val app = launch()
        app.openColour("Teal Bay")
        val detail = app.top as ColourGridFragment
        val page = detail.requireView()
        assertEquals(android.graphics.Color.WHITE, page.findViewById<TextView>(R.id.primaryLabelTxt).currentTextColor)
        assertEquals(listOf("Products", "Combinations"), (0 until detail.binding.tabLayout.tabCount).map { detail.binding.tabLayout.getTabAt(it)!!.text })
        detail.binding.tabLayout.getTabAt(1)!!.select(); settle()
        assertTrue(detail.binding.viewPager.shows("Fern") && detail.binding.viewPager.shows("Terracotta"))
        page.findViewById<View>(R.id.topSpacing).click()
        // The preview's ColorDrawable must carry Teal Bay's ARGB value.
        assertEquals(0xFF3D6E7A.toInt(), (app.screen().findViewById<View>(R.id.colourPreview).background as ColorDrawable).color)
        // Close on the preview keeps the same detail instance on top. The page's own close_btn
        // then goes home.
        app.screen().tap("Close")
        assertSame(detail, app.top)
        page.findViewById<View>(R.id.close_btn).click()
        assertTrue(app.top is HomeScreenFragment)
    }

    @Test
    fun b11_colourIsSavedToAPickedProject() {
        // With loginEnabled off, the add button offers the project list without a sign-in step.
        setting("loginEnabled", false)
        val app = launch()
        // blockingFirst waits for the repository's first emission, which is the saved idea with
        // its id.
        val idea = IdeaRepository().saveIdea(MyIdeaName().apply { ideaName = "Hall B11" }).blockingFirst()
        app.openColour("Soft Cream")
        app.screen().findViewById<View>(R.id.addRemoveBtn).click()
        latestDialog().window!!.decorView.tap("Hall B11")
        assertTrue(latestDialog().shows("Colour saved to 'Hall B11'"))
        // The chosen project now holds exactly Soft Cream's uid, c2.
        assertEquals(listOf("c2"), IdeaRepository().getAddedColorsForIdea(idea.ideaId).blockingFirst().map { it.colorUid })
    }

    @Test
    fun b12_visualiseOpensTheVisualizerOnTheColourWall() {
        val app = launch()
        app.openColour("Soft Cream")
        app.screen().findViewById<View>(R.id.visulaiseNowBtn).click()
        val args = (app.top as VisualizerFragment).requireArguments()
        // The visualizer receives the whole colour list of nine colours, and selectedPosition
        // indexes c2 within it.
        val wall = args.getParcelableArrayList<Color>("colorList")!!
        assertEquals(9, wall.size)
        assertEquals("c2", wall[args.getInt("selectedPosition")].uid)
    }

    @Test
    fun b13_productTabFindsTheColoursProductsAndTesters() {
        val app = launch()
        app.openColour("Soft Cream")
        app.screen().tap("View products in this colour")
        assertTrue(app.top is ProductDetailFragment && app.screen().shows("Matt Emulsion"))
        app.onBackPressed(); settle()
        // Shop testers opens a product list that has Matt Emulsion but not Satinwood.
        app.screen().tap("Shop testers")
        assertTrue(app.top is ProductsFragment)
        assertTrue(app.screen().shows("Matt Emulsion") && !app.screen().shows("Satinwood"))
    }

    @Test
    fun b14_recentlyViewedReopensAColour() {
        val app = launch()
        app.openColour("Soft Cream")
        // Two backs return from the detail through the family page to the landing.
        app.onBackPressed(); settle(); app.onBackPressed(); settle()
        app.screen().tap("Recently viewed")
        app.screen().tap("Soft Cream")
        // Opening from recently viewed sets launchedFromRecentlyViewed, and the detail opens
        // read-only.
        assertTrue(app.top is ColourGridFragment && app.launchedFromRecentlyViewed)
        assertEquals("Soft Cream", app.screen().findViewById<TextView>(R.id.primaryLabelTxt).text)
        assertTrue((app.top as ColourGridFragment).readOnly)
    }

    @Test
    fun b15_colourToolsTabShowsTheEnabledTools() {
        // All three tool flags are off before launch, so neither the sensor button nor the
        // scanner-plus button shows.
        for (flag in listOf("colourScannerEnabled", "showColorSensorPurchaseLink", "colourScannerPlusEnabled")) setting(flag, false)
        val app = launch()
        app.drawer(R.id.navigation_item_colour_picker)
        val off = (app.top as ColourHomeFragment).page()
        assertFalse(off.findViewById<View>(R.id.btnScanDevices).isShown || off.findViewById<View>(R.id.btn_colour_scanner_plus).isShown)
        // With the flags turned on, the page is reopened so it reads them again.
        for (flag in listOf("colourScannerEnabled", "showColorSensorPurchaseLink", "colourScannerPlusEnabled")) setting(flag, true)
        app.onBackPressed(); settle()
        app.drawer(R.id.navigation_item_colour_picker)
        val tools = (app.top as ColourHomeFragment).page()
        assertTrue(tools.shows("Colour sensor") && tools.shows("No colour sensor? Get one here"))
        tools.tap("Colours from a photo")
        assertTrue(app.top is ColourScannerPlusFragment)
        // After back, Pick colours around you opens the AR colour picker.
        app.onBackPressed(); settle()
        (app.top as ColourHomeFragment).page().tap("Pick colours around you")
        assertTrue(app.top is ColorPickerARFragment)
    }

    @Test
    fun b16_colourSelectionRowsOpenTheVisualiser() {
        val app = launch()
        app.screen().tap("Colour selection")
        // Colour selection lists three rows, and Colour scanner opens the visualizer.
        assertEquals(listOf("Visualiser", "Colour scanner", "Room visualiser"), app.screen().texts(R.id.titleText))
        app.screen().tap("Colour scanner")
        assertTrue(app.top is VisualizerFragment)
    }

    @Test
    fun b17_collectionSheetsMarkTheCurrentCollectionAndPassThePick() {
        val app = launch()
        app.drawer(R.id.navigation_item_colourselect)
        (app.top as ColourHomeFragment).page().tap("Whites")
        val sheet = latestDialog()
        // With Whites current, the first row is in the accent colour and the second is grey.
        assertEquals(listOf(colour(R.color.colorAccent), colour(R.color.grey_color)), sheet.rowColours())
        // Picking the current collection closes the sheet.
        sheet.window!!.decorView.tap("Whites")
        assertFalse(sheet.isShowing)
        app.onBackPressed(); settle()
        // From a product, picking Whites passes col1 to the colour home.
        app.openProductColours("Whites")
        assertEquals("col1", (app.top as ColourHomeFragment).collectionId)
    }

    // Rules and error paths the jobs rest on.

    @Test
    fun howToVideoIsNotOfferedWhenItCannotBeHad() {
        setting("consentEnabled", false)
        val app = launch()
        // Failing paths are added after launch() because launch() clears the set.
        StandInBackend.failing += "videos"
        app.drawer(R.id.navigation_item_colourselect)
        (app.top as ColourHomeFragment).apply { selectTab(1); selectTab(0) }
        // With consent off and the videos path failing, no dialog appears and the played flag
        // stays unset.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(prefs().getBoolean("howToVideoPlayedColor", false))
    }

    @Test
    fun colourSearchFiltersAndNamesEachColourOnce() {
        setting("colourSearchFilterEnabled", true)
        val app = launch()
        app.screen().tap("Chalk White")
        val search = (app.top as MultiCollectionRowsFragment).binding
        // With colourSearchFilterEnabled, e lists only Chalk White and Soft Cream.
        search.searchEditText.setText("e"); settle()
        assertEquals(listOf("Chalk White", "Soft Cream"), search.resultsView.texts(R.id.colourLabel))
        app.onBackPressed(); settle()
        app.screen().tap("Inspiration")
        val names = (app.top as ColourSearchFragment).binding.searchText.adapter
        // The inspiration search field's adapter holds nine names, with Chalk White counted
        // exactly once.
        assertEquals(9, names.count)
        assertTrue((0 until names.count).count { names.getItem(it) == "Chalk White" } == 1)
    }

    @Test
    fun colourSaveSaysWhenTheColourIsThereAndAsksToSignIn() {
        setting("loginEnabled", false)
        val app = launch()
        val idea = IdeaRepository().saveIdea(MyIdeaName().apply { ideaName = "Den B11" }).blockingFirst()
        // Soft Cream (c2) is already in the project before the add is tried.
        IdeaRepository().addColour(idea.ideaId, "c2", "col1").blockingFirst()
        app.openColour("Soft Cream")
        app.screen().findViewById<View>(R.id.addRemoveBtn).click()
        latestDialog().window!!.decorView.tap("Den B11")
        // The second add is refused with a message, and the project keeps its one colour.
        assertTrue(latestDialog().shows("This colour is already in 'Den B11'"))
        assertEquals(1, IdeaRepository().getAddedColorsForIdea(idea.ideaId).blockingFirst().size)
        // With login on and no active network, the add button answers with the offline message.
        setting("loginEnabled", true)
        offline()
        app.screen().findViewById<View>(R.id.addRemoveBtn).click()
        assertTrue(latestDialog().shows("You are offline. Go online to add to a project."))
    }

    @Test
    fun productTabDimsAnUnavailableTesterAndFindsProductsBySameName() {
        val app = launch()
        app.openColour("Pale Grey")
        val tester = app.screen().findViewById<View>(R.id.buyTesterButton)
        // An unavailable tester is drawn at half alpha, and its click leaves the detail on top.
        assertEquals(0.5f, tester.alpha)
        tester.click()
        assertTrue(app.top is ColourGridFragment)
        app.onBackPressed(); settle()
        // With the products path failing, the view products button is hidden.
        StandInBackend.failing += "products"
        app.screen().tap("Soft Cream")
        assertEquals("Soft Cream", app.screen().findViewById<TextView>(R.id.primaryLabelTxt).text)
        assertFalse(app.screen().findViewById<View>(R.id.viewProductsButton).isShown)
        // Once cleared, Chalk White opened from the trends tab shows the button again.
        StandInBackend.failing.clear()
        app.openColour("Chalk White", trends = true)
        assertTrue(app.screen().findViewById<View>(R.id.viewProductsButton).isShown)
    }

    @Test
    fun colourSelectionKeepsTheVisualiserWhenToolsCannotBeHad() {
        val app = launch()
        // With the tools path failing, only the Visualiser row remains.
        StandInBackend.failing += "tools"
        app.screen().tap("Colour selection")
        assertEquals(listOf("Visualiser"), app.screen().texts(R.id.titleText))
    }

    @Test
    fun colourSectionLeftWithinASecond() {
        val app = launch()
        // Only idle() runs here, without settle's two-second advance, and back must still land on
        // the home screen.
        app.findViewById<View>(R.id.navigation_item_colourselect).performClick(); idle()
        assertTrue(app.top is ColourHomeFragment)
        app.onBackPressed(); settle()
        assertTrue(app.top is HomeScreenFragment)
    }

    @Test
    fun colourDetailKeepsItsColourWhenTheDeviceTurns() {
        val app = launch()
        app.openColour("Soft Cream")
        // TestApp.rotate() returns the recreated activity, which must still show Soft Cream.
        val turned = TestApp.rotate()
        assertEquals("Soft Cream", turned.screen().findViewById<TextView>(R.id.primaryLabelTxt).text)
    }
}

/** Starts the app afresh: no failing paths, and view models made for this test's application. */
private fun launch(): MainActivity {
    StandInBackend.failing.clear()
    // AndroidViewModelFactory caches one instance in the static sInstance. Clearing it by
    // reflection makes the next request build a fresh factory.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    return TestApp.start()
}

/** Runs what waits on the main thread, the screens' delayed work included. */
private fun settle() {
    // Idle, then advance two seconds for delayed tasks, then idle again for the work those tasks
    // posted.
    idle()
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    idle()
}

/**
 * These are the app's shared preferences in private mode, the same file CalculatorJobsTest reads
 * for total_line_items.
 */
private fun prefs() = TestApp.context.getSharedPreferences("norsazo_preferences", 0)

private fun colour(id: Int) = TestApp.context.getColor(id)

private fun offline() {
    // A null active network makes the connectivity manager report no connection.
    val manager = TestApp.context.getSystemService(android.net.ConnectivityManager::class.java)
    org.robolectric.Shadows.shadowOf(manager).setActiveNetworkInfo(null)
}

private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

private fun Dialog.shows(text: String) = window!!.decorView.shows(text)

/** The text colours of a collection sheet's rows (the current collection's is highlighted). */
private fun Dialog.rowColours() = window!!.decorView.findViewById<ViewGroup>(R.id.recyclerView).children()
    .map { it.findViewById<TextView>(R.id.tv_item_recycler_view).currentTextColor }

private fun View.click() {
    // Every click settles, so its results are shown before the caller checks them.
    performClick()
    settle()
}

/**
 * This is a depth-first search that returns the first visible TextView whose whole text equals the
 * query. A view that is not visible ends the walk for its whole subtree.
 */
private fun View.find(text: String): View? {
    if (visibility != View.VISIBLE) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (child in children()) child.find(text)?.let { return it }
    return null
}

private fun View.shows(text: String) = find(text) != null

/** Taps the shown text (the nearest view that takes clicks). */
private fun View.tap(text: String) {
    // The walk climbs parents until one has a click listener. The !! fails if no ancestor has one.
    var view: View? = find(text) ?: throw AssertionError("'$text' is not shown")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.click()
}

private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

/** The shown texts of the views with this id, in order. */
private fun View.texts(id: Int): List<String> {
    // Hidden subtrees add nothing, and matches are collected in child order.
    if (visibility != View.VISIBLE) return emptyList()
    if (this.id == id && this is TextView) return listOf(text.toString())
    return if (this is ViewGroup) children().flatMap { it.texts(id) } else emptyList()
}

private fun MainActivity.screen() = top!!.requireView()

private fun MainActivity.drawer(item: Int) = findViewById<View>(item).click()

/** The colour section's page on show. */
private fun ColourHomeFragment.page() = pagerAdapter!!.getItem(binding.viewPager.currentItem).requireView()

private fun ColourHomeFragment.currentTab() = pagerAdapter!!.getPageTitle(binding.viewPager.currentItem)

/**
 * Selecting a tab is followed by a settle so the new page is laid out before it is read.
 */
private fun ColourHomeFragment.selectTab(index: Int) {
    binding.tabLayout.getTabAt(index)!!.select()
    settle()
}

/** Products tab, the first product, its colour choice, then a collection in the sheet: the product's colours. */
private fun MainActivity.openProductColours(collection: String) {
    // This selects the second bottom-navigation item, the products tab.
    binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(1).itemId
    settle()
    // The product's colour layout opens the collection sheet, and the named collection is picked
    // in it.
    screen().tap("Matt Emulsion")
    screen().findViewById<View>(R.id.selectColourLayout).click()
    latestDialog().window!!.decorView.tap(collection)
}

/** A colour's detail page: from the home landing's family (Whites), or from the trends tab (Colours). */
private fun MainActivity.openColour(name: String, trends: Boolean = name in listOf("Teal Bay", "Berry")) {
    if (!trends) {
        screen().tap("Chalk White")
        screen().tap(name)
        return
    }
    drawer(R.id.navigation_item_colourselect)
    val home = top as ColourHomeFragment
    home.selectTab(1)
    home.page().tap("Whites")
    latestDialog().window!!.decorView.tap("Colours")
    // On the Trends tab the sheet stays open after the pick, so it is dismissed and settled before
    // the colour is tapped.
    latestDialog().dismiss()
    settle()
    home.page().tap(name)
}

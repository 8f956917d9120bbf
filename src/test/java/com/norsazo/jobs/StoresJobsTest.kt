package com.norsazo.jobs

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.top
import com.norsazo.ie.duluxtrade.R
import com.norsazo.views.SimpleErrorDialog
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.StoreFilterSheet
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.StoreInfoFragment
import com.norsazo.views.fragments.stores.StoreListFragment
import com.norsazo.views.fragments.stores.StoreMapFragment
import com.norsazo.views.fragments.stores.StoreSearchFragment
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException

/** Store finder jobs E1-E8, run from the app's start on the stand-in backend's three stores. */
@RunWith(AppTestRunner::class)
class StoresJobsTest {
    /**
     * The context is cast to Application so the shadow can grant and deny permissions on it.
     */
    private val app get() = TestApp.context as Application
    private lateinit var activity: MainActivity

    /**
     * `failing` lives in a shared object and outlasts a test, so it is cleared after every test
     * whether the test passed or not.
     */
    @After
    fun backendWorks() = StandInBackend.failing.clear()

    /** The user stands at [lat], [lng]: GPS on and the stand-in location service reporting it. */
    private fun standAt(lat: Double, lng: Double) {
        // Tests call this before `openFinder`, so the GPS provider is on and has a fix when the
        // finder first asks for a location.
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /**
     * Granting both before the finder opens lets a test go straight to the results without
     * answering a permission request.
     */
    private fun allowLocation() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /** Starts the app and opens the store finder from the drawer. */
    private fun openFinder(): StoreFinderFragment {
        activity = TestApp.start()
        // Taps the drawer entry's view directly; the drawer is not opened first.
        activity.findViewById<View>(R.id.navigation_item_store).performClick()
        idle()
        return activity.top as StoreFinderFragment
    }

    private val StoreFinderFragment.search get() = childFragmentManager.findFragmentByTag("SEARCH_MAP_TAG") as StoreSearchFragment
    /**
     * Nullable because the map child may not exist at all, as when the finder opens offline.
     */
    private val StoreFinderFragment.map get() = childFragmentManager.findFragmentByTag("MAP_COMP_TAG") as StoreMapFragment?
    private val StoreFinderFragment.title get() = binding!!.toolbar.toolbarTitle.text.toString()

    /** The store list's rows as shown. */
    private fun rows(list: RecyclerView): List<TextView> {
        // A list with no adapter yet counts as empty.
        val adapter = list.adapter ?: return emptyList()
        // Each row is created and bound on its own from the adapter, so every item is counted,
        // even ones a laid-out list would leave off screen; the row text is the name, the address
        // and, when known, the distance, one per line.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView as TextView
        }
    }

    /**
     * The first line of a row is the store's name.
     */
    private fun names(finder: StoreFinderFragment) = rows(finder.search.binding.storeList).map { it.text.lines()[0] }

    /**
     * The `!!` fails the test when there is no map; each marker is a TextView such as "Harbour
     * (53.2900, -6.1300)".
     */
    private fun markers(finder: StoreFinderFragment) =
        finder.map!!.markers.let { m -> (0 until m.childCount).map { (m.getChildAt(it) as TextView).text.toString() } }

    private fun answerPermissions(granted: Boolean) {
        // Answers the activity's latest request for the same permissions it asked for.
        val request = shadowOf(activity).lastRequestedPermission!!
        val perms = request.requestedPermissions
        // The shadow app is updated too, so later permission checks agree with the answer given.
        if (granted) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        // One result per permission: 0 for granted and -1 for denied, which are the values of
        // PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { if (granted) 0 else -1 })
        idle()
    }

    /**
     * Both helpers read the latest dialog, so they must follow the step that raised it.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_dia).text.toString()
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun e1_asksForLocationThenSearchesAroundTheUser() {
        // The user stands at Harbour's own coordinates, so Harbour comes first at 0.0 km and the
        // others follow by distance.
        standAt(53.29, -6.13)
        val finder = openFinder()
        // Coarse is asked for before fine; later tests rely on this order for their result arrays.
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toList())
        answerPermissions(true)
        val first = rows(finder.search.binding.storeList)[0].text.toString()
        assertTrue(first, first.startsWith("Harbour") && first.endsWith("0.0 km"))
        assertEquals(listOf("Harbour", "City Centre", "Northside"), names(finder))
    }

    @Test
    fun refusedLocationExplainsThenLoadsWithoutGpsOrOpensSettings() {
        val finder = openFinder()
        // Because a rationale should be shown, the refusal brings the explaining dialog instead of
        // the settings prompt.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true)
        answerPermissions(false)
        assertEquals("Allow location access to find stores near you.", dialogText())
        dialogButton(R.id.btn_no).performClick()
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // With No, the stores load without a position: markers come in backend order and rows
        // carry no distance.
        assertEquals(listOf("City Centre (53.3498, -6.2603)", "Northside (53.3900, -6.2500)", "Harbour (53.2900, -6.1300)"), markers(finder))
        assertFalse(rows(finder.search.binding.storeList)[0].text.contains("km"))
        // Refused for good: Yes goes to the app's settings page.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, false)
        // A new start with both rationales off stands for a refusal for good, and the dialog's Yes
        // then opens the app's details settings.
        openFinder()
        answerPermissions(false)
        dialogButton(R.id.btn_yes).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun approximateLocationOnlyLoadsWithoutGps() {
        val finder = openFinder()
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        // Matches the requested order coarse then fine: coarse is granted (0) and fine is denied
        // (-1), and the finder loads as if it had no position.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1))
        idle()
        assertEquals(listOf("City Centre (53.3498, -6.2603)", "Northside (53.3900, -6.2500)", "Harbour (53.2900, -6.1300)"), markers(finder))
    }

    @Test
    fun e2_offlineShowsTheMessageAndRetryLoadsTheMap() {
        allowLocation()
        standAt(53.35, -6.26)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device offline before the finder opens.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val finder = openFinder()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SimpleErrorDialog.TAG) as SimpleErrorDialog
        assertEquals("You are offline.Please check your connection and try again.", dialog.errorBinding.descView.text.toString())
        assertNull(finder.map)
        // Brings the network back as Wi-Fi, building a connected NetworkInfo when the shadow has
        // none for that type.
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            ?: org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // OK on the offline dialog retries once the network is back, and the map then loads all
        // three stores.
        dialog.errorBinding.ok.performClick()
        idle()
        assertEquals(3, markers(finder).size)
        // Standing at 53.35, -6.26, next to City Centre at 53.3498, -6.2603, puts it first.
        assertEquals("City Centre", names(finder)[0])
    }

    @Test
    fun e3_showsTheStoresOnTheMapAndInTheList() {
        allowLocation()
        standAt(53.39, -6.25)
        val finder = openFinder()
        // Standing on Northside's coordinates orders the markers by distance: Northside, City
        // Centre (4.5 km), then Harbour.
        assertEquals(listOf("Northside (53.3900, -6.2500)", "City Centre (53.3498, -6.2603)", "Harbour (53.2900, -6.1300)"), markers(finder))
        val list = finder.search.binding.storeList
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("City Centre\n1 Main Street\n4.5 km", rows(list)[1].text.toString())
        // A tap on a marker shows that store's details.
        finder.map!!.markers.getChildAt(2).performClick()
        idle()
        val info = finder.childFragmentManager.findFragmentByTag("INFO_MAP_TAG") as StoreInfoFragment
        assertEquals("Harbour\n4 Quay\ntinting, parking", (info.view as TextView).text.toString())
    }

    @Test
    fun distancesInMilesNoStoresAndServerErrors() {
        allowLocation()
        standAt(53.39, -6.25)
        // With miles on, the 4.5 km to City Centre shows as 4.5 / 1.609 ≈ 2.8 mi.
        TestApp.setting("storeFinderDistanceInMiles", true)
        // The subscription is made before any finder opens, so it records the error from the
        // failing load later in the test.
        val errors = StoreEventBus.getInstance().errorSubject.test()
        var finder = openFinder()
        assertEquals("City Centre\n1 Main Street\n2.8 mi", rows(finder.search.binding.storeList)[1].text.toString())
        // No store matches: the empty view shows instead of the list.
        finder.search.showComponent(finder.search.storeListCallback, arrayListOf("trade", "parking"), false)
        idle()
        assertEquals(View.GONE, finder.search.binding.storeList.visibility)
        assertEquals(View.VISIBLE, finder.search.binding.noStoresView.visibility)
        // A server error reaches the error bus and nothing is listed.
        StandInBackend.failing += "stores"
        finder = openFinder()
        // With "stores" failing, the new finder lists nothing and the last error on the bus is the
        // HTTP failure.
        assertEquals(0, rows(finder.search.binding.storeList).size)
        assertTrue(errors.values().last() is HttpException)
        errors.dispose()
    }

    @Test
    fun e4_searchesStoresByText() {
        allowLocation()
        standAt(53.35, -6.26)
        val finder = openFinder()
        val field = finder.search.binding.searchEditText
        assertTrue(field.isEnabled)
        // Each text change filters at once; "north" leaves only Northside and "zzz" leaves
        // nothing, so the empty view shows.
        field.setText("north")
        assertEquals(listOf("Northside"), names(finder))
        field.setText("zzz")
        assertEquals(View.VISIBLE, finder.search.binding.noStoresView.visibility)
        field.setText("")
        assertEquals(3, names(finder).size)
        // The search key action must take focus away from the field.
        assertTrue(field.requestFocus())
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(field.hasFocus())
    }

    @Test
    fun e5_opensAStoresDetails() {
        allowLocation()
        standAt(53.35, -6.26)
        val finder = openFinder()
        // From 53.35, -6.26, row 1 is Northside, behind City Centre.
        rows(finder.search.binding.storeList)[1].performClick()
        idle()
        val info = finder.childFragmentManager.findFragmentByTag("STORE_DETAIL_FRAGMENT") as StoreInfoFragment
        assertEquals("Northside\n12 North Road\ntrade", (info.view as TextView).text.toString())
        assertTrue(info.requireView().isShown)
        assertEquals("Find a store", finder.title)
        // The details are pushed onto the finder's own back stack under their tag, while the title
        // stays "Find a store".
        assertEquals("STORE_DETAIL_FRAGMENT", finder.childFragmentManager.getBackStackEntryAt(0).name)
    }

    @Test
    fun e6_filtersStores() {
        allowLocation()
        standAt(53.35, -6.26)
        val finder = openFinder()
        val search = finder.search
        search.binding.ivFilter.performClick()
        idle()
        val filter = finder.childFragmentManager.findFragmentByTag("STORE_FILTER_FRAGMENT") as StoreListFragment
        // Box order follows the filter list: index 1 is Tinting.
        val boxes = (0 until filter.binding.filterList.childCount).map { filter.binding.filterList.getChildAt(it) as CheckBox }
        assertEquals(listOf("Trade counter", "Tinting", "Parking"), boxes.map { it.text.toString() })
        val emitted = StoreEventBus.getInstance().selectedFilters.test()
        boxes[1].isChecked = true
        filter.binding.applyButton.performClick()
        idle()
        // One checked box makes the badge show "1"; City Centre and Harbour are the stores with
        // tinting.
        assertEquals("1", search.binding.filterCountText.text.toString())
        assertEquals(View.VISIBLE, search.binding.filterCountText.visibility)
        assertEquals(listOf("City Centre", "Harbour"), names(finder))
        assertEquals(listOf("tinting"), emitted.values().last())
        assertEquals(2, markers(finder).size)
        // After Apply the filter screen is either gone or no longer added.
        assertNull(finder.childFragmentManager.findFragmentByTag("STORE_FILTER_FRAGMENT")?.takeIf { it.isAdded })
        emitted.dispose()
    }

    @Test
    fun filterSheetFromTheToolbarAndClearingTheFilters() {
        allowLocation()
        standAt(53.35, -6.26)
        val finder = openFinder()
        finder.requireView().findViewById<View>(R.id.filter_icon).performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("StoreFilterBottomSheetDialogFragment") as StoreFilterSheet
        (sheet.binding.filterList.getChildAt(2) as CheckBox).isChecked = true
        sheet.binding.applyButton.performClick()
        idle()
        assertEquals(listOf("Harbour"), names(finder))
        // The filter screen's Clear then Apply lists every store again and hides the badge.
        finder.search.binding.ivFilter.performClick()
        idle()
        val filter = finder.childFragmentManager.findFragmentByTag("STORE_FILTER_FRAGMENT") as StoreListFragment
        // Clear, then Apply empties the filters, so all three stores return and the badge hides.
        filter.binding.clearButton.performClick()
        filter.binding.applyButton.performClick()
        idle()
        assertEquals(View.GONE, finder.search.binding.filterCountText.visibility)
        assertEquals(3, names(finder).size)
    }

    @Test
    fun e7_searchesTheMapArea() {
        allowLocation()
        standAt(53.35, -6.26)
        val finder = openFinder()
        val button = finder.binding!!.searchThisLocation
        // A drag of 40 px down moves the map's centre north, to 53.39, -6.26.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 40f))
            // Each event of the drag goes to the markers view at x 10, y 10 plus the offset,
            // ending 40 px below where it started.
            finder.map!!.markers.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f + y, 0))
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Search this area", button.text.toString())
        button.performClick()
        idle()
        // The area search centres on 53.39, so Northside leads both the markers and the list, and
        // the title turns to "Stores".
        assertEquals("Northside (53.3900, -6.2500)", markers(finder)[0])
        assertEquals("Northside", names(finder)[0])
        assertEquals("Stores", finder.title)
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun e8_backClosesTheResultsThenTheFinder() {
        allowLocation()
        standAt(53.35, -6.26)
        val finder = openFinder()
        val list = finder.search.binding.storeList
        // The first back only hides the results and keeps the finder on top; the second leaves for
        // the home screen.
        activity.onBackPressed()
        idle()
        assertEquals(View.GONE, list.visibility)
        assertEquals("Find a store", finder.title)
        assertTrue(activity.top is StoreFinderFragment)
        activity.onBackPressed()
        idle()
        assertTrue(activity.top is HomeScreenFragment)
    }
}

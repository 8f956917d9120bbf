/*
 * Hosts the store finder screen, whose map, search and info child fragments sit in three
 * containers and whose GPS use is settled by a permission and location-settings flow.
 * onViewCreated shows the search child, subscribes to bus events and store filters, and starts the
 * chain checkLocationPermission, then checkLocationSettings, then checkNetworkThenLoad, then
 * loadMapComponents. The permission result and the settings resolution result re-enter that chain
 * through onRequestPermissionsResult and onActivityResult. A single shared locationBundle carries
 * the GPS flag and coordinates to every child. The LocationHelper callback keeps userLatitude and
 * userLongitude current, and the subscriptions gathered in disposables are cleared with the view.
 */
package com.norsazo.views.fragments.stores

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsazo.databinding.FragmentStoreFinderBinding
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.ie.duluxtrade.R
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BackPressHandler
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.HomeFragment
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.NetworkUtils
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.StoreFilterSheet
import com.norsazo.views.SimpleErrorDialog
import com.norsazo.views.fragments.stores.interfaces.LocationUpdateListener
import com.norsazo.views.fragments.stores.utils.LocationHelper
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import kotlin.jvm.internal.TextLookup
import java.util.ArrayList
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoOnEach

class StoreFinderFragment : BaseStoreFragment(), HomeFragment, BaseFragment.FilterListener, StoreFilterSheet.Callback, NetworkUtils.DialogListener, BackPressHandler {

    var viewModel: StoreViewModel? = null
    var binding: FragmentStoreFinderBinding? = null
    var locationHelper: LocationHelper? = null
    /**
     * One Bundle instance is given to every child, so each child sees the same keys. USER_LAT and
     * USER_LONG are written only when GPS is used, which leaves older coordinates in place after a
     * later load without GPS.
     */
    var locationBundle: Bundle = Bundle()
    var initialized = false
    /**
     * Stays 0.0 until the LocationHelper callback fires, so a load with GPS before the first
     * update passes 0.0, 0.0 to the children.
     */
    var userLatitude: Double = 0.toDouble()
    var userLongitude: Double = 0.toDouble()
    var useGps = false
    var storeContext: Context? = null
    var dialog: AlertDialogHelper? = null
    var subscription: LambdaObserver<*>? = null
    var appFeatureFlags: AppFeatureFlags? = null
    var lastLatitude: Double? = null
    var lastLongitude: Double? = null
    var subFilters: List<StoreSubFilter>? = null
    var storeList: ArrayList<Any>? = null
    /**
     * StoreEventObserver also adds its subscription here, so clearing this in onDestroyView ends
     * the bus events together with the filter stream.
     */
    val disposables = CompositeDisposable()

    /**
     * Every call makes a new instance of each child and replaces whatever sits in its container.
     * Called with true, it first copies the current coordinates into lastLatitude, lastLongitude
     * and the bundle.
     */
    fun loadMapComponents(useGps: Boolean) {
        this.useGps = useGps
        locationBundle.putBoolean("USE_GPS", useGps)
        if (useGps) {
            lastLatitude = userLatitude
            lastLongitude = userLongitude
            locationBundle.putDouble("USER_LAT", userLatitude)
            locationBundle.putDouble("USER_LONG", userLongitude)
        }
        binding!!.toolbar.toolbarTitle.text = TextLookup.text(requireContext(),"productdetails_Findastore")
        // Because info is shown last, the final title comes from its branch of showComponent: the
        // productdetails_Findastore text.
        showComponent(StoreMapFragment(), "MAP_COMP_TAG", locationBundle)
        showComponent(StoreSearchFragment(), "SEARCH_MAP_TAG", locationBundle)
        showComponent(StoreInfoFragment(), "INFO_MAP_TAG", locationBundle)
    }

    /**
     * Stores the flag even when there is no network, so a retry through retryLoad loads with the
     * same GPS choice.
     */
    fun checkNetworkThenLoad(useGps: Boolean) {
        this.useGps = useGps
        if (NetworkUtils.isNetworkAvailable(context)) {
            loadMapComponents(useGps)
        } else if (activity != null) {
            dialog = AlertDialogHelper()
            val errorStr = TextLookup.text(storeContext, "akzo_storelocator_network_error_msg") + "." +
                    TextLookup.text(storeContext, "akzo_storelocator_connection_error_msg") + "."
            val args = Bundle()
            args.putString("description", errorStr)
            val dialog = SimpleErrorDialog()
            dialog.arguments = args
            val fm = (requireContext() as MainActivity).supportFragmentManager
            // The fragment itself is the dialog callback, and retryLoad re-runs this check with
            // the stored useGps.
            dialog.dialogCallback = this
            dialog.show(fm, SimpleErrorDialog.TAG)
        }
    }



    /**
     * The tag chooses both the container and the toolbar title text. Any tag other than the search
     * or map tag falls through to the info container.
     */
    fun showComponent(fragment: BaseStoreFragment, tag: String, bundle: Bundle?) {
        bundle?.let { fragment.arguments = it }
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        fragment.arguments = bundle
        if (TextUtils.equals(tag, "SEARCH_MAP_TAG")) {
            binding!!.toolbar.toolbarTitle.text =  TextLookup.text(requireContext(),"homepage_store_list")
            ft.replace(R.id.search_component, fragment, tag)
        } else if (TextUtils.equals(tag, "MAP_COMP_TAG")) {
            binding!!.toolbar.toolbarTitle.text = TextLookup.text(requireContext(),"productdetails_Findastore")
            ft.replace(R.id.map_component, fragment, tag)
        } else {
            binding!!.toolbar.toolbarTitle.text = TextLookup.text(requireContext(),"productdetails_Findastore")
            ft.replace(R.id.info_component, fragment, tag)
        }

        // commit only schedules the transaction, so the child is not yet in childFragmentManager
        // when this method returns.
        ft.commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Nulled again in onDestroy, and the permission checks below dereference it with !!.
        storeContext = this.context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener only stores the coordinates. They reach the children only when
        // loadMapComponents next copies them into the bundle.
        locationHelper = LocationHelper(context, object : LocationUpdateListener { override fun onLocationUpdated(latitude: Double, longitude: Double) { userLatitude = latitude; userLongitude = longitude } })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_finder, container, false)
        binding!!.searchLabel.text = TextLookup.text(requireContext(),"homepage_store_list")
        // The permission-refusal dialogs in onRequestPermissionsResult rely on this instance
        // existing, because they use dialog!! without creating it.
        dialog = AlertDialogHelper()
        setBottomNavigationVisible(true)
        viewModel = ViewModelProvider(this).get(StoreViewModel::class.java)
        androidx.activity.p.x("Screen View", "View", "stores")
        return binding!!.root
    }
    fun checkLocationPermission() {
        if ((ContextCompat.checkSelfPermission(storeContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(storeContext!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // Request code 44 must match onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 44)
        } else {
            checkLocationSettings()
        }
    }

    // Uses the Play services settings check when available, otherwise only asks the platform GPS provider.
    fun checkLocationSettings() {
        // Location updates start here, before GPS availability is known, so the coordinates may be
        // filled by the time the map loads.
        val helper = locationHelper!!.apply { requestLocation() }
        val onGpsStatus: (Boolean) -> Unit = { gpsEnabled -> checkNetworkThenLoad(gpsEnabled) }
        val helperContext = helper.context
        // A result of 0 is ConnectionResult.SUCCESS. On any other value, only the platform GPS
        // provider's state decides the outcome.
        if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(helperContext) == 0) {
            val locationManager = helperContext.getSystemService("location") as LocationManager
            val settingsClient = LocationServices.getSettingsClient(helperContext)
            val request = LocationRequest.create()
            request.setPriority(100)
            request.setInterval(10000L)
            request.setFastestInterval(2000L)
            val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
            // With the GPS provider already enabled, the stores load with GPS and the settings
            // request is never sent.
            if (locationManager.isProviderEnabled("gps")) {
                onGpsStatus(true)
            } else {
                val task = settingsClient.checkLocationSettings(settingsRequest)
                val hostActivity = helperContext as Activity
                // Tying the listeners to the host activity removes them when that activity stops,
                // so a late result then triggers no load.
                task.addOnSuccessListener(hostActivity) { onGpsStatus(true) }
                // Only resolvable failures start the resolution. Any other failure loads without
                // GPS.
                task.addOnFailureListener(hostActivity) { exception ->
                    if (exception is ResolvableApiException) {
                        startIntentSenderForResult(exception.resolution.intentSender, 999, null, 0, 0, 0, null)
                    } else {
                        onGpsStatus(false)
                    }
                }
            }
        } else if (helper.gpsTracker.locationManager.isProviderEnabled("gps")) {
            onGpsStatus(true)
        } else {
            onGpsStatus(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 999 is the one passed to startIntentSenderForResult in
            // checkLocationSettings. Any other request code is ignored here.
            999 -> when (resultCode) {
                // After the user accepts the resolution, the settings check runs again, and the
                // enabled GPS provider now leads to a load with GPS.
                Activity.RESULT_OK -> checkLocationSettings()
                else -> if (activity != null) {
                    dialog = AlertDialogHelper()
                    dialog!!.showWithoutCloseButton(activity, TextLookup.text(storeContext,"akzo_storelocator_device_location_permission_msg"))
                    dialog!!.yesButton.setOnClickListener { dialog!!.dismiss(); checkLocationSettings() }
                    dialog!!.noButton.setOnClickListener { dialog!!.dismiss(); checkNetworkThenLoad(false) }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            44 -> {
                // The results do not keep the request order, so any grant counts.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    // Granting only coarse does not reach the settings check (fine must also be
                    // held); the stores then load without GPS.
                    if (ContextCompat.checkSelfPermission(storeContext!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        checkLocationSettings()
                    } else {
                        checkNetworkThenLoad(false)
                    }
                } else if (activity != null) {
                    // permissions[1] is one of the two location permissions, both refused here.
                    // When no rationale is shown, the user is sent to the app's system settings
                    // page instead of being asked again.
                    val showRationale = permissions.size >= 2 && permissions[1] != null && !permissions[1].isEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permissions[1])
                    if (!showRationale) {
                        dialog!!.showWithoutCloseButton(activity, TextLookup.text(storeContext,"akzo_storelocator_device_location_permission_msg"))
                        dialog!!.yesButton.setOnClickListener { dialog!!.dismiss()
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                        }
                        dialog!!.noButton.setOnClickListener { try {
                            dialog!!.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } }
                    } else {
                        // When a rationale can be shown, both buttons dismiss the dialog and load
                        // the stores without GPS, so the permission is not requested again here.
                        dialog!!.showWithoutCloseButton(activity, TextLookup.text(storeContext,"akzo_storelocator_device_location_permission_msg"))
                        dialog!!.yesButton.setOnClickListener { dialog!!.dismiss(); checkNetworkThenLoad(false) }
                        dialog!!.noButton.setOnClickListener { dialog!!.dismiss(); checkNetworkThenLoad(false) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This subscription is not added to disposables, so clearing that composite in
        // onDestroyView does not end it.
        StoreEventBus.getInstance().selectionSubject.subscribe(StoreSelectionObserver(this))
        // The search child appears at once, before the permission flow finishes. A later
        // loadMapComponents replaces it with a new instance.
        showComponent(StoreSearchFragment(), "SEARCH_MAP_TAG", locationBundle)
        showToolbarWithFilterButton(view, TextLookup.text(requireContext(),"productdetails_Findastore"),this)
        checkLocationPermission()
        binding!!.mapIcon.scaleType = ImageView.ScaleType.CENTER
        binding!!.mapIcon.setOnClickListener { }
        binding!!.searchLabel.setOnClickListener { onBackPressed() }
        // Each emission is kept in subFilters when it is a List and otherwise becomes null through
        // the safe cast. Errors are swallowed by the empty consumer.
        val d = ObservableDoOnEach(
                viewModel!!.observeStoreFilters(),
                { filters -> subFilters = filters as? List<StoreSubFilter> },
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
        ).subscribe()
        disposables.add(d)
        appFeatureFlags = AppFeatureFlags(context)
        // Reset to an empty list every time the view is created.
        storeList = ArrayList()
        StoreEventBus.getInstance().mapViewEvents.subscribe(StoreEventObserver(this))
        // Reloads all three children with the last GPS choice, then posts the hide event, which
        // StoreEventObserver turns into View.GONE for this button.
        binding!!.searchThisLocation.setOnClickListener {
            loadMapComponents(useGps)
            StoreEventBus.getInstance().mapViewEvents.onNext("HIDE_SEARCH_THIS_LOCATION")
        }
    }

    override fun retryLoad() {
        checkNetworkThenLoad(useGps)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bus and filter subscriptions are made again in onViewCreated.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        storeContext = null
        // Only an assigned observer is disposed. The field is never set anywhere in this class.
        if (subscription != null) {
            DisposableHelper.dispose(subscription!!)
        }
    }

    override fun logStoreSearch() {
        // Tracks a search only while an activity is attached and the store search feature flag is
        // on.
        if (activity!= null && appFeatureFlags!!.isStoreSearchEnabled()) {
            (activity as MainActivity).analyticsTracker.trackSearch("storeSearch")
        }
    }

    override fun onBackPressed(): Boolean {
        logStoreSearch()
        // Those views are looked up through the activity, so an open result list or empty view is
        // closed first and the back press stops there. For example, with results visible, one
        // press hides them and restores the title, and a second press pops a back stack.
        if (activity!!.findViewById<View>(R.id.rvSearchResults).visibility == View.VISIBLE
                || activity!!.findViewById<View>(R.id.llEmptyView).visibility == View.VISIBLE) {
            binding!!.toolbar.toolbarTitle.text = TextLookup.text(requireContext(),"productdetails_Findastore")
            activity!!.findViewById<View>(R.id.edStoreSearch).clearFocus()
            activity!!.findViewById<View>(R.id.rvSearchResults).visibility = View.GONE
            activity!!.findViewById<View>(R.id.llEmptyView).visibility = View.GONE
        } else {
            // The child back stack is popped before the parent manager's, so child transactions
            // are undone before this fragment is left.
            if (childFragmentManager.getBackStackEntryCount()>0) {
                childFragmentManager.popBackStackImmediate()
            } else {
                fragmentManager!!.popBackStackImmediate()
            }
        }
        // Always reports the back press as handled, including after a pop of the parent stack.
        return true
    }

    /** The map part. */
    val mapController: StoreMapFragment
        get() = childFragmentManager.findFragmentByTag("MAP_COMP_TAG") as? StoreMapFragment ?: StoreMapFragment()

    /**
     * Reloads with the last GPS choice and the coordinates current at call time.
     */
    fun refreshStores() = loadMapComponents(useGps)

    companion object {

        const val DEFAULT_VALUE = 0
    }

}

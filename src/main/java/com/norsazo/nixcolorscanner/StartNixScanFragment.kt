/*
 * Runs a colour-scan screen that gets connection, battery, error and result callbacks from a
 * shared ScanManager through ScanListener. It shows progress and errors in a ScanStatusView
 * overlay and passes each result to a ScanViewModel shared with the activity. In onViewCreated,
 * scanState (copied from ScanUtils.scanStatus) decides whether to begin a connection or to start
 * scanning at once. Each connection loads the stored collection colors into colors, which
 * startScan later hands to the manager. A result for request code 10 sets launchType, reconnecting
 * and disconnectPending, and these decide how the next view creation and the next disconnect are
 * handled.
 */
package com.norsazo.nixcolorscanner

import app.runnables.BundleFactory
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.norsazo.MainApplication
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.databinding.FragmentStartNixColorScanBinding
import com.norsazo.entity.colors.Color
import com.norsazo.framework.base.BaseFragment
import com.norsazo.ie.duluxtrade.R
import scanresult.ColorMatch
import com.norsazo.nixcolorscanner.customviews.MessageDialog
import com.norsazo.nixcolorscanner.customviews.ScanStatusView
import com.norsazo.nixcolorscanner.interfaces.ScanListener
import com.norsazo.nixcolorscanner.utils.ScanUtils
import com.norsazo.nixcolorscanner.viewmodels.ScanViewModel
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.DialogUtils
import com.norsazo.views.SuggestionSheet
import com.norsazo.views.activities.MainActivity
import com.nixsensor.universalsdk.n
import com.nixsensor.universalsdk.o
import kotlin.jvm.internal.TextLookup
import org.json.JSONArray
import java.util.ArrayList
import java.util.HashSet
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.schedulers.Schedulers

class StartNixScanFragment : BaseFragment, ScanListener, SuggestionSheet.SuggestionListener {

    lateinit var binding: FragmentStartNixColorScanBinding
    var device: o? = null
    var scanManager: ScanManager? = null
    /**
     * Holds 1, 2 or 3, taken from the LAUNCH_TYPE extra in onActivityResult; only values other
     * than 1 make onDeviceConnected show the connected message.
     */
    var launchType = 1
    lateinit var statusView: ScanStatusView
    /**
     * Set when onActivityResult disconnects for launch types 2 and 3, so that onViewCreated in
     * state 1 does not start a new connection; it is reset at the end of every onViewCreated.
     */
    var reconnecting = false
    /**
     * Set only for launch type 3, so that the next onDeviceDisconnected closes this screen instead
     * of showing the suggestion sheet.
     */
    var disconnectPending = false
    /**
     * Captured in onCreate; the callbacks cast it to MainActivity, so the fragment must be hosted
     * by that activity.
     */
    var fragmentContext: Context? = null
    lateinit var viewModel: ScanViewModel
    val disposables = CompositeDisposable()
    /**
     * Nothing in this class fills this map, so a scan starts only when it or colors holds entries.
     */
    val sampleMap = HashMap<Any, Any>()
    var colors: List<Color> = ArrayList()
    /**
     * Serves only as a non-null gate in showScanProgress; the battery text itself uses a different
     * key.
     */
    var batteryTitle: String? = null
    /**
     * Packed ARGB of the last scanned sample, or 0 when no colour is available.
     */
    var colorRgb: Int = 0
    lateinit var featureFlags: AppFeatureFlags
    var scanState: Int = 0

    constructor() : super()

    /**
     * With a device, the ScanManager singleton and its deviceScanner are created once and then
     * reused, but the cache is cleared on every such construction. The no-argument constructor
     * leaves device and scanManager null, so the connection branch in onViewCreated is skipped
     * through device?.run.
     */
    constructor(device: o?) : super() {
        this.device = device
        if (device != null) {
            // Built before the fragment is attached, and shared for good: the application's context.
            val context: Context = MainApplication.instance
            if (ScanManager.instance == null) {
                ScanManager.instance = ScanManager()
                ScanManager.deviceScanner = com.nixsensor.universalsdk.h_2(context)
            }
            ScanManager.cache.clear()
            scanManager = ScanManager.instance
        }
    }

    fun showConnectingStatus() {
        val message = TextLookup.text(fragmentContext, "scanner_connecting_device_msg")
        statusView.statusText.text = message
        statusView.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        statusView.showStatus()
    }

    /**
     * A level of -1 is treated as unknown and leaves the text unchanged; a level of 80 gives the
     * title, a space and "80%". Exceptions are caught because requireContext throws once the
     * fragment is detached.
     */
    fun showScanProgress(batteryLevel: Int) {
        if (batteryTitle != null && batteryLevel != -1) {
            try {
                val battery =
                        TextLookup.text(requireContext(), "scanner_sikkens_color_sensor_title") + " " + batteryLevel + "%"
                binding.batteryText.text = battery
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    /**
     * A scan is only sent to the device when the manager is connected and there is something to
     * match against. Otherwise control falls through to onColorScanned(null, null), which reports
     * colorRgb 0 to the view model.
     */
    fun startScan() {
        statusView.setMessage(TextLookup.text(fragmentContext, "scanner_devicescanning"))
        statusView.showStatus()
        if (scanManager!!.isConnected) {
            if (sampleMap.isNotEmpty() || colors.isNotEmpty()) {
                // Stays unclickable until onColorScanned or showAmbientLightError, or a scan that
                // fails to start (logged and shown as an error), makes it clickable again.
                binding.scanButton.isClickable = false
                try {
                    val manager = scanManager!!
                    device?.let { nixDevice ->
                        manager.sampleMap = sampleMap
                        manager.colors = colors
                        nixDevice.J(manager)
                    }
                } catch (ex: Exception) {
                    ex.message
                    binding.scanButton.isClickable = true
                    statusView.runAfterAnimation(null)
                    androidx.appcompat.b_2.w(ex.toString())
                    showFailedError()
                }
                return
            }
        }
        statusView.runAfterAnimation(null)
        onColorScanned(null, null)
    }

    /**
     * Re-enables the scan button and records status 3 before the result is processed. The view
     * model call is deferred with runAfterAnimation so it runs after the status overlay's
     * animation ends.
     */
    override fun onColorScanned(scan: n?, colorStripColorSet: ColorMatch?) {
        binding.scanButton.isClickable = true
        if (ScanManager.deviceScanner.b() == 2) {
            ScanManager.deviceScanner.c()
        }
        ScanUtils.scanStatus = 3
        val scannedDevice = scanManager!!.device
        androidx.appcompat.b_2.G("nix_scan", if (scannedDevice != null) scannedDevice.j() else "")
        // The analytics event is pushed only when there is an activity and the feature flag is
        // enabled.
        if (activity as MainActivity? != null && featureFlags.isEnabled()) {
            (activity as MainActivity).analyticsTracker.pushEvent("colorSensor")
        }

        if (colorStripColorSet != null) {
            // A match set whose two lists are both empty forces colorRgb to 0, even when a scan is
            // present.
            if ((colorStripColorSet.second as List<*>).isEmpty() && (colorStripColorSet.first as List<*>).isEmpty()) {
                colorRgb = 0
            } else if (scan != null) {
                val rgb = (scan as com.nixsensor.universalsdk.a_2).b()
                // Channels are packed with full alpha; for example, rgb [200, 100, 50] gives
                // 0xFFC86432.
                colorRgb = android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2])
            } else {
                colorRgb = 0
            }
            statusView.runAfterAnimation {
                viewModel.handleScanData(activity, colorStripColorSet, colorRgb)
            }
        } else {
            if (scan != null) {
                val rgb = (scan as com.nixsensor.universalsdk.a_2).b()
                colorRgb = android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2])
            } else {
                colorRgb = 0
            }
            statusView.runAfterAnimation {
                viewModel.handleScanData(activity, null, colorRgb)
            }
        }
    }

    /**
     * Only the fixed unsupported-device text is shown; the error string is passed to b_2.w.
     * Clicking the icon or the OK button dismisses the dialog and, if the fragment is visible and
     * nested, disconnects and pops the parent's child back stack.
     */
    override fun showUnsupportedDeviceError(error: String) {
        androidx.appcompat.b_2.w(error)
        val msgDialog = MessageDialog(fragmentContext)
        msgDialog.dialogWidth = computeDialogWidth()
        msgDialog.listener = object : MessageDialog.ActionListener {
            override fun onIconClick(dismissBtn: ImageView) {
                onClick(dismissBtn)
            }

            override fun onClick(
                    view: View
            ) {
                msgDialog.dismiss()
                if (isVisible && parentFragment != null) {
                    scanManager?.disconnect()
                    parentFragment!!.childFragmentManager.popBackStack()
                }
            }
        }
        msgDialog.setContent(R.drawable.ic_nix_error,
                TextLookup.text(fragmentContext,
                        "scanner_device_not_supported_error_msg"),
                "")
        msgDialog.actionButton.text = TextLookup.text(fragmentContext, "workspace_ok")
    }

    /**
     * Re-enables the scan button and ends the overlay before the dialog appears. Here the icon
     * only dismisses the dialog, and the action button dismisses it and calls startScan again.
     */
    override fun showAmbientLightError(error: String) {
        binding.scanButton.isClickable = true
        statusView.runAfterAnimation(null)
        androidx.appcompat.b_2.w(error)
        val msgDialog = MessageDialog(fragmentContext)
        msgDialog.dialogWidth = computeDialogWidth()
        msgDialog.listener = object : MessageDialog.ActionListener {
            override fun onIconClick(
                    dismissBtn: ImageView
            ) {
                msgDialog.dismiss()
            }

            override fun onClick(
                    view: View
            ) {
                msgDialog.dismiss()
                startScan()
            }
        }
        msgDialog.setContent(R.drawable.ic_nix_ambient_light, TextLookup.text(fragmentContext, "scanner_ambient_light_error_msg"),
                TextLookup.text(fragmentContext, "scanner_error_ambientlightdescription"))

        msgDialog.actionButton.text = TextLookup.text(fragmentContext, "scanner_scan_again_title")
    }

    /**
     * Works the same way as showUnsupportedDeviceError, but with the connection error text, which
     * is also what is passed to b_2.w.
     */
    override fun showConnectionError() {
        androidx.appcompat.b_2.w(TextLookup.text(fragmentContext,
                "scanner_connection_error_msg"))
        val msgDialog = MessageDialog(fragmentContext)
        msgDialog.dialogWidth = computeDialogWidth()
        msgDialog.listener = object : MessageDialog.ActionListener {
            override fun onIconClick(
                    dismissBtn: ImageView
            ) {
                onClick(dismissBtn)
            }

            override fun onClick(view: View) {
                msgDialog.dismiss()
                if (isVisible && parentFragment != null) {
                    scanManager?.disconnect()
                    parentFragment!!.childFragmentManager.popBackStack()
                }
            }
        }
        msgDialog.setContent(R.drawable.ic_nix_error,
                TextLookup.text(fragmentContext,
                        "scanner_connection_error_msg"),
                "")
        msgDialog.actionButton.text = TextLookup.text(fragmentContext, "workspace_ok")
    }

    /**
     * The given error is passed to b_2.w, but the dialog shows the fixed connection error text,
     * not this string.
     */
    override fun showConnectionErrorMessage(error: String) {
        androidx.appcompat.b_2.w(error)
        val msgDialog = MessageDialog(fragmentContext)
        msgDialog.dialogWidth = computeDialogWidth()
        msgDialog.listener = object : MessageDialog.ActionListener {
            override fun onIconClick(dismissBtn: ImageView) {
                onClick(dismissBtn)
            }

            override fun onClick(view: View) {
                msgDialog.dismiss()
                if (isVisible && parentFragment != null) {
                    scanManager?.disconnect()
                    parentFragment!!.childFragmentManager.popBackStack()
                }
            }
        }
        msgDialog.setContent(R.drawable.ic_nix_error, TextLookup.text(fragmentContext,
                "scanner_connection_error_msg"), "")
        msgDialog.actionButton.text = TextLookup.text(fragmentContext, "workspace_ok")
    }

    /**
     * Stores the device on the shared manager and publishes true on the activity's
     * nixConnectionState. It then updates the battery text and reloads collection colors, so
     * colors is refreshed on every connection.
     */
    override fun onDeviceConnected() {
        scanManager!!.device = device
        if (device != null) {
            scanManager!!.isConnected = true
        }
        fragmentContext?.let {
            (it as MainActivity).nixConnectionState.onNext(true)
        }
        if (launchType != 1) {
            val connectedText = statusView.statusText
            val message = TextLookup.text(fragmentContext, "scanner_device_connected_msg")
            connectedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nix_tick, 0, 0, 0)
            // Padding is 5 dp rounded up to whole pixels: density 1.5 gives ceil(7.5) = 8 px, and
            // density 2.0 gives 10 px.
            connectedText.compoundDrawablePadding =
                    Math.ceil((Resources.getSystem().displayMetrics.density * 5.0f).toDouble()).toInt()
            connectedText.text = message
            statusView.runAfterAnimation(null)
        }
        showScanProgress(scanManager!!.scannerBatteryLevel)
        val connectedDevice = scanManager!!.device
        androidx.appcompat.b_2.G("nix_active_device", if (connectedDevice != null) connectedDevice.j() else "")
        loadCollectionColors()
    }

    /**
     * Publishes false on nixConnectionState and records status 4 before choosing between two
     * outcomes. When a type 3 result is pending, the screen is closed and the target fragment is
     * told; otherwise a suggestion sheet reports the disconnect and this fragment acts as its
     * listener.
     */
    override fun onDeviceDisconnected(message: String) {
        fragmentContext?.let {
            (it as MainActivity).nixConnectionState.onNext(false)
        }
        ScanUtils.scanStatus = 4
        androidx.appcompat.b_2.w(message)
        if (disconnectPending) {
            statusView.runAfterAnimation(null)
            isVisible
            if (parentFragment != null) {
                scanManager?.disconnect()
                parentFragment!!.childFragmentManager.popBackStack()
            }
            (fragmentContext as MainActivity).nixDisconnected = true
            disconnectPending = false
            // Sends request code 10 with LAUNCH_TYPE 3 back to the target fragment, which is the
            // same shape that onActivityResult reads; disconnectPending is cleared first, so this
            // happens once per pending request.
            targetFragment?.onActivityResult(10, Activity.RESULT_OK,
                    Intent().putExtra("LAUNCH_TYPE", 3))
            return
        }
        val scanString = TextLookup.text(fragmentContext, "scanner_device_diconnected_msg")
        val bundle = BundleFactory.create("description", scanString)
        val suggestionSheet = SuggestionSheet()
        suggestionSheet.arguments = bundle
        val supportFragmentManager = requireActivity().supportFragmentManager
        suggestionSheet.listener = this
        suggestionSheet.show(supportFragmentManager, SuggestionSheet.TAG)
    }

    /**
     * Handles only request code 10 with RESULT_OK, and re-registers this fragment as listener. A
     * missing extra counts as type 1, which only resyncs scanState. Type 2 disconnects and marks
     * reconnecting. Type 3 also sets disconnectPending, so the resulting disconnect callback ends
     * the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            data?.let {
                scanManager!!.listener = this
                if (it.getIntExtra("LAUNCH_TYPE", 1) == 1) {
                    launchType = 1
                    scanState = ScanUtils.scanStatus
                } else if (it.getIntExtra("LAUNCH_TYPE", 1) == 2) {
                    launchType = 2
                    scanManager!!.disconnect()
                    reconnecting = true
                } else if (it.getIntExtra("LAUNCH_TYPE", 3) == 3) {
                    launchType = 3
                    scanManager!!.disconnect()
                    reconnecting = true
                    disconnectPending = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured here, before any view exists, because the text lookups and activity casts in
        // the callbacks all go through this field.
        fragmentContext = context
        batteryTitle = TextLookup.text(fragmentContext, "scanner_battery_title")
        featureFlags = AppFeatureFlags(requireContext())
        AnalyticsTracker.getInstance().trackScreen(NixColorDetectorScreen::class.java, "nix_color_detector")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding survives view destruction, so the layout and statusView are built only once,
        // and later calls return the same root view.
        if (!::binding.isInitialized) {
            scanState = ScanUtils.scanStatus
            binding = DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_start_nix_color_scan, container, false), R.layout.fragment_start_nix_color_scan)
            statusView = ScanStatusView(requireContext())
            binding.containerLayout.apply {
                // A view that still has a parent cannot be added to another one, so it is removed
                // from any earlier container first.
                if (statusView.parent != null) {
                    (statusView.parent as ConstraintLayout).removeView(statusView)
                }
                statusView.id = View.generateViewId()
                // A 0 by 0 size with all four edges tied to the parent makes the overlay stretch
                // to fill the container.
                addView(statusView, ConstraintLayout.LayoutParams(0, 0))
                ConstraintSet().apply {
                    connect(statusView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(statusView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    connect(statusView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(statusView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }.applyTo(this)
            }
            // Hidden until showStatus is called by a connect, scan or color load.
            statusView.visibility = View.GONE
            binding.scanButton.setOnClickListener(clickListener)
            binding.disconnectButton.setOnClickListener(clickListener)
        }
        return binding.root
    }

    override fun onSuggestionDismissed() {
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the listener keeps manager callbacks away from a paused fragment; onResume
        // attaches it again.
        scanManager?.listener = null
    }

    override fun onResume() {
        super.onResume()
        scanManager?.listener = this
    }

    override fun onStop() {
        super.onStop()
        // Cancels any color load still in progress; clear leaves the container usable for the next
        // loadCollectionColors.
        disposables.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolbar(binding.toolbarLayout.root,
                TextLookup.text(requireContext(),
                        "homepage_sensor_text"))
        binding.scanButton.text = TextLookup.text(requireContext(),
                "scanner_scan_title")
        binding.disconnectButton.text =
                TextLookup.text(requireContext(),
                        "scanner_statusdisconnectbutton")
        if (ScanManager.deviceScanner.b() == 2) {
            ScanManager.deviceScanner.c()
        }
        // Scoped to the activity so that the view model is shared with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(activity!!).get(ScanViewModel::class.java)
        scanState = ScanUtils.scanStatus
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        mBluetoothAdapter.isEnabled
        // With Bluetooth off, the manager is disconnected and, when nested, the parent's child
        // back stack is popped instead of connecting.
        if (mBluetoothAdapter.isEnabled) {
            device?.run {
                // State 1 connects, or reuses an existing or reconnecting session, and then moves
                // to state 2; state 2 scans at once; any other state does nothing here.
                when (scanState) {
                    1 -> {
                        scanManager!!.device?.j()
                        if (!scanManager!!.isConnected && !reconnecting) {
                            // The previous device is cleared before connecting; onDeviceConnected
                            // stores it again.
                            scanManager!!.device = null
                            val params = BundleFactory.create("device_name", device?.name)
                            AnalyticsTracker.getInstance().logEvent(params, "nix_device_connect")
                            // The listener is registered before A is called with the manager.
                            scanManager!!.listener = this@StartNixScanFragment
                            showConnectingStatus()
                            A(scanManager)
                        } else {
                            scanManager!!.let {
                                it.listener = this@StartNixScanFragment
                                showScanProgress(it.scannerBatteryLevel)
                                loadCollectionColors()
                            }
                        }
                        // Only the local copy moves to 2; ScanUtils.scanStatus is not changed
                        // here.
                        scanState = 2

                    }
                    2 -> {
                        scanState = 2
                        startScan()
                    }

                }
            }
        } else {
            if (parentFragment != null) {
                scanManager?.disconnect()
                parentFragment!!.childFragmentManager.popBackStack()
            }
        }
        // Reset here so that reconnecting affects only the first view creation after a launch type
        // 2 or 3 result.
        reconnecting = false
    }

    override fun onBatteryLevelChanged(level: Int) {
        showScanProgress(level)
    }

    /**
     * Reads the collection ids from the "nixCollections" JSON array in preferences. A missing
     * value gives an empty list, and malformed JSON is printed and leaves the ids read so far. For
     * example, ["a","b","c"] with onboarding id "c" becomes [c, a, b] before the query.
     */
    fun loadCollectionColors() {
        statusView.showStatus()
        val spInstance =
                SharedPreferenceManager(requireContext(), "norsazo_configurations", 0)
        val collectionIds = ArrayList<String>()

        try {
            val jsonArray =
                    JSONArray(spInstance.getString(
                            "nixCollections",
                            "[]"))

            for (i in 0 until jsonArray.length()) {
                collectionIds.add(jsonArray[i].toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val collectionId =
                spInstance.getString("onboarding_collection_id", null)
        // The onboarding collection goes first
        val sortedCollectionIds = ArrayList(collectionIds)
        collectionId?.let {
            if (sortedCollectionIds.contains(it)) {
                sortedCollectionIds.remove(it)
                sortedCollectionIds.add(0, it)
            }
        }
        // The ids are passed as a set, so repeated ids are queried once; the work runs on the io
        // scheduler and results are delivered on the main thread.
        val colorsObservable = viewModel.repository.getAllColorsForCollectionIds(HashSet(sortedCollectionIds))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val emptyConsumer = Functions.emptyConsumer<Any?>()
        val emptyAction = Functions.EMPTY_ACTION
        // The first wrapper replaces colors with each emitted list; the second adds an error
        // callback that only reads the message.
        val doOnColors = ObservableDoOnEach(colorsObservable,
                { colorList ->
                    colors = colorList
                }, emptyConsumer, emptyAction, Functions.EMPTY_ACTION)
        val disposable = ObservableDoOnEach(doOnColors, emptyConsumer,
                { error ->
                    if (error.message != null) {
                        error.message!!
                    } else error.localizedMessage
                }, emptyAction, Functions.EMPTY_ACTION).subscribe()
        // Added so that onStop can cancel the subscription.
        disposables.add(disposable)
    }

    /**
     * The scan button starts a scan; the disconnect button disconnects and pops the fragment
     * manager that holds this fragment.
     */
    val clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view) {
            binding.scanButton -> {
                startScan()
            }
            binding.disconnectButton -> {
                scanManager?.disconnect()
                parentFragmentManager.popBackStack()
            }
        }
    }


    /**
     * Tablets get 80% of the screen width and other devices 95%; for example, 1080 px gives 1026
     * px, and a 1600 px tablet gives 1280 px.
     */
    fun computeDialogWidth(): Int {
        val screenSize = Point()
        activity!!.windowManager.defaultDisplay.getSize(screenSize)
        if (DialogUtils.isTablet(fragmentContext)) {
            return (screenSize.x * 0.8).toInt()
        }
        return (screenSize.x * 0.95).toInt()
    }

    companion object {
        const val defaultRequestCode: Int = 0
    }
}

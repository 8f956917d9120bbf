/*
 * Shows a full-screen camera view by placing one child fragment in R.id.frame. The child is an
 * ArFragment when ARCore use is enabled, ARCore is installed and the device matches no block-list
 * entry, and a CameraFragment otherwise. onCreate makes that choice once. onStart commits the
 * child when camera permission is held; otherwise it shows a dialog or requests the permission
 * with request code 200, and onRequestPermissionsResult handles the answer. onCreateView goes full
 * screen and hides the activity's bottom bar, search and drawer, and onDestroyView removes the
 * child and brings those back.
 */
package com.norsazo.views.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.norsazo.adapters.ItemDeleteClickListener
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.ar_utils.ARGlobals
import com.norsazo.ar.ar_utils.ARUtils
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.databinding.LayoutPageVisualizerBinding
import com.norsazo.framework.base.AlertDialogHelper
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.ScreenCallbacks
import com.norsazo.ie.duluxtrade.R
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.DeviceModelPredicate
import com.norsazo.views.activities.MainActivity
import com.google.ar.core.ArCoreApk
import java.text.MessageFormat
import java.util.Arrays
import kotlin.jvm.internal.TextLookup

class VisualizerFragment : BaseFragment(), ScreenCallbacks {

    lateinit var binding: LayoutPageVisualizerBinding
    /**
     * Holds the child chosen in onCreate. onStart or a permission grant commits this same
     * instance, and onDestroyView removes it.
     */
    var activeFragment: BaseFragment? = null

    /**
     * This array is passed to requestPermissions with code 200, and onRequestPermissionsResult
     * reads the results by index in the same order.
     */
    var permissions = arrayOf(Manifest.permission.CAMERA)

    // Devices that use the camera fragment instead of the AR fragment
    var blockedDevices = arrayOf(
            "Realme 9 Pro 5G", "Samsung Galaxy TAB A9+ 64GB",
            "Samsung Galaxy TAB A9+ 128GB", "Motorola moto g52",
            "Motorola moto g(9)",
            "moto g71 5G",
            "RMX3471", "MOTO G62 5G", "Motorola moto g84 5G",
            "Motorola moto g82 5G",
            "Motorola moto g(30)",
            "Motorola Moto g10",
            "Motorola Moto g62 5G",
            "Samsung Galaxy A23",
            "CPH2467",
            "Motorola edge 30 neo"
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppFeatureFlags(activity)
        // Only SUPPORTED_INSTALLED counts. Any other state, including UNKNOWN_CHECKING and
        // SUPPORTED_NOT_INSTALLED, falls through to CameraFragment, so a check that is still in
        // progress picks the camera path.
        val availability = ArCoreApk.getInstance().checkAvailability(activity)
        val has_arcore = availability === ArCoreApk.Availability.SUPPORTED_INSTALLED
        Log.d(TAG, "has_arcore = $has_arcore")
        if (ARGlobals.USE_ARCORE && has_arcore) {
            val deviceName = Build.DEVICE
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val brand = Build.BRAND
            val product = Build.PRODUCT
            val deviceBaseOS = Build.VERSION.BASE_OS
            // os.version holds the kernel version string; it and BASE_OS fill in the "(OS: ...)"
            // variants below.
            val deviceOSVersion = System.getProperty("os.version")
            // There are 21 candidate names. Each pairs the model, product or device name with a
            // prefix of nothing, device, brand or manufacturer, with and without an OS suffix, so
            // a block-list entry can be written in any of these forms. Example: brand acme and
            // model X1 give candidates such as "X1" and "acme X1". MessageFormat prints a null
            // argument as the text null.
            val modifiedStrings = arrayOf(
                    MessageFormat.format("{0}", model),
                    MessageFormat.format("{0} {1}", deviceName, model),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceName, model, deviceOSVersion),
                    MessageFormat.format("{0} {1} (OS: {2})", deviceName, model, deviceBaseOS),
                    MessageFormat.format("{0} {1}", brand, model),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, model, deviceOSVersion),
                    MessageFormat.format("{0} {1}", manufacturer, model),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, model, deviceOSVersion),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, model, deviceBaseOS),
                    MessageFormat.format("{0} {1}", manufacturer, product),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, product, deviceOSVersion),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, product, deviceBaseOS),
                    MessageFormat.format("{0} {1}", brand, product),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, product, deviceOSVersion),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, product, deviceBaseOS),
                    MessageFormat.format("{0} {1}", brand, deviceName),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, deviceName, deviceOSVersion),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, deviceName, deviceBaseOS),
                    MessageFormat.format("{0} {1}", manufacturer, deviceName),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, deviceName, deviceOSVersion),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, deviceName, deviceBaseOS))

            var isBlockedDevice = false
            // The loop stops at the first candidate that any block-list entry matches under
            // DeviceModelPredicate; each check streams the whole block list.
            for (device in modifiedStrings) {
                if (Arrays.stream(blockedDevices).anyMatch(DeviceModelPredicate(device, 1))) {
                    isBlockedDevice = true
                    break
                }
            }
            // The early return keeps the CameraFragment assignment below from overwriting the
            // ArFragment.
            if (!isBlockedDevice) {
                activeFragment = ArFragment()
                activeFragment?.arguments = arguments
                return
            }
        }
        // Reached when ARCore use is off, ARCore isn't installed and ready, or the device is on
        // the block list.
        activeFragment = CameraFragment()
        activeFragment?.arguments = arguments
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_page_visualizer,
                container, false)
        // FLAG_FULLSCREEN set here is cleared in onDestroyView, which also shows the bottom bar,
        // drawer and search again and resets the status bar.
        requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requireActivity().window.addFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        (requireActivity() as MainActivity).hideBottomBar()
        (requireActivity() as MainActivity).hideSearch()
        (requireActivity() as MainActivity).disableDrawer()
        (requireActivity() as MainActivity).setStatusBarTransparent()
        AnalyticsTracker.getInstance().trackScreen(VisualizerFragment::class.java, "visualizer")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // commitNowAllowingStateLoss removes the child at once and doesn't throw if the activity's
        // state has already been saved.
        activeFragment?.let { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        requireActivity().window.clearFlags(WindowManager
                .LayoutParams.FLAG_FULLSCREEN)
        (requireActivity() as MainActivity).showBottomBar()
        (requireActivity() as MainActivity).showDrawer()
        (requireActivity() as MainActivity).showSearch()
        (requireActivity() as MainActivity).resetStatusBar()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Only code 200 is handled here; both requestPermissions calls use it, and any other code
        // goes to the superclass.
        if (requestCode == 200) {
            for (i in grantResults.indices) {
                val permission = permissions[i]
                // On a denial with an activity present, the denied dialog appears if the system
                // would still show a rationale. Otherwise, as after the user has chosen not to be
                // asked again, a preference is saved through ARUtils and the screen is left.
                if (activity != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                        showPermissionDeniedDialog()
                    } else {
                        ARUtils.saveToPreferences(requireActivity())
                        goBack()
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // On a grant, the chosen child (AR or camera) goes into the frame under the
                    // tag CameraFragTag, the same way onStart places it.
                    val cameraFragment: Fragment? = activeFragment
                    val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                    transaction.replace(R.id.frame, cameraFragment!!, "CameraFragTag")
                    transaction.commit()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When ARUtils.getFromPref returns true, no request is made. The dialog's yes
                // button gets an ItemDeleteClickListener and the no button only dismisses, which
                // leaves this screen open without a camera child.
                if (ARUtils.getFromPref(requireActivity())) {
                    val activity = activity
                    if (activity != null) {
                        val alertDialog = AlertDialogHelper()
                        alertDialog.showWithoutCloseButton(activity,
                                TextLookup.text(activity, "permissions_cameradeniedmessage"))
                        alertDialog.yesButton.text = TextLookup.text(activity,
                                "permissions_customsettingsbutton")
                        alertDialog.yesButton.setOnClickListener(
                                ItemDeleteClickListener(1, this, alertDialog, activity))
                        alertDialog.noButton.text = TextLookup.text(activity,
                                "web_cancelbutton")
                        alertDialog.noButton.setOnClickListener {
                            alertDialog.dismiss()
                        }
                    }
                } else if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // If a rationale applies, the denied dialog is shown and it requests again.
                    // Otherwise the system prompt is shown directly, and its answer comes back
                    // through onRequestPermissionsResult with code 200.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    requireActivity(),
                                    Manifest.permission.CAMERA
                            )
                    ) {
                        showPermissionDeniedDialog()
                    } else {
                        requestPermissions(this.permissions, 200)
                    }
                }
            } else {

                // Permission is already held, so the child is committed on every onStart that
                // reaches this branch.
                val cameraFragment: Fragment? = activeFragment
                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.frame, cameraFragment!!, "CameraFragTag")
                transaction.commit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = TextLookup.text(context, "mainmenu_bottomNavBar_Visualizer")
    }

    /**
     * The null check skips navigation when the fragment is no longer attached to an activity.
     */
    fun goBack() {
        if (activity != null) {
            (activity as MainActivity).onBackPressed()
        }
    }

    /**
     * Both buttons dismiss the dialog and call goBack; only the yes button first requests the
     * permission again, with code 200.
     */
    fun showPermissionDeniedDialog() {
        if (activity != null) {
            val alertDialog = AlertDialogHelper()
            alertDialog.showWithoutCloseButton(
                    requireActivity(),
                    TextLookup.text(requireActivity(), "permissions_cameradeniedmessage")
            )
            alertDialog.yesButton.text = TextLookup.text(
                    requireActivity(),
                    "workspace_dialogs_ok"
            )
            alertDialog.yesButton.setOnClickListener {
                alertDialog.dismiss()
                requestPermissions(permissions, 200)
                goBack()
            }
            alertDialog.noButton.text = TextLookup.text(
                    requireActivity(),
                    "web_cancelbutton"
            )
            alertDialog.noButton.setOnClickListener {
                alertDialog.dismiss()
                goBack()
            }
        }
    }

    companion object {

        /**
         * Tag used for the ARCore availability log line in onCreate.
         */
        val TAG: String = VisualizerFragment::class.java.name
    }
}

/*
 * Offers the colour picking tools in one tab: a camera-based AR picker, an external colour scanner
 * reached over Bluetooth, and an optional scanner-plus tool, each opened by adding a fragment to
 * MainActivity. onCreateView wires the clicks and shows or hides the scanner sections from stored
 * flags, and onClick routes each button. The Bluetooth scanner path runs in steps: request
 * permissions with code 100, ask to enable Bluetooth with code 12, then open the scanner.
 * onRequestPermissionsResult and onActivityResult resume that chain, so one tap may only finish
 * after one or two system dialogs.
 */
package com.norsazo.views.fragments.colours

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.databinding.FragmentColorPickerTabBinding
import com.norsazo.ie.duluxtrade.R
import com.norsazo.nixcolorscanner.NixColorScannerFragment
import com.norsazo.nixcolorscanner.utils.NixScannerUtils
import com.norsazo.nixcolorscanner.utils.ScanUtils
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppFeatureFlags
import com.norsazo.utils.StringUtils
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment

class ColorPickerTabFragment : Fragment(), View.OnClickListener {

    var ideaId = 0
    var ideaName: String? = null
    /**
     * Captured from context in onCreate and later cast to MainActivity to add the scanner
     * fragment, so the host must be a MainActivity.
     */
    var activityContext: Context? = null
    /**
     * Built in onCreate and read with !! in onCreateView, which the lifecycle calls afterwards.
     */
    var preferences: AppFeatureFlags? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = context
        val argument = arguments
        if (argument != null) {
            // Used only to build the AR picker in onClick; absent arguments leave 0 and null.
            ideaId = argument.getInt("idea_id")
            ideaName = argument.getString("idea_name")
        }
        preferences = AppFeatureFlags(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentColorPickerTabBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_tab, container, false)
        binding.launchButton.setOnClickListener(this)
        binding.btnScanDevices.setOnClickListener(this)
        // The scanner section follows the "colourScannerEnabled" key in the private
        // "norsazo_configurations" store, default false, so it is hidden unless that key is true.
        val sharedPreferenceManager = SharedPreferenceManager(
            requireContext(),
            "norsazo_configurations", Context.MODE_PRIVATE
        )
        val colourScannerEnabled = sharedPreferenceManager.getBoolean("colourScannerEnabled", false)
        if (!colourScannerEnabled){
            binding.colourScannerLayout.visibility = View.GONE
            binding.colourScannerDivider.visibility = View.GONE
        }
        // The full text is the hint and the get-device phrase joined by one space;
        // getClickableText receives that text, the phrase and the url text, and LinkMovementMethod
        // lets link spans in the TextView react to taps.
        if (preferences!!.preferences.getBoolean("showColorSensorPurchaseLink", false)) {
            binding.purchaseLinkText.visibility = View.VISIBLE
            val getDevice = kotlin.jvm.internal.TextLookup.text(requireContext(), "scanner_get_device_msg")
            val desc = kotlin.jvm.internal.TextLookup.text(requireContext(), "scanner_no_device_hint_msg") +
                    " " + getDevice
            val link = kotlin.jvm.internal.TextLookup.text(requireContext(), "scanner_getdeviceurl")
            binding.purchaseLinkText.text = StringUtils.getClickableText(requireActivity(), desc, getDevice, link)
            binding.purchaseLinkText.movementMethod = LinkMovementMethod.getInstance()
        }

        // The scanner-plus button gets its listener only when this flag is true, so the matching
        // onClick branch is reached only in that case.
        if (preferences!!.preferences.getBoolean("colourScannerPlusEnabled", false)){
            binding.colourScannerPlusLayout.visibility = View.VISIBLE
            binding.colourScannerPlusDivider.visibility = View.VISIBLE
            binding.btnColourScannerPlus.setOnClickListener(this)
        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Bluetooth enable request
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                // scanStatus is set to 1 before the scanner fragment is added, on every path that
                // opens it.
                ScanUtils.scanStatus = 1
                val fragment = NixColorScannerFragment()
                val mActivity = activityContext as MainActivity
                mActivity.addFragment(fragment)
                androidx.activity.p.x(
                    "Start Tool",
                    "Click",
                    "Color Scanner Tool"
                )
            } else {
                // Bluetooth not enabled: only a toast is shown and no fragment opens; the next tap
                // starts the checks again.
                val msg =
                    kotlin.jvm.internal.TextLookup.text(context, "scanner_enable_bluetooth_msg")
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Granted only if there are entries and every entry is granted. An empty grantResults array
        // (the request dismissed or interrupted) is no grant.
        val granted = grantResults.isNotEmpty() && grantResults.fold(true) { acc, i -> acc and (i == PackageManager.PERMISSION_GRANTED)}
        // Only code 100 is handled here, and the super call below still runs for every code; e.g.
        // results granted and denied fold to false, so the denial toast is shown.
        when (requestCode) {
            100 -> {
                if (granted) {
                    // Permissions are granted but Bluetooth is off, so the chain continues with
                    // the enable request, whose answer arrives in onActivityResult.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivityForResult(enableBtIntent, 12)
                    } else {
                        ScanUtils.scanStatus = 1
                        val fragment = NixColorScannerFragment()
                        (activityContext as MainActivity).addFragment(fragment)
                        androidx.activity.p.x(
                            "Start Tool",
                            "Click",
                            "Color Scanner Tool"
                        )
                    }
                } else{
                    // The message key depends on the API level: below S it is the
                    // location-and-Bluetooth text, from S on the Bluetooth-only text.
                    val msg: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        kotlin.jvm.internal.TextLookup.text(activity, "permissions_nix_location_bluetooth")
                    } else {
                        kotlin.jvm.internal.TextLookup.text(activity, "permissions_nix_bluetooth")
                    }
                    Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(view: View) {
        // Routes by view id; the scanner-plus branch logs through AnalyticsTracker before opening,
        // and the AR branch calls p.x before opening.
        when (view.id) {
            R.id.btn_colour_scanner_plus -> {
                AnalyticsTracker.getInstance().logEvent(null, "colour_scanner_plus_launched")
                val scannerPlusFragment = ColourScannerPlusFragment()
                (activity as MainActivity).addFragment(scannerPlusFragment)
            }
            // Checks run in order: permissions, then Bluetooth enabled, then open; each failed
            // check hands off to a system dialog whose callback continues the chain.
            R.id.btnScanDevices -> if (!NixScannerUtils.hasPermissions(activity)) {
                requestPermissions(
                    NixScannerUtils.getRequiredPermissions(),
                    100
                )
            } else if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, 12)
            } else {
                ScanUtils.scanStatus = 1
                val fragment = NixColorScannerFragment()
                (activityContext as MainActivity).addFragment(fragment)
                androidx.activity.p.x(
                    "Start Tool",
                    "Click",
                    "Color Scanner Tool"
                )
            }

            R.id.launch_button -> {
                androidx.activity.p.x(
                    "Start Tool",
                    "Click",
                    "Color Scanner Tool"
                )
                // The AR picker is built with the ideaId and ideaName read from the arguments in
                // onCreate.
                val fragment= ColorPickerARFragment.getInstance(ideaId, ideaName)
                (activity as MainActivity).addFragment(fragment)
            }
        }
    }
}

/*
 * Drives the whole app under Robolectric from launch and checks the colour scanner plus, the
 * Bluetooth colour sensor, the live camera colour picker, the visualiser and the colour accuracy
 * screen through their views, dialogs, toasts, preferences and repositories. Each test clears the
 * static scanner state, then calls an open helper that starts MainActivity through TestApp.start
 * and clicks its way in. After each click, settle runs the main looper's clock ahead so posted and
 * delayed work finishes before an assertion. Camera and permission prompts never answer
 * themselves: camera and answerPermissions pop the recorded request and feed a result back by
 * hand.
 */
package com.norsazo.jobs

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nixsensor.universalsdk.o
import com.norsazo.AppTestRunner
import com.norsazo.TestApp
import com.norsazo.TestApp.top
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.ar.views.fragments.RecentColoursBottomSheetFragment
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.ie.duluxtrade.R
import com.norsazo.nixcolorscanner.NixColorScannerFragment
import com.norsazo.nixcolorscanner.ScanManager
import com.norsazo.nixcolorscanner.StartNixScanFragment
import com.norsazo.nixcolorscanner.customviews.MessageDialog
import com.norsazo.nixcolorscanner.utils.NixScannerUtils
import com.norsazo.persistance.repository.CartRepository
import com.norsazo.persistance.repository.IdeaRepository
import com.norsazo.views.DisclaimerBottomSheet
import com.norsazo.views.IdeasBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.SuggestionSheet
import com.norsazo.views.VisualizerInfoBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.ColourAccuracyFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourGridFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.google.gson.JsonArray
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Colour scanner plus, colour sensor, visualiser and colour accuracy jobs G1-G20, run from the app's start. */
@RunWith(AppTestRunner::class)
class DevicesJobsTest {
    /**
     * A getter, not a stored value, so it reads TestApp.context at each use; shadowOf(app) then
     * reaches the application shadow that holds granted and denied permissions.
     */
    private val app get() = TestApp.context as Application
    /**
     * Reassigned by every open helper, because each one starts a new activity; any helper that
     * reads it before one of them has run throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** A fresh process: no sensor link, no restored scanner. */
    @Before
    fun freshProcess() {
        // Both values live on classes rather than on an activity, so starting a new activity does
        // not clear them; each test resets them before it opens anything.
        ScanManager.instance = null
        MainActivity.restoreScannerState = false
    }

    /** Runs the main thread, clock included (animations, delayed work). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Works for any view id in the activity, not only drawer items; the settle lets the fragment
     * transaction and any drawer animation finish before the caller reads activity.top.
     */
    private fun drawer(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    /** Starts the app and opens the colour picker tab from the drawer. */
    private fun openPicker() {
        // Every call starts a new activity and replaces the one held in activity.
        activity = TestApp.start()
        drawer(R.id.navigation_item_colour_picker)
        // The cast fails unless the drawer item left ColourHomeFragment on top; the tab is then
        // found by its visible text, and first() throws if no tab reads "Colour picker".
        val tabs = (activity.top as ColourHomeFragment).binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Colour picker" }.select()
        settle()
    }

    private fun openScannerPlus(): ColourScannerPlusFragment {
        // The flag is written before openPicker starts the app, so it is already in place when the
        // picker screen is built.
        TestApp.setting("colourScannerPlusEnabled", true)
        openPicker()
        activity.findViewById<View>(R.id.btn_colour_scanner_plus).performClick()
        settle()
        return activity.top as ColourScannerPlusFragment
    }

    /** A photo: its left half Terracotta, its right half Teal Bay. */
    private fun photo(): Bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply {
        // Every pixel is set one at a time: x below width / 2 (160) gets the first colour and the
        // rest get the second. A point at x = 260, as in g2, therefore falls in the right half.
        for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (x < width / 2) 0xFFA0522D.toInt() else 0xFF3D6E7A.toInt())
    }

    /** The camera app answers the capture with [image]. */
    private fun camera(image: Bitmap = photo()) {
        // Pops the oldest recorded start-for-result; if nothing launched the capture it is null
        // and the next line throws, so call this only after a capture tap.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The bitmap goes back under the "data" extra, the way a camera app returns a thumbnail
        // for ACTION_IMAGE_CAPTURE when no output URI was given.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", image))
        settle()
    }

    private fun answerPermissions(granted: Boolean) {
        // Needs a request to have been recorded, otherwise the !! throws; a request made earlier
        // but never answered is the one used.
        val request = shadowOf(activity).lastRequestedPermission!!
        val perms = request.requestedPermissions
        // Permissions are granted or denied on the shadow first, so checkSelfPermission calls made
        // while the result is handled agree with the result passed in.
        if (granted) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        // One result per requested permission: 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { if (granted) 0 else -1 })
        settle()
    }

    private fun <T> rows(list: RecyclerView, read: (View) -> T): List<T> {
        // A list with no adapter yet counts as empty instead of failing.
        val adapter = list.adapter ?: return emptyList()
        // Creates and binds a fresh holder for each position, so every row is read in adapter
        // order whether or not the list has been laid out; the views returned are never attached
        // to the list.
        return (0 until adapter.itemCount).map { i ->
            read(adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView)
        }
    }

    private fun colourNames(scanner: ColourScannerPlusFragment) =
        rows(scanner.binding.rvColours) { it.findViewById<TextView>(R.id.colourLabel).text.toString() }

    /**
     * Assumes every child is a TextView and throws ClassCastException otherwise.
     */
    private fun texts(group: LinearLayout) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    /**
     * Reads the most recent AlertDialog, even one already dismissed, so the message can come from
     * an earlier step if the expected dialog never opens.
     */
    private fun alertMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    /**
     * Down time and event time are both now, with no meta state; x and y are relative to the view
     * the event is dispatched to.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

    // G1-G7: colour scanner plus

    @Test
    fun g1_scannerPlusPicksFiveColoursFromThePhoto() {
        val scanner = openScannerPlus()
        assertEquals("Colour finder", scanner.binding.toolbar.root.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.VISIBLE, scanner.binding.imageContainer.visibility)
        // Nine names; the test checks only that every picked name is among them, not which ones or
        // their order.
        val palette = setOf("Chalk White", "Soft Cream", "Pale Grey", "Teal Bay", "Fern", "Terracotta", "Midnight", "Sandstone", "Berry")
        val names = colourNames(scanner)
        // Exactly five rows are expected before any photo is taken.
        assertEquals(5, names.size)
        assertTrue(names.toString(), palette.containsAll(names))
    }

    @Test
    fun g3_takesAPhotoAndPicksItsColours() {
        val scanner = openScannerPlus()
        scanner.binding.btnCaptureImage.performClick()
        // The first capture tap asks only for the camera permission; nothing opens until it is
        // answered.
        assertEquals(listOf(CAMERA), shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toList())
        answerPermissions(true)
        camera()
        // Of the five points, three sit in the left half of the 320-wide photo (x below 160) and
        // two in the right, giving this order.
        assertEquals(listOf("Terracotta", "Terracotta", "Terracotta", "Teal Bay", "Teal Bay"), colourNames(scanner))
        // A thumbnail: the first points sit a few pixels from its edges.
        scanner.binding.btnCaptureImage.performClick()
        // A 32 by 24 image of one colour: wherever the five points land, each reads the same
        // colour.
        camera(Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3D6E7A.toInt()) })
        assertEquals(List(5) { "Teal Bay" }, colourNames(scanner))
    }

    @Test
    fun cameraRefusedExplainsOrSendsToSettings() {
        val scanner = openScannerPlus()
        scanner.binding.btnCaptureImage.performClick()
        answerPermissions(false)
        // Refused without a rationale: the next tap offers the settings page instead of asking.
        scanner.binding.btnCaptureImage.performClick()
        // The settings offer is a plain dialog with its own text and buttons, not an AlertDialog,
        // so it is read through ShadowDialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Allow camera access in the settings to use this feature.", dialog.findViewById<TextView>(R.id.txt_dia).text.toString())
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        // Tapping yes must open this app's details page in the system settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun g2_draggingAPointPicksTheColourUnderIt() {
        val scanner = openScannerPlus()
        // Granting directly on the shadow means the capture tap launches the camera at once,
        // without the request and answer that g3 goes through.
        shadowOf(app).grantPermissions(CAMERA)
        scanner.binding.btnCaptureImage.performClick()
        camera()
        val seed = scanner.binding.seedpoint1
        // Touch coordinates are relative to the seed view, so moving by (260 - x, 150 - y) aims
        // its position at (260, 150) in its parent.
        touch(seed, MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(seed, MotionEvent.ACTION_MOVE, 260f - seed.x, 150f - seed.y)
        touch(seed, MotionEvent.ACTION_UP, 260f - seed.x, 150f - seed.y)
        // The seed only needs to end within 30 of x = 260.
        assertEquals(260f, seed.x + 0f, 30f)
        // Row 0 follows seedpoint1, so the first colour now comes from the right-hand, Teal Bay
        // side.
        assertEquals("Teal Bay", colourNames(scanner)[0])
    }

    @Test
    fun g4_savesThePickedColoursToANewProject() {
        // Login is switched off before the app starts; the add tap is then expected to show the
        // ideas sheet straight away.
        TestApp.setting("loginEnabled", false)
        val scanner = openScannerPlus()
        shadowOf(app).grantPermissions(CAMERA)
        scanner.binding.btnCaptureImage.performClick()
        camera()
        scanner.binding.btnAddToIdea.performClick()
        settle()
        val picker = activity.supportFragmentManager.findFragmentByTag("IdeasBottomSheet") as IdeasBottomSheet
        picker.requireView().findViewById<View>(R.id.createNew).performClick()
        settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("NewProjectBottomSheet") as NewProjectBottomSheet
        sheet.binding.ideaName.setText("Hall")
        sheet.binding.confirmProceed.performClick()
        settle()
        // If several ideas are named "Hall", the last one in the list is used.
        val idea = IdeaRepository().getIdeas().blockingFirst().last { it.ideaName == "Hall" }
        val saved = IdeaRepository().getAddedColorsForIdea(idea.ideaId).blockingFirst().map { it.colorUid }
        // Saved in the order the colours were picked: three of one uid, then two of the other, as
        // in g3.
        assertEquals(listOf("c6", "c6", "c6", "c4", "c4"), saved)
        assertEquals("Colours added to 'Hall'", alertMessage())
    }

    @Test
    fun g5_visualisesThePickedColours() {
        val scanner = openScannerPlus()
        shadowOf(app).grantPermissions(CAMERA)
        // Read before leaving the scanner, so it can be compared with the visualiser's swatches
        // afterwards.
        val picked = colourNames(scanner)
        scanner.binding.btnVisualizerNow.performClick()
        settle()
        val visualizer = activity.top as VisualizerFragment
        val camera = visualizer.childFragmentManager.findFragmentByTag("CameraFragTag") as CameraFragment
        assertEquals(picked, texts(camera.swatches))
        // The first picked colour must already be selected when the visualiser opens.
        assertEquals(picked[0], camera.selectedColour!!.primaryLabel)
    }

    @Test
    fun g6_opensAPickedColoursDetailsAndComesBack() {
        val scanner = openScannerPlus()
        val picked = colourNames(scanner)
        // The click goes to the label of row 1, the second colour, on a freshly bound detached
        // view, so the click handler has to be set while the row is bound.
        rows(scanner.binding.rvColours) { it.findViewById<View>(R.id.colourLabel) }[1].performClick()
        settle()
        val detail = activity.top as ColourGridFragment
        assertNotNull(detail.parentFragmentManager.findFragmentByTag("tag_color_detail_page_fragment"))
        activity.onBackPressed()
        settle()
        // An identity check: back must return to the same scanner instance, with its picked
        // colours unchanged.
        assertTrue(activity.top === scanner)
        assertEquals(picked, colourNames(scanner))
    }

    @Test
    fun g7_showsTheColourAccuracyNote() {
        val scanner = openScannerPlus()
        scanner.binding.toolbar.root.findViewById<View>(R.id.imgInfo).performClick()
        settle()
        val note = scanner.parentFragmentManager.findFragmentByTag(DisclaimerBottomSheet.TAG) as DisclaimerBottomSheet
        assertEquals("Camera conditions", note.binding.titleText.text.toString())
        assertEquals("Colours picked from a photo depend on the light and the camera.", note.binding.descriptionText.text.toString())
        // The "don't show again" option is hidden on this note.
        assertEquals(View.GONE, note.binding.dontShowContainer.visibility)
    }

    // G8-G11: colour sensor

    private fun sensorScreen() = (activity.top as NixColorScannerFragment).childFragmentManager.fragments.single() as StartNixScanFragment

    /** Opens the colour sensor from the picker: permissions allowed, Bluetooth turned on when asked. */
    private fun openSensor(): StartNixScanFragment {
        // Starts a new activity through openPicker, so each call is a new visit.
        openPicker()
        activity.findViewById<View>(R.id.btnScanDevices).performClick()
        settle()
        // A request is answered only if one was made; with the permissions already held, none is
        // recorded.
        if (shadowOf(activity).lastRequestedPermission != null) answerPermissions(true)
        // Pops recorded start-for-result intents until one asks to enable Bluetooth, dropping any
        // before it; if there is none, the adapter stays as it was.
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == BluetoothAdapter.ACTION_REQUEST_ENABLE }?.let { enable ->
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            // The shadow adapter is switched on before RESULT_OK is delivered, so any check of
            // isEnabled made while the result is handled sees true.
            shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
            settle()
        }
        // single() throws unless the sensor screen holds exactly one child fragment.
        return sensorScreen()
    }

    @Test
    fun g8_g9_opensTheSensorScreenAndConnects() {
        val sensor = openSensor()
        assertEquals("Colour sensor", sensor.binding.toolbarLayout.root.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertTrue(sensor.scanManager!!.isConnected)
        assertEquals("Colour sensor 80%", sensor.binding.batteryText.text.toString())
        // Reads the first value the activity's connection observable gives, which must say
        // connected.
        assertTrue(activity.nixConnectionState.blockingFirst())
    }

    @Test
    fun sensorPermissionOrBluetoothRefused() {
        openPicker()
        activity.findViewById<View>(R.id.btnScanDevices).performClick()
        // No settle is needed first: the tap records the permission request straight away.
        answerPermissions(false)
        assertEquals("Allow Bluetooth to connect the colour sensor.", ShadowToast.getTextOfLatestToast())
        // With every required permission held, the second tap skips the request and goes straight
        // to asking for Bluetooth.
        shadowOf(app).grantPermissions(*NixScannerUtils.getRequiredPermissions())
        activity.findViewById<View>(R.id.btnScanDevices).performClick()
        // Assumes the next start-for-result is the Bluetooth enable request, and cancels it.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals("Turn on Bluetooth to use the colour sensor.", ShadowToast.getTextOfLatestToast())
        // Both refusals leave the user on the colour home screen.
        assertTrue(activity.top is ColourHomeFragment)
    }

    @Test
    fun sensorPermissionDialogDismissedCountsAsRefused() {
        openPicker()
        activity.findViewById<View>(R.id.btnScanDevices).performClick()
        // Dismissed or interrupted, the request is answered with no results.
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission!!.requestCode, emptyArray(), IntArray(0))
        settle()
        assertEquals("Allow Bluetooth to connect the colour sensor.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun g10_scansAColourAndShowsItsMatches() {
        // commit writes synchronously, so the one-entry collection list is stored before
        // openSensor starts the app.
        app.getSharedPreferences("norsazo_configurations", 0).edit().putString("nixCollections", "[\"col2\"]").commit()
        o.measuredRgb = intArrayOf(170, 80, 92)
        val sensor = openSensor()
        sensor.binding.scanButton.performClick()
        // Read before settle: the status changes at once on the tap, while the result screen
        // appears only after the queued work runs.
        assertEquals("Scanning", sensor.statusView.statusText.text.toString())
        settle()
        val result = activity.top!!.requireView()
        // Must equal the 170, 80, 92 triple set on measuredRgb before the sensor opened.
        assertEquals(android.graphics.Color.rgb(170, 80, 92), (result.findViewById<View>(R.id.scannedColour).background as ColorDrawable).color)
        val matches = result.findViewById<RecyclerView>(R.id.matchesView)
        // Unlike rows, this reads the attached children, so only matches the list has laid out are
        // seen; five are expected, in this order.
        val names = (0 until matches.childCount).map { matches.getChildAt(it).findViewById<TextView>(R.id.colourLabel) }
        assertEquals(listOf("Berry", "Terracotta", "Fern", "Sandstone", "Teal Bay"), names.map { it.text.toString() })
        names[0].performClick()
        settle()
        // Tapping the first match opens the colour detail screen for that colour.
        assertEquals("Berry", (activity.top as ColourGridFragment).requireView().findViewById<TextView>(R.id.primaryLabelTxt).text.toString())
    }

    @Test
    fun g11_sensorErrorsAndDisconnects() {
        val sensor = openSensor()
        // The screen must have a scan manager with a listener, or the !! throws.
        val listener = sensor.scanManager!!.listener!!
        // Too much light: "scan again" scans once more.
        listener.showAmbientLightError("ambient light")
        var dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals("There is too much light", dialog.titleText.text.toString())
        dialog.actionButton.performClick()
        // "Scan again" closes the dialog and starts another scan at once.
        assertFalse(dialog.isShowing)
        assertEquals("Scanning", sensor.statusView.statusText.text.toString())
        settle()
        // Back from the scan's result to the sensor screen.
        activity.onBackPressed()
        settle()
        // The sensor drops the link: the sheet says so, and OK leaves the sensor screen.
        sensor.scanManager!!.device!!.disconnect()
        settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(SuggestionSheet.TAG) as SuggestionSheet
        assertEquals("The sensor was disconnected.", sheet.suggestionBinding.descView.text.toString())
        // The activity's connection observable must now report disconnected.
        assertFalse(activity.nixConnectionState.blockingFirst())
        sheet.suggestionBinding.ok.performClick()
        settle()
        assertTrue(activity.top is ColourHomeFragment)
        // A connection error on a new visit: OK leaves too; so does the disconnect button.
        val again = openSensor()
        again.scanManager!!.listener!!.showConnectionError()
        dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals("Could not connect to the sensor.", dialog.titleText.text.toString())
        dialog.actionButton.performClick()
        settle()
        assertTrue(activity.top is ColourHomeFragment)
        // A third visit, again on a new activity; the disconnect button must also lead back to the
        // colour home screen.
        openSensor().binding.disconnectButton.performClick()
        settle()
        assertTrue(activity.top is ColourHomeFragment)
    }

    // G12, G16: the camera colour scanner (the live colour picker)

    private fun openLivePicker(): ColorPickerARFragment {
        openPicker()
        activity.findViewById<View>(R.id.launch_button).performClick()
        settle()
        return activity.top as ColorPickerARFragment
    }

    @Test
    fun g16_livePickerLoadsThePaletteAndCaptures() {
        val picker = openLivePicker()
        // The visualiser's collection of the market's configuration: "Colours".
        assertEquals(7, picker.palette.size)
        picker.binding.captureButton.performClick()
        // A 10 by 10 image of one colour, so its best match is expected first in the sheet.
        camera(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2B3F6B.toInt()) })
        val sheet = picker.resultBottomSheet!!
        // The sheet's root must be a LinearLayout whose children are all TextViews.
        assertEquals("Midnight", texts(sheet.requireView() as LinearLayout)[0])
    }

    @Test
    fun g12_scansWithTheCameraAndSavesAMatch() {
        // Saved before the app starts, so the idea is already listed when the ideas sheet opens.
        val idea = IdeaRepository().saveIdea(MyIdeaName().apply { ideaName = "Kitchen" }).blockingFirst()
        val picker = openLivePicker()
        picker.binding.captureButton.performClick()
        camera()
        val matches = picker.resultBottomSheet!!.requireView() as LinearLayout
        // Three matches for the half-and-half photo, best first.
        assertEquals(listOf("Teal Bay", "Midnight", "Fern"), texts(matches))
        matches.getChildAt(0).performClick()
        settle()
        val ideas = picker.childFragmentManager.findFragmentByTag("IdeasBottomSheet") as IdeasBottomSheet
        // Calls the sheet's listener directly with the idea found by id, rather than tapping its
        // row; first throws if the idea is absent.
        ideas.listener.onBottomSheetClicked(ideas.ideas.first { it.ideaId == idea.ideaId })
        settle()
        assertEquals(listOf("c4"), IdeaRepository().getAddedColorsForIdea(idea.ideaId).blockingFirst().map { it.colorUid })
        // The picker counts the one colour it saved.
        assertEquals(1, picker.savedColourCount)
    }

    @Test
    fun scannerSaveStopsAtFiveColoursAndNeedsTheNetwork() {
        val idea = IdeaRepository().saveIdea(MyIdeaName().apply { ideaName = "Porch" }).blockingFirst()
        // The idea starts with four colours, c1 to c4, all in collection col1.
        repeat(4) { IdeaRepository().addColour(idea.ideaId, "c${it + 1}", "col1").blockingFirst() }
        val picker = openLivePicker()
        picker.binding.captureButton.performClick()
        camera()
        (picker.resultBottomSheet!!.requireView() as LinearLayout).getChildAt(0).performClick()
        settle()
        (picker.childFragmentManager.findFragmentByTag("IdeasBottomSheet") as IdeasBottomSheet).let { it.listener.onBottomSheetClicked(it.ideas.first { i -> i.ideaId == idea.ideaId }) }
        settle()
        assertEquals("A project holds up to 5 scanned colours: 'Porch'", alertMessage())
        // Offline, a picked match is not saved: the offline message shows.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network info, code that checks the active network sees the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Picks the first palette entry directly, skipping the capture and the result sheet.
        picker.onColourSelected(picker.palette[0])
        settle()
        assertEquals("You are offline", alertMessage())
    }

    // G13-G19: the visualiser

    /** Starts the app (the market's visualiser collection is "Colours") and opens the visualiser from the drawer. */
    private fun openVisualizer(): VisualizerFragment {
        // Each call starts a new activity, so a second call replaces the visualiser that an
        // earlier call returned.
        activity = TestApp.start()
        drawer(R.id.navigation_item_visualizer)
        return activity.top as VisualizerFragment
    }

    /**
     * Meant to be called with an explicit receiver, such as visualizer.camera().
     */
    private fun VisualizerFragment.camera() = childFragmentManager.findFragmentByTag("CameraFragTag") as CameraFragment

    @Test
    fun g13_g15_opensTheCameraVisualiserWhereArIsUnsupported() {
        val visualizer = openVisualizer()
        // Opening the visualiser asks for the camera on its own, with no tap.
        assertEquals(listOf(CAMERA), shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toList())
        answerPermissions(true)
        val child = visualizer.camera()
        // The child must be the plain camera fragment, not the AR one.
        assertFalse(child is ArFragment)
        assertTrue(child.requireView().isShown)
        // The window is full screen while the visualiser shows, and the flag is cleared once back
        // leaves it.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        activity.onBackPressed()
        settle()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @Test
    fun visualiserCameraRefused() {
        val visualizer = openVisualizer()
        // With a rationale due, the denial shows the explaining dialog instead of closing the
        // screen.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(CAMERA, true)
        answerPermissions(false)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Allow camera access in the settings to use this feature.", dialog.findViewById<TextView>(R.id.txt_dia).text.toString())
        // Declining in the dialog must leave the visualiser.
        dialog.findViewById<View>(R.id.btn_no).performClick()
        settle()
        assertFalse(activity.top === visualizer)
        // Refused for good: the screen closes at once.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(CAMERA, false)
        // A new activity; the denial that follows must close the visualiser at once, with no
        // dialog.
        val second = openVisualizer()
        answerPermissions(false)
        assertFalse(activity.top === second)
    }

    @Test
    fun g14_showsTheLightingAndWallTypeTipsUntilDismissedForGood() {
        shadowOf(app).grantPermissions(CAMERA)
        val camera = openVisualizer().camera()
        // The tips sheet sits in the camera fragment's own child manager, not the activity's.
        val tips = camera.childFragmentManager.findFragmentByTag(VisualizerInfoBottomSheet.TAG) as VisualizerInfoBottomSheet
        // Rows are the bound item views as they are: the first four are TextViews whose first line
        // is a heading, and the last is the CheckBox.
        val rows = rows(tips.binding.recyclerView) { it }
        assertEquals(listOf("Lighting", "Wall types"), rows.take(2).map { (it as TextView).text.toString().lines()[0] })
        assertEquals(listOf("Plain wall", "Feature wall"), rows.drop(2).take(2).map { (it as TextView).text.toString().lines()[0] })
        (rows.last() as CheckBox).isChecked = true
        tips.binding.okButton.performClick()
        settle()
        // Checking the box and pressing OK stores this flag in norsazo_preferences.
        assertTrue(app.getSharedPreferences("norsazo_preferences", 0).getBoolean("dont_show_again_clicked_viz", false))
        // A new start must not show the sheet again.
        assertNull(openVisualizer().camera().childFragmentManager.findFragmentByTag(VisualizerInfoBottomSheet.TAG))
    }

    @Test
    fun tipsShowAgainWhenTheDeviceTurns() {
        shadowOf(app).grantPermissions(CAMERA)
        openVisualizer()
        // Rotating recreates the activity; without a dismissal for good, the recreated camera
        // fragment must show the tips sheet again.
        activity = TestApp.rotate()
        assertNotNull((activity.top as VisualizerFragment).camera().childFragmentManager.findFragmentByTag(VisualizerInfoBottomSheet.TAG))
    }

    @Test
    fun g15_arVisualiserButtonsReachTheArScreen() {
        activity = TestApp.start()
        val ar = ArFragment()
        // Added directly rather than through the visualiser; the actionsView helper below is
        // written for CameraFragment, so ArFragment is one.
        activity.addFragment(ar)
        settle()
        (0 until 4).map { ar.actionsView().getChildAt(it) as Button }.first { it.tag == "capture" }.performClick()
        // Answers the capture started by the button tagged "capture" among the first four actions.
        camera()
        assertNotNull(ar.photo)
    }

    /**
     * Depends on layout order: the root must be a LinearLayout whose fourth child (index 3) is the
     * row of action buttons.
     */
    private fun CameraFragment.actionsView() = ((requireView() as LinearLayout).getChildAt(3) as LinearLayout)
    /**
     * Finds the action by its tag; first throws if no child has it.
     */
    private fun CameraFragment.button(tag: String) =
        (0 until actionsView().childCount).map { actionsView().getChildAt(it) }.first { it.tag == tag }

    @Test
    fun g17_paintsThePhotoAndSavesTheImage() {
        shadowOf(app).grantPermissions(CAMERA)
        val camera = openVisualizer().camera()
        // The device's gallery takes the saved image.
        val gallery = ByteArrayOutputStream()
        // Bytes written to the media store row ending in /1 land in gallery, so the saved image is
        // expected at that row.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        camera.button("capture").performClick()
        // camera() here has no receiver, so it is the capture helper, which answers with the
        // default half-and-half photo.
        camera()
        assertNotNull(camera.photo)
        val swatches = texts(camera.swatches)
        assertTrue(swatches.toString(), "Terracotta" in swatches)
        // The index in the swatch texts matches the child index, since texts reads the children in
        // order.
        camera.swatches.getChildAt(swatches.indexOf("Terracotta")).performClick()
        assertEquals("Terracotta", camera.selectedColour!!.primaryLabel)
        // Picking a swatch sets a colour filter on the image.
        assertNotNull(camera.image.colorFilter)
        camera.button("save").performClick()
        settle()
        assertEquals("Image saved", alertMessage())
        // Something must have been written to the gallery stream.
        assertTrue(gallery.size() > 0)
    }

    @Test
    fun g18_showsTheCartsItemCount() {
        val cart = CartRepository().createCart().blockingGet()
        val items = JsonArray().apply { add(com.google.gson.JsonParser.parseString("{\"quantity\":2,\"articleNumber\":\"A-101\",\"colorUid\":\"c6\"}")) }
        CartRepository().addCartItems(cart.cartNumber, cart.token, items).blockingGet()
        // The cart's number and token are stored before the app starts, for the visualiser to
        // read.
        app.getSharedPreferences("norsazo_preferences", 0).edit().putString("cart_number", cart.cartNumber).putString("cart_token", cart.token).commit()
        shadowOf(app).grantPermissions(CAMERA)
        val camera = openVisualizer().camera()
        camera.button("cart").performClick()
        settle()
        // One line item with quantity 2 gives a count of 1, so items are counted, not units.
        assertEquals("Items in cart: 1", camera.cartText.text.toString())
    }

    @Test
    fun g19_reusesARecentColour() {
        shadowOf(app).grantPermissions(CAMERA)
        val camera = openVisualizer().camera()
        val swatches = texts(camera.swatches)
        camera.swatches.getChildAt(swatches.indexOf("Fern")).performClick()
        camera.swatches.getChildAt(swatches.indexOf("Berry")).performClick()
        camera.button("recent").performClick()
        settle()
        val recent = camera.childFragmentManager.findFragmentByTag(RecentColoursBottomSheetFragment.TAG) as RecentColoursBottomSheetFragment
        val list = recent.binding.colourList
        // Newest first: Berry, then Fern; Teal Bay, not picked in this test, comes last.
        assertEquals(listOf("Berry", "Fern", "Teal Bay"), texts(list))
        // Child 1 is Fern, per the order above.
        list.getChildAt(1).performClick()
        settle()
        assertEquals("Fern", camera.selectedColour!!.primaryLabel)
        // Choosing a recent colour also removes the sheet.
        assertFalse(recent.isAdded)
    }

    @Test
    fun g20_showsTheColourAccuracyDisclaimer() {
        activity = TestApp.start()
        drawer(R.id.navigation_item_accuracy)
        // The accuracy item must open this screen on top.
        val screen = activity.top as ColourAccuracyFragment
        assertEquals("Colour accuracy", screen.binding.connectWithUsText.text.toString())
        assertEquals("Colours on screen may differ from the paint. Check a tester before you paint.", screen.binding.disclaimerText.text.toString())
    }
}

/*
 * Drives the app's consent notice, message sheet, disclaimer, camera alert and delete confirmation
 * under Robolectric, each test starting the app fresh through the shared test helpers. A test
 * makes the tap that should raise a sheet, then reads `dialog` right away so it gets that sheet,
 * compares its visible texts in order, taps one button and checks the sheet has closed. Settings
 * and saved consent are put in place before `start()` so the new activity reads them. The delete
 * test repeats one round three times to show that only the positive button removes the product.
 */
package com.norsazo.jobs

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsazo.AppTestRunner
import com.norsazo.TestApp.context
import com.norsazo.TestApp.idle
import com.norsazo.TestApp.setting
import com.norsazo.TestApp.start
import com.norsazo.TestApp.top
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.myidea.MyIdeaProductDetails
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.Ui.dialog
import com.norsazo.jobs.Ui.drawer
import com.norsazo.jobs.Ui.register
import com.norsazo.jobs.Ui.screen
import com.norsazo.jobs.Ui.tap
import com.norsazo.jobs.Ui.texts
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.NewsletterBottomSheet
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The consent centre link, and the message, disclaimer, confirmation and alert sheets (H11, H13-H16). */
@RunWith(AppTestRunner::class)
class SheetsJobsTest {
    @Test
    fun cookieSettingsLinkOpensThePreferenceCentre() {
        val app = start()
        // Nothing saves cookie consent before this start, unlike the sign-up test, and the tap is
        // expected to raise the functional cookie notice.
        app.binding.homeButton.tap()
        val info = dialog
        assertEquals(listOf("Functional cookies", "This needs functional cookies. You can allow them in the cookie settings.", "Cookie settings"), info.texts)
        // The one action button must both close the notice and add the fragment tagged
        // "PreferenceCenter"; the cast fails the test if no fragment has that tag.
        info.findViewById<View>(R.id.info_action).tap()
        assertFalse(info.isShowing)
        assertTrue((app.supportFragmentManager.findFragmentByTag("PreferenceCenter") as PreferenceCenterFragment).isAdded)
    }

    @Test
    fun signUpThanksInAMessageSheetClosedByOk() {
        // Both the setting and the saved consent come before `start()`, so the activity reads them
        // when it is created.
        setting("loginEnabled", true)
        OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All")
        val app = start()
        app.register("Eve Stone", "eve@example.com")
        (app.supportFragmentManager.findFragmentByTag(NewsletterBottomSheet.TAG) as NewsletterBottomSheet).binding.skipButton.tap()
        val thanks = dialog
        assertEquals(listOf("Thank you for signing up", "OK"), thanks.texts)
        thanks.findViewById<View>(R.id.ok).tap()
        assertFalse(thanks.isShowing)
    }

    /** Opens the colour finder (scanner plus) from the drawer's colour picker tab. */
    private fun MainActivity.openScannerPlus(): ColourScannerPlusFragment {
        // The flag is set before the drawer opens the colour home, so the scanner plus button is
        // there when the tab shows.
        setting("colourScannerPlusEnabled", true)
        drawer(R.id.navigation_item_colour_picker)
        (top as ColourHomeFragment).binding.tabLayout.getTabAt(2)!!.select()
        findViewById<View>(R.id.btn_colour_scanner_plus).tap()
        return top as ColourScannerPlusFragment
    }

    @Test
    fun accuracyNoteShowsAsADisclaimerClosedByOk() {
        val app = start()
        app.openScannerPlus().requireView().findViewById<View>(R.id.imgInfo).tap()
        val note = dialog
        assertEquals(listOf("Camera conditions", "Colours picked from a photo depend on the light and the camera.", "OK"), note.texts)
        // The disclaimer form of the note hides its "don't show again" container.
        assertFalse(note.findViewById<View>(R.id.dontShowContainer).isShown)
        note.findViewById<View>(R.id.okButton).tap()
        assertFalse(note.isShowing)
    }

    @Test
    fun refusedCameraAlertHasNoCloseButtonAndCancelCloses() {
        val app = start()
        val scanner = app.openScannerPlus()
        // The first tap only asks for CAMERA; the second tap, after the refusal, is what raises
        // the alert.
        scanner.requireView().findViewById<View>(R.id.btn_capture_image).tap()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(app).lastRequestedPermission.requestedPermissions.toList())
        // The denial is delivered straight to the fragment with request code 200, not routed
        // through the activity.
        scanner.onRequestPermissionsResult(200, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        scanner.requireView().findViewById<View>(R.id.btn_capture_image).tap()
        val alert = dialog
        assertEquals(listOf("Allow camera access in the settings to use this feature.", "Cancel", "Settings"), alert.texts)
        // The alert can't be cancelled by back or an outside tap, so its buttons are the only way
        // out.
        assertFalse(shadowOf(alert).isCancelable)
        assertFalse(alert.findViewById<View>(R.id.close).isShown)
        alert.findViewById<View>(R.id.btn_no).tap()
        assertFalse(alert.isShowing)
    }

    @Test
    fun deletingAnIdeaProductIsConfirmedOrCancelled() {
        val app = start()
        val ideas = ProjectViewModel2(app.application)
        // `blockingFirst()` waits for each save, so the idea and its product exist before the
        // ideas screen opens.
        val idea = ideas.saveProject(MyIdeaName().apply { ideaName = "Hall" }).blockingFirst()
        ideas.ideaRepository.addProduct(idea.ideaId, MyIdeaProductDetails().apply { productId = "101"; colorUid = "c1" }).blockingFirst()
        // Picks the fifth bottom bar item (index 4) by id; `idle()` then lets the screen switch
        // finish.
        app.binding.bottomNavigation.selectedItemId = app.binding.bottomNavigation.menu.getItem(4).itemId
        idle()
        app.screen().findViewById<RecyclerView>(R.id.ideasList).getChildAt(0).tap()
        app.screen().findViewById<View>(R.id.txtProductViewAll).tap()
        // Three rounds: the negative button, 0 meaning `confirm.cancel()` as a back or outside
        // dismissal, then the positive button; the count check at the top of each round shows the
        // first two rounds delete nothing.
        for (choice in listOf(R.id.negative_button, 0, R.id.positive_button)) {
            assertEquals(1, ideas.ideaRepository.getProductsForIdea(idea.ideaId).blockingFirst().size)
            app.screen().findViewById<View>(R.id.productOptions).tap()
            val options = dialog
            (options.findViewById<View>(R.id.tv_item_recycler_view).parent as View).tap()
            val confirm = dialog
            assertEquals(listOf("Confirmation", "Delete this item from the project?", "Delete", "Cancel"), confirm.texts)
            if (choice == 0) confirm.cancel() else confirm.findViewById<View>(choice).tap()
            idle()
            // After every choice both the confirmation and the options sheet under it must be
            // closed.
            assertFalse(confirm.isShowing)
            assertFalse(options.isShowing)
        }
        // Only the last round, the positive button, leaves the idea with no products.
        assertTrue(ideas.ideaRepository.getProductsForIdea(idea.ideaId).blockingFirst().isEmpty())
    }
}

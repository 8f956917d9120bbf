/*
 * Tests the newsletter flow end to end under the app's test runner. Each test turns the newsletter
 * setting on and usually records marketing consent. It then starts the main activity, opens the
 * sign-up sheet from the drawer and taps through it. Finally it checks the shown error texts, what
 * StandInBackend collected in signUps and questionnaires, and which sheet or dialog is left open.
 * The helpers read the activity's fragment manager directly, finding the sign-up fragment by type
 * and the follow-up questions sheet by tag. Consent has to be saved before the drawer entry is
 * tapped, since without it the drawer shows a cookie dialog instead of the sheet.
 */
package com.norsazo.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import backend.StandInBackend
import com.norsazo.AppTestRunner
import com.norsazo.TestApp.context
import com.norsazo.TestApp.setting
import com.norsazo.TestApp.start
import com.norsazo.TestApp.top
import com.norsazo.ie.duluxtrade.R
import com.norsazo.jobs.Ui.dialog
import com.norsazo.jobs.Ui.drawer
import com.norsazo.jobs.Ui.offline
import com.norsazo.jobs.Ui.register
import com.norsazo.jobs.Ui.tap
import com.norsazo.jobs.Ui.texts
import com.norsazo.utils.AccountHelper
import com.norsazo.views.TitleDescSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.NewsletterBottomSheet
import com.norsazo.views.fragments.newsLetter.NewsLetterFragment
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The newsletter sign-up and its follow-up questions (H4, H5), with their checks and error paths. */
@RunWith(AppTestRunner::class)
class NewsletterJobsTest {
    /**
     * Runs before every test, so each one starts with the newsletter feature enabled; consent and
     * network state are still set per test.
     */
    @Before
    fun newslettersOn() {
        setting("newsletterEnabled", true)
    }

    /**
     * Tests call this before start() or before the drawer tap, because the consent check happens
     * when the drawer entry is tapped.
     */
    private fun consent() = OTPublishersHeadlessSDK(context).saveConsent("Banner - Allow All")

    /**
     * Yields null when no NewsLetterFragment is attached, which tests use to assert that the sheet
     * closed after a successful send or never opened.
     */
    private fun MainActivity.signUpSheet(): NewsLetterFragment? = supportFragmentManager.fragments.filterIsInstance<NewsLetterFragment>().firstOrNull()

    /**
     * The cast is to a nullable type, so a missing sheet gives null rather than a cast failure;
     * tests use that null to assert the questions closed.
     */
    private fun MainActivity.questions() = supportFragmentManager.findFragmentByTag(NewsletterBottomSheet.TAG) as NewsletterBottomSheet?

    /** Opens the sign-up from the drawer and sends [email] with both consents ticked. */
    private fun MainActivity.signUp(email: String): NewsLetterFragment {
        drawer(R.id.join_our_newsLetter)
        val sheet = signUpSheet()!!
        sheet.binding.emailInput.setText(email)
        sheet.binding.marketingConsent.isChecked = true
        sheet.binding.privacyConsent.isChecked = true
        // One tap both validates and sends. The sheet is returned so callers can check it is still
        // added after a failed send.
        sheet.binding.submitButton.tap()
        return sheet
    }

    @Test
    fun signingUpSendsTheAddressAndAsksTheQuestions() {
        consent()
        val app = start()
        app.drawer(R.id.join_our_newsLetter)
        val sheet = app.signUpSheet()!!
        // An empty submit puts one required message under each of the three fields. texts flattens
        // each error view, so the list has exactly three entries.
        sheet.binding.submitButton.tap()
        assertEquals(listOf("This field is required.", "This field is required.", "This field is required."),
            listOf(sheet.binding.emailError, sheet.binding.marketingConsentError, sheet.binding.privacyConsentError).flatMap { texts(it) })
        // With "ann@" and only marketing ticked, the email now fails its format check and privacy
        // is still required, giving two messages; the marketing error is gone.
        sheet.binding.emailInput.setText("ann@")
        sheet.binding.marketingConsent.isChecked = true
        sheet.binding.submitButton.tap()
        assertEquals(listOf("Please enter a valid email address.", "This field is required."),
            listOf(sheet.binding.emailError, sheet.binding.marketingConsentError, sheet.binding.privacyConsentError).flatMap { texts(it) })
        // Input that fails validation must not reach the backend.
        assertTrue(StandInBackend.signUps.none { it.get("email").asString == "ann@" })
        sheet.binding.emailInput.setText("ann@example.com")
        sheet.binding.privacyConsent.isChecked = true
        sheet.binding.submitButton.tap()
        // signUps accumulates across calls, so the latest request is the last entry.
        val sent = StandInBackend.signUps.last()
        assertEquals("ann@example.com", sent.get("email").asString)
        assertTrue(sent.getAsJsonObject("marketingPreferences").get("optIntoMarketing").asBoolean)
        // On success the sign-up sheet closes and the questions sheet opens, carrying the same
        // email address.
        assertNull(app.signUpSheet())
        assertEquals("ann@example.com", app.questions()!!.email)
    }

    @Test
    fun signUpNeedsNetworkConsentAndAnAnsweringServer() {
        val app = start()
        app.drawer(R.id.join_our_newsLetter)
        // Without consent the drawer shows a dialog and no sheet is added.
        assertEquals(listOf("To join the newsletter, allow marketing cookies in the cookie settings.", "OK"), dialog.texts)
        assertNull(app.signUpSheet())
        consent()
        // With consent but no network, the drawer tap itself ends in an error dialog, and still no
        // sheet is added.
        offline()
        app.drawer(R.id.join_our_newsLetter)
        assertEquals(listOf("Could not sign up for the newsletter.", "OK"), dialog.texts)
        assertNull(app.signUpSheet())
    }

    @Test
    fun aServerErrorKeepsTheSignUpOpen() {
        consent()
        // failing is shared state, so the finally block removes the entry even if an assertion
        // fails, keeping later tests unaffected.
        StandInBackend.failing += "newsletter"
        try {
            val app = start()
            val sheet = app.signUp("bob@example.com")
            assertEquals(listOf("Something went wrong. Please try again.", "OK"), dialog.texts)
            // On a server error the sheet stays added with its progress bar hidden, and the
            // questions never open.
            assertTrue(sheet.isAdded)
            assertFalse(sheet.binding.progressBar.isShown)
            assertNull(app.questions())
        } finally {
            StandInBackend.failing -= "newsletter"
        }
    }

    @Test
    fun answeringTheQuestionsSendsThemAndThanks() {
        consent()
        val app = start()
        app.signUp("cat@example.com")
        val questions = app.questions()!!
        val list = questions.binding.questionsList
        questions.binding.submitButton.tap()
        // With both questions unanswered there are two required messages. Filtering on the "This"
        // prefix drops the question labels from the collected texts.
        assertEquals(listOf("This field is required.", "This field is required."), texts(list).filter { it.startsWith("This") })
        (list.getChildAt(0) as ViewGroup).getChildAt(1).tap()
        questions.binding.submitButton.tap()
        assertEquals(listOf("This field is required."), texts(list).filter { it.startsWith("This") })
        // A partly answered form must not be sent.
        assertTrue(StandInBackend.questionnaires.none { it.get("emailId").asString == "cat@example.com" })
        (list.getChildAt(1) as ViewGroup).getChildAt(0).tap()
        questions.binding.submitButton.tap()
        val form = StandInBackend.questionnaires.last()
        assertEquals("newsletter-subscribe-form", form.get("formName").asString)
        assertEquals("cat@example.com", form.get("emailId").asString)
        // Each question's answers are sent as a JSON array, in list order: first ["exterior"],
        // then ["home_owner"].
        assertEquals(listOf("[\"exterior\"]", "[\"home_owner\"]"), form.getAsJsonArray("formData").map { it.asJsonObject.get("values").toString() })
        assertNull(app.questions())
        // The thank-you dialog names the address, and tapping its OK button dismisses it.
        assertEquals(listOf("Thank you for signing up", "Our newsletter will be sent to cat@example.com.", "OK"), dialog.texts)
        dialog.findViewById<View>(R.id.ok).tap()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun answeringTheQuestionsAfterRegisteringSendsThemAsTheNewUsers() {
        consent()
        val app = start()
        // Registering opens the same questions sheet. Compared with the newsletter path, the form
        // name differs, the form carries userId instead of emailId, and the thanks dialog has no
        // address line.
        app.register("Eve Stone", "eve@example.com")
        val list = app.questions()!!.binding.questionsList
        // Ticking the first option of every row passes validation however many questions the sheet
        // has.
        for (i in 0 until list.childCount) (list.getChildAt(i) as ViewGroup).getChildAt(0).tap()
        app.questions()!!.binding.submitButton.tap()
        val form = StandInBackend.questionnaires.last()
        assertEquals("registration-questionnaire-painters", form.get("formName").asString)
        assertEquals(AccountHelper.getInstance(context).userId, form.get("userId").asString)
        assertNull(app.questions())
        assertEquals(listOf("Thank you for signing up", "OK"), dialog.texts)
    }

    @Test
    fun questionsStayOpenOnAServerErrorAndCanBeSkipped() {
        consent()
        val app = start()
        app.signUp("dan@example.com")
        val questions = app.questions()!!
        val list = questions.binding.questionsList
        // The boxes are checked directly rather than tapped, so every question is answered before
        // the failure is switched on.
        for (i in 0 until list.childCount) ((list.getChildAt(i) as ViewGroup).getChildAt(0) as CheckBox).isChecked = true
        // The failure covers only the submit tap, and the finally block removes it even if the tap
        // throws.
        StandInBackend.failing += "questionnaires"
        try {
            questions.binding.submitButton.tap()
        } finally {
            StandInBackend.failing -= "questionnaires"
        }
        assertEquals(listOf("Something went wrong. Please try again.", "OK"), dialog.texts)
        assertTrue(questions.isAdded)
        // Skipping closes the questions and shows a TitleDescSheet, whether or not the answers
        // were sent.
        questions.binding.skipButton.tap()
        assertNull(app.questions())
        assertTrue(app.supportFragmentManager.findFragmentByTag(TitleDescSheet.TAG) is TitleDescSheet)
    }
}

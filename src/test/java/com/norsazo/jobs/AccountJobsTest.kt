/*
 * Drives the account screens through the UI as a user would, against StandInBackend, and checks
 * what the user sees. Each test starts the app with the loginEnabled setting on, opens screens
 * from the drawer, and reads field errors and dialog texts through the Ui helpers. TestApp runs Rx
 * work on the calling thread, so each tap's result can be asserted on the very next line: an error
 * text, a dialog or a new top screen. Server failures come from adding "account" to
 * StandInBackend.failing, and the offline cases follow a call to offline().
 */
package com.norsazo.jobs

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
import com.norsazo.persistance.repository.AccountRepository
import com.norsazo.utils.AccountHelper
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeScreenFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.RegisterConfirmFragment
import com.norsazo.views.fragments.login.LoginLandingFragment
import com.norsazo.views.fragments.login.RegisterFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Signing in, a forgotten password, registering and the profile (H7-H10), with their checks and error paths. */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    @Before
    fun accountsOn() {
        // Written before start runs in each test. With it on, the drawer's my-account item leads
        // to sign-in when signed out and to the profile when signed in, as the last test shows.
        setting("loginEnabled", true)
    }

    /**
     * Read again on each use, so it reflects the latest sign-in or sign-out.
     */
    private val signedIn get() = AccountHelper.getInstance(context).isLoggedIn()

    /** Opens sign-in from the drawer's "my account" and submits [email] and [password]. */
    private fun MainActivity.signIn(email: String, password: String): LoginFragment {
        drawer(R.id.navigation_my_account)
        // The cast also asserts that the drawer item opened the sign-in screen.
        val login = top as LoginFragment
        login.binding.emailInput.setText(email)
        login.binding.passwordInput.setText(password)
        login.binding.signInButton.tap()
        return login
    }

    /**
     * The e-mail errors, then the password errors, as one list.
     */
    private fun LoginFragment.errors() = texts(binding.emailError) + texts(binding.passwordError)

    @Test
    fun signingInWithTheRightPasswordClosesTheLogin() {
        val app = start()
        val login = app.signIn("painter@example.com", "Painter2025")
        // A wrong password shows one field error from the server's refusal; the button stays
        // usable and nobody is signed in.
        assertEquals(listOf("The e-mail address or password is not correct."), login.errors())
        assertTrue(login.binding.signInButton.isEnabled)
        assertFalse(signedIn)
        login.binding.passwordInput.setText("Painter2024")
        login.binding.signInButton.tap()
        assertTrue(app.top is HomeScreenFragment)
        // userName holds the account's full name from the backend, not the e-mail.
        assertEquals("Pat Painter", AccountHelper.getInstance(context).userName)
    }

    @Test
    fun signInChecksBothFieldsTheNetworkAndTheServer() {
        val app = start()
        // Both values break the format rules: "painter" has no domain, and "short" has 5
        // characters with no capital letter and no digit.
        val login = app.signIn("painter", "short")
        assertEquals(listOf("Please enter a valid email address.", "Use at least 8 characters, with an upper-case letter, a lower-case letter and a digit."), login.errors())
        assertTrue(login.binding.signInButton.isEnabled)
        // The backend refuses "account" requests only inside this try; finally removes the entry
        // even if a step throws, so later steps and tests see a working server.
        StandInBackend.failing += "account"
        try {
            login.binding.emailInput.setText("painter@example.com")
            login.binding.passwordInput.setText("Painter2024")
            login.binding.signInButton.tap()
        } finally {
            StandInBackend.failing -= "account"
        }
        // dialog.texts holds the message, then the button label.
        assertEquals(listOf("Something went wrong. Please try again.", "OK"), dialog.texts)
        offline()
        login.binding.signInButton.tap()
        // After offline() the same tap gives the offline message.
        assertEquals(listOf("You are offline. Go online to sign in.", "OK"), dialog.texts)
        assertFalse(signedIn)
        // No failure path moves the user off the sign-in screen.
        assertTrue(app.top is LoginFragment)
    }

    @Test
    fun aForgottenPasswordSendsAResetMail() {
        val app = start()
        app.drawer(R.id.navigation_my_account)
        (app.top as LoginFragment).binding.emailInput.setText(" nobody@example.com ")
        (app.top as LoginFragment).binding.forgotPasswordButton.tap()
        val reset = app.top as ForgotPasswordFragment
        // The e-mail typed on sign-in is carried to the reset screen with its surrounding spaces
        // trimmed.
        assertEquals("nobody@example.com", reset.binding.emailInput.text.toString())
        assertTrue(reset.binding.signUpButton.isShown)
        reset.binding.sendButton.tap()
        // An unknown address gets a dialog, and the reset screen stays open so the address can be
        // corrected.
        assertEquals(listOf("There is no account with this e-mail address.", "OK"), dialog.texts)
        reset.binding.emailInput.setText("painter@example.com")
        reset.binding.sendButton.tap()
        assertEquals(listOf("We have sent you an e-mail to reset your password.", "OK"), dialog.texts)
        // A successful send returns to sign-in.
        assertTrue(app.top is LoginFragment)
        offline()
        (app.top as LoginFragment).binding.forgotPasswordButton.tap()
        // Offline, the reset screen is not opened at all; the user stays on sign-in.
        assertEquals(listOf("You are offline. Go online to reset your password.", "OK"), dialog.texts)
        assertTrue(app.top is LoginFragment)
    }

    @Test
    fun registeringCreatesAnAccountToSignInWith() {
        val app = start()
        app.drawer(R.id.navigation_my_account)
        (app.top as LoginFragment).binding.registerButton.tap()
        val form = app.top as RegisterFragment
        // An empty form shows all three field errors at once, in name, e-mail, password order.
        form.binding.continueButton.tap()
        assertEquals(listOf("Please use letters only.", "Please enter a valid email address.", "Use at least 8 characters, with an upper-case letter, a lower-case letter and a digit."),
            listOf(form.binding.nameErrorText, form.binding.emailErrorText, form.binding.passwordErrorText).flatMap { texts(it) })
        form.binding.nameInput.setText("Ann Lee")
        form.binding.emailInput.setText("ann.lee@example.com")
        form.binding.passwordInput.setText("Secret2024")
        form.binding.continueButton.tap()
        val confirm = app.top as RegisterConfirmFragment
        confirm.binding.createAccountButton.tap()
        // The terms box is required before the account is created.
        assertEquals(listOf("This field is required."), texts(confirm.binding.termsError))
        confirm.binding.termsCheckbox.tap()
        confirm.binding.createAccountButton.tap()
        val landing = app.top as LoginLandingFragment
        // Registering does not sign the user in; the landing screen asks them to sign in with the
        // new account.
        assertEquals("Your account has been created. Sign in to use it.", landing.binding.messageText.text)
        landing.binding.loginButton.tap()
        val login = app.top as LoginFragment
        login.binding.emailInput.setText("ann.lee@example.com")
        login.binding.passwordInput.setText("Secret2024")
        login.binding.signInButton.tap()
        // The name stored for the new account is the one typed at registration.
        assertEquals("Ann Lee", AccountHelper.getInstance(context).userName)
        assertTrue(app.top is HomeScreenFragment)
    }

    @Test
    fun registeringIsRefusedOfflineWithoutConsentOrForAKnownAddress() {
        val app = start()
        val confirm = app.register("Pat Painter", "painter@example.com")
        // The newsletter needs marketing cookies: this dialog is showing once register returns,
        // and the box is tapped before the next attempt.
        assertEquals(listOf("To join the newsletter, allow marketing cookies in the cookie settings.", "OK"), dialog.texts)
        confirm.binding.newsletterCheckbox.tap()
        confirm.binding.createAccountButton.tap()
        // An address that already has an account is refused by the server, and the user stays on
        // the confirm screen.
        assertEquals(listOf("An account with this e-mail address exists already.", "OK"), dialog.texts)
        assertTrue(app.top is RegisterConfirmFragment)
        offline()
        confirm.binding.createAccountButton.tap()
        assertEquals(listOf("You are offline. Go online to sign up.", "OK"), dialog.texts)
    }

    @Test
    fun editingTheProfileSavesTheNamesAndMobile() {
        val app = start()
        app.signIn("painter@example.com", "Painter2024")
        app.drawer(R.id.navigation_my_account)
        val profile = app.top as UserProfileFragment
        val details = profile.personalDetailsBinding
        // The loaded profile fills the form with the first and last name held separately.
        assertEquals(listOf("Pat", "Painter"), listOf(details.firstNameInput.text.toString(), details.lastNameInput.text.toString()))
        details.firstNameInput.setText("")
        details.lastNameInput.setText("P4inter")
        profile.binding.saveButton.tap()
        // An empty first name and a last name with a digit fail together; their errors come in
        // field order.
        assertEquals(listOf("This field is required.", "Please use letters only."), texts(details.firstNameError) + texts(details.lastNameError))
        details.firstNameInput.setText("Pat")
        details.lastNameInput.setText("Painter")
        details.mobileInput.setText("0871234")
        profile.binding.saveButton.tap()
        assertEquals(listOf("Your details have been saved.", "OK"), dialog.texts)
        // Read through a new AccountRepository, so this is the stored value, not the form. The
        // typed number gets the prefix and a '-' ("0871234" becomes "+353-0871234"), which show
        // later splits back at the '-'.
        assertEquals("+353-0871234", AccountRepository(app.application).getProfile().blockingGet().details.address.mobile)
        offline()
        profile.binding.saveButton.tap()
        // Offline, saving gives a dialog rather than a field error.
        assertEquals(listOf("You are offline. Please check your connection.", "OK"), dialog.texts)
    }
}

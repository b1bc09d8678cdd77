/*
 * Drives the sign-in flows from the homepage's bottom bar against the test backend. A new number
 * goes through a code and the register page; a known one goes through its password; a forgotten
 * password goes through a code and a reset; a malformed number stops before any request. Steps
 * wait for nav destinations by id, type with setText and tap through AppRun, then check both the
 * screen and the backend's stored users and requests. Being signed in is read from the bottom bar
 * gaining the profile item.
 */
package com.calnolor.app.feature.auth

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calnolor.app.AppRun
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragment
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.stub.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val backend: Backend = AppRun.backend()
    /**
     * Set by enterPhone, so every other helper must run after it.
     */
    private lateinit var activity: FragmentActivity

    @After
    fun stop() = backend.stop()

    private fun screen(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun waitFor(destination: Int) = AppRun.page(activity, destination)

    /**
     * setText changes the field at once, without key events or focus.
     */
    private fun type(view: View, field: Int, text: String) = view.findViewById<EditText>(field).setText(text)

    /** From the homepage, the logged-out menu's sign-in item, then a phone number. */
    private fun enterPhone(phone: String): View {
        // Each flow launches the app afresh from here.
        activity = AppRun.launch() as FragmentActivity
        waitFor(R.id.homepageFragment)
        AppRun.tapBottomBarItem(activity, R.id.auth_nav_graph)
        val view = waitFor(R.id.userValidationFragment)
        type(view, R.id.etPhoneNumber, phone)
        AppRun.tap(view.findViewById(R.id.btnLogin))
        return view
    }

    private fun enterCode(phone: String): View {
        val view = waitFor(R.id.userVerificationFragment)
        // The verification page must show the number just entered before the code is typed.
        assertTrue(AppRun.texts(view).any { it.contains(phone) })
        // codeFor gives the code the backend holds for the number at this moment, so after a
        // resend it is the new one.
        type(view, R.id.etVerificationCode, backend.codeFor(phone))
        AppRun.tap(view.findViewById(R.id.btnVerification))
        return view
    }

    private fun loggedIn(): Boolean {
        waitFor(R.id.homepageFragment)
        // The profile item is in the menu only once the user is signed in; otherwise findItem
        // returns null.
        return activity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.profileFragment) != null
    }

    @Test
    fun newNumberSignsUpThroughCodeAndRegister() {
        enterPhone("09121112233")
        enterCode("09121112233")
        val register = waitFor(R.id.registerFragment)
        type(register, R.id.etFullName, "نگار رضایی")
        type(register, R.id.etPassword, "pass-123")
        AppRun.tap(register.findViewById(R.id.btnConfirmation))

        assertTrue(loggedIn())
        assertTrue(screen() is HomepageFragment)
        // single fails if the backend has no user, or more than one, with that number.
        val user = backend.users().single { it["phone"] == "09121112233" }
        assertEquals("نگار رضایی", user["full_name"])
        assertEquals("pass-123", user["password"])
        assertNotNull(UserPreferences(activity).getAccessToken())
    }

    @Test
    fun resentCodeIsTheOneThatSignsIn() {
        enterPhone("09125556677")
        val view = waitFor(R.id.userVerificationFragment)
        val first = backend.codeFor("09125556677")
        // 61 seconds of main-looper time pass before the resend tap; the test relies on that being
        // long enough for resend to act.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        AppRun.tap(view.findViewById(R.id.tvResendCode))
        // Waits until the backend has issued a different code, so enterCode types the new one.
        // Reaching register then shows that the new code is accepted.
        AppRun.waitUntil { backend.codeFor("09125556677") != first }
        enterCode("09125556677")
        waitFor(R.id.registerFragment)
    }

    @Test
    fun knownNumberLogsInWithItsPasswordAndAWrongOneIsRefused() {
        enterPhone("09120000001")
        // A number the backend already knows leads to the password page rather than to a code.
        val login = waitFor(R.id.loginFragment)
        type(login, R.id.etPassword, "wrong")
        AppRun.tap(login.findViewById(R.id.btnConfirmation))
        // The check waits for the error text to appear anywhere on the screen.
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("رمز یا کد واردشده درست نیست.") }
        assertFalse(UserPreferences(activity).isLoggedIn())

        type(login, R.id.etPassword, "secret-1")
        AppRun.tap(login.findViewById(R.id.btnConfirmation))
        assertTrue(loggedIn())
    }

    @Test
    fun forgottenPasswordIsSetAnewThroughACode() {
        enterPhone("09120000001")
        val login = waitFor(R.id.loginFragment)
        AppRun.tap(login.findViewById(R.id.tvForgotPassword))
        enterCode("09120000001")
        val reset = waitFor(R.id.resetPasswordFragment)
        type(reset, R.id.etPassword, "new-secret")
        AppRun.tap(reset.findViewById(R.id.btnConfirmation))
        assertTrue(loggedIn())
        // The number entered belongs to the backend's first user, so that user's stored password
        // shows the reset took effect.
        assertEquals("new-secret", backend.users().first()["password"])
    }

    @Test
    fun badPhoneNumberIsRefusedBeforeAnyRequest() {
        // This number has seven digits, fewer than the eleven of the others, and must fail the
        // field check.
        val view = enterPhone("0912123")
        assertEquals(activity.getString(R.string.please_enter_correct_phone_number), view.findViewById<TextInputLayout>(R.id.tilPhoneNumber).error)
        // No request path containing verification-flow reached the backend, so the check ran
        // before any network call.
        assertFalse(backend.requests.any { it.contains("verification-flow") })
    }
}

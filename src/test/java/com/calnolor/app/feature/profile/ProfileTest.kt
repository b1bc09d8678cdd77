/*
 * Exercises the profile area of the running app against a local Backend: user info, password
 * change, logout, credits lists, wallet charge, referral code and the about-us page. Most tests
 * start from profile(), which signs in, launches and waits until the user is shown. From there
 * tapRow opens entries of the profile's menus by their on-screen position. Credits pages are child
 * fragments of the current destination's pager, found by type after switching pages. Assertions
 * read on-screen texts, the Backend's stored users and recorded requests, and Robolectric shadows
 * for dialogs, web views and started activities.
 */
package com.calnolor.app.feature.profile

import android.content.ClipboardManager
import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.calnolor.app.AppRun
import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsFragment
import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsFragment
import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletFragment
import com.calnolor.app.feature.profile.presentation.info.UserInfoFragment
import com.calnolor.app.feature.profile.presentation.profile.ProfileFragment
import com.calnolor.app.feature.profile.presentation.referrals.ReferralFragment
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.stub.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * A fresh Backend for each test instance, stopped after every test.
     */
    private val backend: Backend = AppRun.backend()
    private lateinit var activity: FragmentActivity

    @After
    fun stop() = backend.stop()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * May be null while a navigation transition is still running.
     */
    private fun current() = host().childFragmentManager.primaryNavigationFragment

    /** The signed-in user's profile, opened from the bottom menu, once the stand-in's user is shown. */
    private fun profile(): View {
        AppRun.signIn(backend)
        activity = AppRun.launch() as FragmentActivity
        AppRun.tapBottomBarItem(activity, R.id.profileFragment)
        // The user's name shows up only after the profile has loaded from the Backend, so later
        // reads see real data.
        AppRun.waitUntil { (current() as? ProfileFragment)?.view?.let { AppRun.texts(it).contains("سارا احمدی") } == true }
        return current()!!.requireView()
    }

    /**
     * Waits because rows are laid out asynchronously. `position` is an index among the on-screen
     * children, not an adapter position.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        AppRun.waitUntil { list.childCount > position }
        AppRun.tap(list.getChildAt(position))
    }

    /** The credits page of the given kind, opened from the profile's own menu. */
    private fun <T : Fragment> creditsPage(row: Int, type: Class<T>): T {
        tapRow(profile().findViewById(R.id.rvProfile), row)
        fun pages() = current()?.childFragmentManager?.fragments.orEmpty()
        AppRun.waitUntil { pages().any { type.isInstance(it) && it.view != null } }
        return type.cast(pages().first { type.isInstance(it) })!!
    }

    /**
     * Reads only the rows currently laid out, not the whole adapter.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).flatMap { AppRun.texts(list.getChildAt(it)) }

    @Test
    fun theProfileShowsTheStandInsNameAndBalance() {
        val view = profile()
        // Checks the phone number together with a balance of 300,000 formatted through AppUtils.
        assertTrue(AppRun.texts(view).containsAll(listOf("09120000001", view.context.getString(R.string.user_balance_placeholder, AppUtils.formatPrice(300_000)))))
    }

    @Test
    fun savingTheUserInfoChangesItAtTheStandIn() {
        tapRow(profile().findViewById(R.id.rvProfile), 0)
        AppRun.waitUntil { (current() as? UserInfoFragment)?.view != null }
        val view = current()!!.requireView()
        // The email field is pre-filled from the Backend's user record.
        assertEquals("sara@mail.example", view.findViewById<EditText>(R.id.etEmail).text.toString())
        view.findViewById<EditText>(R.id.etFullName).setText("سارا رضایی")
        AppRun.tap(view.findViewById(R.id.tvApplyChanges))
        AppRun.waitUntil { backend.users().first()["full_name"] == "سارا رضایی" }
        // Saving a new name must leave the fields that were not edited, such as the IBAN,
        // unchanged at the Backend.
        assertEquals("IR000000000000000000000001", backend.users().first()["IBAN"])
    }

    /**
     * Used below to reach the view of the given navigation destination.
     */
    private fun page(destination: Int) = AppRun.page(activity, destination)

    @Test
    fun aPasswordChangedFromUserInfoThroughTheCodeSignsInAfterALogout() {
        tapRow(profile().findViewById(R.id.rvProfile), 0)
        AppRun.tap(page(R.id.userInfoFragment).findViewById(R.id.tvChangePassword))
        val code = page(R.id.userVerificationFragment)
        // The verification code comes from the Backend for that phone number, as a user would
        // receive it.
        code.findViewById<EditText>(R.id.etVerificationCode).setText(backend.codeFor("09120000001"))
        AppRun.tap(code.findViewById(R.id.btnVerification))
        val reset = page(R.id.resetPasswordFragment)
        reset.findViewById<EditText>(R.id.etPassword).setText("new-secret")
        AppRun.tap(reset.findViewById(R.id.btnConfirmation))
        // After the reset, the app has to land on the homepage.
        page(R.id.homepageFragment)

        AppRun.tapBottomBarItem(activity, R.id.profileFragment)
        // Row 3 of the support list opens the logout dialog, the same row the logout test uses.
        tapRow(page(R.id.profileFragment).findViewById(R.id.rvSupport), 3)
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnLogout))
        // After logout, the bottom menu gains the auth graph item, which is what the next tap
        // needs.
        AppRun.waitUntil { activity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.auth_nav_graph) != null }
        AppRun.tapBottomBarItem(activity, R.id.auth_nav_graph)
        val phone = page(R.id.userValidationFragment)
        phone.findViewById<EditText>(R.id.etPhoneNumber).setText("09120000001")
        AppRun.tap(phone.findViewById(R.id.btnLogin))
        val login = page(R.id.loginFragment)
        login.findViewById<EditText>(R.id.etPassword).setText("new-secret")
        AppRun.tap(login.findViewById(R.id.btnConfirmation))
        // Signing in with the new password must end in a logged-in state.
        AppRun.waitUntil { UserPreferences(activity).isLoggedIn() }
    }

    @Test
    fun transactionsPageWithoutRepeatsAndGiftCreditsShowOnlyGifts() {
        val list = creditsPage(2, TransactionsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvTransactions)
        // The first page holds ten transactions; scrolling to the end loads the remaining two,
        // twelve in all.
        AppRun.waitUntil { list.adapter!!.itemCount == 10 }
        list.scrollBy(0, 10000)
        AppRun.waitUntil { list.adapter!!.itemCount == 12 }
        // Each position is scrolled into view so its recycled row is bound before its code is
        // read.
        val shown = (0 until 12).map { position ->
            list.scrollToPosition(position)
            AppRun.waitUntil { list.layoutManager!!.findViewByPosition(position) != null }
            list.layoutManager!!.findViewByPosition(position)!!.findViewById<TextView>(R.id.tvReservationCode).text.toString()
        }
        // Twelve distinct labels from twelve rows means no transaction is shown twice.
        assertEquals((1..12).map { "تراکنش $it" }.toSet(), shown.toSet())

        val gifts = current()!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pagerCredits)
        // Page 2 of the credits pager holds the gifts list.
        gifts.setCurrentItem(2, false)
        AppRun.waitUntil { current()!!.childFragmentManager.fragments.any { it is GiftCreditsFragment && it.view != null } }
        val giftList = current()!!.childFragmentManager.fragments.first { it is GiftCreditsFragment }.requireView().findViewById<RecyclerView>(R.id.rvGifts)
        AppRun.waitUntil { giftList.adapter!!.itemCount == 3 }
        // Among texts that start with either label, each must carry the label that gift rows use.
        assertTrue(texts(giftList).filter { it.startsWith("تراکنش") || it.startsWith("هدیه") }.all { it.startsWith("هدیه") })
    }

    /** That credits list, paged to its end, shows page one again after a rotation and pages on to the end. */
    private fun rotatedListStartsAgainFromItsFirstPage(type: Class<out Fragment>, listId: Int, total: Int) {
        // Any credits row works as an entry point; the pager is switched afterwards, to 2 for
        // gifts and to 1 for transactions.
        creditsPage(2, TransactionsFragment::class.java)
        current()!!.requireView().findViewById<ViewPager2>(R.id.pagerCredits).setCurrentItem(if (type == GiftCreditsFragment::class.java) 2 else 1, false)
        // The list is looked up again each time because recreating the activity replaces its
        // fragments and views.
        fun list(): RecyclerView {
            AppRun.waitUntil { current()?.childFragmentManager?.fragments.orEmpty().any { type.isInstance(it) && it.view != null } }
            return current()!!.childFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById(listId)
        }
        var list = list()
        AppRun.waitUntil { list.adapter!!.itemCount == 10 }
        list.scrollBy(0, 10000)
        AppRun.waitUntil { list.adapter!!.itemCount == total }

        // Recreating the activity simulates a rotation; the old activity reference is stale
        // afterwards.
        activity.recreate()
        AppRun.waitUntil { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).isNotEmpty() }
        // single throws if more than one activity is resumed.
        activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        list = list()
        // After recreation, only the first page of ten is loaded again.
        AppRun.waitUntil { list.adapter!!.itemCount == 10 }
        list.scrollBy(0, -10000) // the list keeps its place at the end, so the user scrolls back to reach it again
        list.scrollBy(0, 10000)
        AppRun.waitUntil { list.adapter!!.itemCount == total }
    }

    @Test
    fun aRotatedTransactionsListStartsAgainFromItsFirstPage() = rotatedListStartsAgainFromItsFirstPage(TransactionsFragment::class.java, R.id.rvTransactions, 12)

    @Test
    fun aRotatedGiftsListStartsAgainFromItsFirstPage() {
        // Ten more gift rows, G0 to G9, are added to the three gifts already seeded, for thirteen
        // in total.
        repeat(10) { backend.list("transactions") += mutableMapOf("id" to "G$it", "user_id" to backend.users().first()["id"], "credit" to 50000, "debit" to 0, "text" to "هدیه", "created_at" to "2026-11-20T10:00:00", "is_gift" to true) }
        rotatedListStartsAgainFromItsFirstPage(GiftCreditsFragment::class.java, R.id.rvGifts, 13)
    }

    @Test
    fun chargingNothingIsRefusedAndAnAmountOpensItsPaymentLink() {
        val wallet = creditsPage(1, WalletFragment::class.java).requireView()
        // The wallet has loaded once it shows a current balance of 50,000.
        AppRun.waitUntil { AppRun.texts(wallet).contains(wallet.context.getString(R.string.current_balance_placeholder, AppUtils.formatAmount(50_000))) }
        AppRun.tap(wallet.findViewById(R.id.btnConfirm))
        // An empty amount must not send any credit-charge request.
        assertTrue(backend.requests.none { it.startsWith("POST /users/self/credit-charge") })
        wallet.findViewById<EditText>(R.id.etBalance).setText("50000")
        AppRun.tap(wallet.findViewById(R.id.btnConfirm))
        // peek leaves the started intent in place; the next line consumes it.
        AppRun.waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The payment link has to start with the Backend's URL followed by charge/.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("${backend.url}charge/"))
    }

    @Test
    fun theReferralCodeIsCopiedToTheClipboard() {
        // Row 3 of the profile menu opens the referral page, which shows REF1 once loaded.
        tapRow(profile().findViewById(R.id.rvProfile), 3)
        AppRun.waitUntil { (current() as? ReferralFragment)?.view?.let { AppRun.texts(it).contains("REF1") } == true }
        AppRun.tap(current()!!.requireView().findViewById(R.id.txtReferralCodeCopy))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("REF1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aboutUsOpensInTheWebDialog() {
        val view = profile()
        tapRow(view.findViewById(R.id.rvSupport), 0)
        // This dialog is registered with the destination's parent fragment manager, not with a
        // tab's child manager as on the orders screen.
        val dialog = current()!!.parentFragmentManager.findFragmentByTag("RenewRulesDialog") as WebDialogFragment
        AppRun.waitUntil { dialog.view != null }
        assertEquals(view.context.getString(R.string.about_us_url), shadowOf(dialog.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun logoutClearsTheSessionAndSwitchesTheMenu() {
        tapRow(profile().findViewById(R.id.rvSupport), 3)
        val dialog = AppRun.run { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        AppRun.tap(dialog.findViewById(R.id.btnLogout))
        AppRun.waitUntil { activity.findViewById<BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.auth_nav_graph) != null }
        // Logging out must leave the stored access token null or empty.
        assertTrue(UserPreferences(RuntimeEnvironment.getApplication()).getAccessToken().isNullOrEmpty())
    }
}

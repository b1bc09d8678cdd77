/*
 * Drives the orders screen of the running app against a local Backend and checks what each order
 * row does. Each test seeds a signed-in user and a set of orders, launches the app and opens the
 * orders tab from the bottom bar. It then taps buttons in the waiting, in-progress or passed lists
 * and checks the results: toasts, dialogs, navigation arguments, the clipboard, and the requests
 * the Backend recorded. The helpers must run in order: openOrders sets `activity`, and host() and
 * ordersTab need it. Every test shuts the Backend down afterwards.
 */
package com.calnolor.app.feature.profile

import android.content.ClipboardManager
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnolor.app.AppRun
import com.calnolor.app.feature.checkout.dialog.CheckoutDialogFragment
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentFragment
import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersFragment
import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.webview.WebDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.calnolor.stub.Backend
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own Backend and seeded
     * lists.
     */
    private val backend: Backend = AppRun.backend()
    /**
     * Set ten days ahead so seeded orders lie in the future; each order checks out two days later,
     * giving two nights.
     */
    private val checkIn = LocalDate.now().plusDays(10)
    /**
     * Only openOrders and the guest test assign this; host() fails before either has run.
     */
    private lateinit var activity: FragmentActivity

    @After
    fun stop() = backend.stop()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** A signed-in user's orders at the stand-in, each an apartment for two nights in the given state. */
    private fun openOrders(vararg orders: Pair<String, Int>) {
        // Signing in before launch means the app starts with a session, so the orders tab is
        // reachable.
        AppRun.signIn(backend)
        // Order ids follow the argument index, so the first pair becomes O1001 and the second
        // O1002. Every order belongs to the Backend's first user.
        orders.forEachIndexed { index, (apartment, state) ->
            backend.list("orders") += mutableMapOf("id" to "O${1001 + index}", "user_id" to backend.users().first()["id"], "apartment_id" to apartment,
                "checkin" to checkIn.toString(), "checkout" to checkIn.plusDays(2).toString(), "guests" to 2, "state" to state)
        }
        // Launched only after seeding, so the first orders request already sees every seeded row.
        activity = AppRun.launch() as FragmentActivity
        AppRun.tapBottomBarItem(activity, R.id.ordersFragment)
    }

    /** The orders screen's tab at that position, switched to and shown. */
    private fun <T : Fragment> ordersTab(position: Int, type: Class<T>): T {
        // The pager exists only once the orders fragment has become the primary navigation
        // fragment and inflated its view.
        AppRun.waitUntil { host().childFragmentManager.primaryNavigationFragment?.view?.findViewById<ViewPager2>(R.id.pagerOrders) != null }
        val orders = host().childFragmentManager.primaryNavigationFragment!!
        // Passing false jumps straight to the page without a smooth scroll.
        orders.requireView().findViewById<ViewPager2>(R.id.pagerOrders).setCurrentItem(position, false)
        // ViewPager2 creates tab fragments on demand, so the test waits for the requested type to
        // exist and have a view.
        AppRun.waitUntil { orders.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(orders.childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    @Test
    fun checkAndPayOpensTheCheckoutOfAnAvailableApartmentAndRefusesABookedOne() {
        // Marks A102 booked on the check-in date, so its order must be refused at check-and-pay.
        backend.list("apartments").first { it["id"] == "A102" }["booked"] = listOf(checkIn.toString())
        // Both orders get state 100 and appear in the waiting list; O1001 is A101 and O1002 is
        // A102.
        openOrders("A101" to 100, "A102" to 100)
        val rows = AppRun.waitingOrders(activity)
        AppRun.waitUntil { rows.adapter?.itemCount == 2 }
        // Rows are recycled, so each position is scrolled into view before its texts are read.
        // firstNotNullOf throws if neither row contains the title.
        fun row(title: String) = (0 until 2).firstNotNullOf { position ->
            rows.scrollToPosition(position)
            AppRun.waitUntil { rows.layoutManager!!.findViewByPosition(position) != null }
            rows.layoutManager!!.findViewByPosition(position)!!.takeIf { AppRun.texts(it).contains(title) }
        }

        // This row belongs to the booked apartment, so tapping it only produces the not-available
        // toast.
        AppRun.tap(row("آپارتمان یک خوابه یوسف‌آباد").findViewById(R.id.txt_check_and_payment))
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.apartment_is_not_available) }

        AppRun.tap(row("آپارتمان دو خوابه سعادت‌آباد").findViewById(R.id.txt_check_and_payment))
        // The checkout dialog is a child of a tab fragment, not of the orders fragment, hence the
        // flatMap one level down.
        val page = host().childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        AppRun.waitUntil { page.fragments.flatMap { it.childFragmentManager.fragments }.any { it is CheckoutDialogFragment && it.view != null } }
        // The dialog must be opened for O1001, the order for the free apartment A101.
        assertEquals("O1001", page.fragments.flatMap { it.childFragmentManager.fragments }.first { it is CheckoutDialogFragment }.requireArguments().getString("orderId"))
    }

    @Test
    fun aCancelledOrderIsRequestedAgainWithTheSameDates() {
        // An order in state 104 is listed on the passed tab, position 2.
        openOrders("A103" to 104)
        val rows = ordersTab(2, PassedOrdersFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_orders)
        AppRun.waitUntil { rows.childCount == 1 }
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.txt_request_again))
        AppRun.waitUntil { host().childFragmentManager.primaryNavigationFragment is ApartmentFragment }
        val arguments = host().childFragmentManager.primaryNavigationFragment!!.requireArguments()
        // Request-again must reuse the old order's apartment and both dates.
        assertEquals(listOf("A103", checkIn.toString(), checkIn.plusDays(2).toString()),
            listOf(arguments.getString("apartmentId"), arguments.getString("checkIn"), arguments.getString("checkOut")))
        // The destination has to be the apartment entry with the orders id, not any other
        // apartment destination.
        assertEquals(R.id.apartmentFragment_orders, host().navController.currentDestination!!.id)
    }

    @Test
    fun anOrderInProgressOpensItsVoucherAndALongPressCopiesItsCode() {
        openOrders("A101" to 102)
        val page = ordersTab(1, InProgressOrdersFragment::class.java)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_orders)
        AppRun.waitUntil { rows.childCount == 1 }
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.txt_view_voucher))
        // The voucher dialog is looked up on the tab's own child manager; if it is absent, the
        // cast throws.
        val dialog = page.childFragmentManager.findFragmentByTag("RenewRulesDialog") as WebDialogFragment
        AppRun.waitUntil { dialog.view != null }
        assertTrue(shadowOf(dialog.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/voucher/O1001"))

        // check throws when performLongClick returns false, that is, when no long-click listener
        // handled the press.
        check(rows.getChildAt(0).findViewById<View>(R.id.txt_reservation_code).performLongClick())
        // The copied text is the order id O1001 without its leading O.
        assertEquals("1001", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun cancellingAPaidStayShowsTheNightsAheadAndTheirRefund() {
        openOrders("A101" to 102)
        // Editing the Backend row here moves the stay to yesterday through two days ahead. The
        // test relies on the in-progress tab fetching orders only after this edit.
        backend.list("orders").first().putAll(mapOf("checkin" to LocalDate.now().minusDays(1).toString(), "checkout" to LocalDate.now().plusDays(2).toString()))
        val page = ordersTab(1, InProgressOrdersFragment::class.java)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_orders)
        AppRun.waitUntil { rows.childCount == 1 }
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.txt_cancel))
        val dialog = page.childFragmentManager.findFragmentByTag("OrderDetailDialog")!!
        // The apartment title shows up once the order detail has loaded into the dialog.
        AppRun.waitUntil { dialog.view?.let { AppRun.texts(it).contains("آپارتمان دو خوابه سعادت‌آباد") } == true }
        val texts = AppRun.texts(dialog.requireView())
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.calendar_number_of_night, 1),
            activity.getString(R.string.toman_placeholder, AppUtils.formatPrice(2600000)))))
    }

    @Test
    fun anEmptyPageAfterAFullOneKeepsTheShownOrdersAndHidesTheSpinner() {
        // Twenty orders in all: ten in state 102 for the in-progress tab and ten in state 104 for
        // the passed tab.
        openOrders(*Array(10) { "A101" to 102 }, *Array(10) { "A103" to 104 })
        for ((position, type, group) in listOf(Triple(1, InProgressOrdersFragment::class.java, "inprogress"), Triple(2, PassedOrdersFragment::class.java, "passed"))) {
            val page = ordersTab(position, type).requireView()
            val rows = page.findViewById<RecyclerView>(R.id.rv_orders)
            // Each group holds exactly one full page of ten orders.
            AppRun.waitUntil { rows.adapter?.itemCount == 10 }
            rows.scrollBy(0, 100000)
            // The second request fetches the page after the first. The Backend has no more rows,
            // so that page comes back empty.
            AppRun.waitUntil { backend.requests.count { it.startsWith("GET /booking/v1/orders-list/$group") } == 2 }
            AppRun.waitUntil { !page.findViewById<View>(R.id.progressBar).isShown }
            // The empty page must neither drop the ten rows already shown nor switch to the empty
            // state.
            assertEquals(10, rows.adapter!!.itemCount)
            assertFalse(page.findViewById<View>(R.id.orders_empty_state).isShown)
        }
    }

    @Test
    fun aGuestIsSentBackFromTheOrders() {
        // No signIn here, so the app runs as a guest.
        activity = AppRun.launch() as FragmentActivity
        AppRun.waitUntil { host().navController.currentDestination?.id == R.id.homepageFragment }
        // Navigates directly, skipping the bottom bar, to check that the app sends a guest back to
        // the homepage.
        host().navController.navigate(R.id.ordersFragment)
        AppRun.waitUntil { host().navController.currentDestination?.id == R.id.homepageFragment }
    }
}

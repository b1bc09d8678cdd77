/*
 * Robolectric tests for the hotel room page, its order summary and the dialogs it opens, run
 * through the real activity against a Backend. roomPage opens a room from a deep link and waits
 * for the complex's name. orderSummary signs in, taps reserve on that page and hands off to
 * summaryOf, which waits until the checkout dialog's payable amount has loaded. Most tests then
 * edit the summary or page and wait for the payable text, the backend's stored rows or its
 * recorded request paths to change. stop() shuts the backend down after each test.
 */
package com.calnolor.app.feature.complexes

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.calnolor.app.AppRun
import com.calnolor.app.feature.complexes.checkout.CheckoutDialog
import com.calnolor.app.feature.complexes.prebook.PreBookDialog
import com.calnolor.app.feature.complexes.presentation.complex.ComplexFragment
import com.calnolor.app.feature.complexes.presentation.complex.FullMapDialogFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.stub.Backend
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ComplexTest {

    /**
     * Shared backend whose lists the tests edit in place, for example a room's price or booked
     * nights, before the app reloads them.
     */
    private val backend: Backend = AppRun.backend()
    private val checkIn = LocalDate.now().plusDays(10)
    /**
     * Set by roomPage or by a direct launch; host() and the back presses need it first.
     */
    private lateinit var activity: FragmentActivity

    /** Room R002 of Azadi hotel: 1,900,000 a night, two nights. */
    private val twoNights = 2 * 1_900_000L

    @After
    fun stop() = backend.stop()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** The room's page, opened from a push link. */
    private fun roomPage(room: String = "R002", complex: String = "هتل آزادی"): ComplexFragment {
        // The default room and complex match the hotel whose rate gives twoNights; guests=2 and a
        // two-night stay are passed in the link.
        activity = AppRun.launch("calnolor://open/complex/tehran/hotel/x?room_code=$room&guests=2&checkin=$checkIn&checkout=${checkIn.plusDays(2)}") as FragmentActivity
        AppRun.waitUntil { (host().childFragmentManager.primaryNavigationFragment as? ComplexFragment)?.view?.let { AppRun.texts(it).contains(complex) } == true }
        return host().childFragmentManager.primaryNavigationFragment as ComplexFragment
    }

    /** A signed-in user who has opened the app before taps reserve on the room's page: the order summary, once its lines are in. */
    private fun orderSummary(room: String = "R002", complex: String = "هتل آزادی"): View {
        // The sign-in has to come before the launch so the reserve tap goes to the summary and not
        // to user validation.
        AppRun.signIn(backend)
        AppRun.startedBefore()
        val page = roomPage(room, complex)
        AppRun.tap(page.requireView().findViewById(R.id.tvConfirmationButton))
        return summaryOf(page)
    }

    /** The order summary once its lines have loaded (its payable amount shows 0 until then). */
    private fun summaryOf(page: ComplexFragment): View {
        // The payable text is empty or formats 0 until the order lines arrive, so both are
        // excluded before the view is returned.
        AppRun.waitUntil { (page.parentFragmentManager.findFragmentByTag("CheckoutDialog") as? CheckoutDialog)?.view?.let { payable(it).isNotEmpty() && payable(it) != AppUtils.formatPrice(0) } == true }
        return page.parentFragmentManager.findFragmentByTag("CheckoutDialog")!!.requireView()
    }

    private fun payable(summary: View) = summary.findViewById<TextView>(R.id.tvCheckOut).text.toString()

    /**
     * Compares against the app's own formatter, so amounts are written as plain Long values.
     */
    private fun waitForPayable(summary: View, amount: Long) = AppRun.waitUntil { payable(summary) == AppUtils.formatPrice(amount) }

    @Test
    fun newDatesOnTheRoomsPageRefreshItsAvailabilityAndPrice() {
        val page = roomPage().requireView()
        // The price is changed after the page has loaded, so the new per-night figure can only
        // come from the refresh that the date change triggers.
        backend.list("rooms").first { it["code"] == "R002" }["price"] = 2_000_000
        AppRun.tap(page.findViewById(R.id.tvChangeDateButton))
        AppRun.pickThreeNights(activity)
        AppRun.waitUntil { page.findViewById<TextView>(R.id.tvPerNightPrice).text.toString().startsWith(AppUtils.formatPrice(2_000_000)) }
        // Two availability requests: the first page load and the refresh after the new dates.
        assertEquals(2, backend.requests.count { it == "GET /rooms/R002/availability" })
    }

    @Test
    fun theRoomsPageOnABookedNightSaysThatItIsNotFree() {
        // The second night of the two-night stay is booked, which is enough to make the whole stay
        // unavailable.
        backend.list("rooms").first { it["code"] == "R002" }["booked"] = listOf(checkIn.plusDays(1).toString())
        val page = roomPage().requireView()
        AppRun.waitUntil { AppRun.texts(page).contains(page.context.getString(R.string.apartment_is_not_available)) }
        // isShown is false when the view or any of its ancestors is not visible, so a reserve
        // button that is hidden in any way passes.
        assertFalse(page.findViewById<View>(R.id.tvConfirmationButton).isShown)
    }

    @Test
    fun guestWhoBooksSignsInFirstAndThenReachesTheOrderSummary() {
        val page = roomPage()
        AppRun.tap(page.requireView().findViewById(R.id.tvConfirmationButton))
        // Waiting for the destination id alone is not enough, since the fragment's view must exist
        // before its fields are filled.
        AppRun.waitUntil { host().navController.currentDestination?.id == R.id.userValidationFragment && host().childFragmentManager.primaryNavigationFragment?.view != null }
        var view = host().childFragmentManager.primaryNavigationFragment!!.requireView()
        view.findViewById<EditText>(R.id.etPhoneNumber).setText("09120000001")
        AppRun.tap(view.findViewById(R.id.btnLogin))
        AppRun.waitUntil { host().navController.currentDestination?.id == R.id.loginFragment && host().childFragmentManager.primaryNavigationFragment?.view != null }
        view = host().childFragmentManager.primaryNavigationFragment!!.requireView()
        view.findViewById<EditText>(R.id.etPassword).setText("secret-1")
        AppRun.tap(view.findViewById(R.id.btnConfirmation))

        // After login the app is expected to return to the room's page by itself and open the
        // summary, which already holds one order for R002.
        AppRun.waitUntil { host().childFragmentManager.primaryNavigationFragment is ComplexFragment }
        val summary = summaryOf(host().childFragmentManager.primaryNavigationFragment as ComplexFragment)
        assertEquals(AppUtils.formatPrice(twoNights), payable(summary))
        assertEquals("R002", backend.list("orders").single()["room_code"])

        // a later return to the app books nothing more
        InstrumentationRegistry.getInstrumentation().run { callActivityOnStop(activity); callActivityOnStart(activity) }
        // This bounded wait is expected to time out; runCatching swallows that failure so the
        // count assertion below decides the test.
        runCatching { AppRun.waitUntil(3) { backend.list("orders").size > 1 } }
        assertEquals(1, backend.list("orders").size)
    }

    @Test
    fun discountCodeLowersThePayableAmountUntilRemovedAndAnUnknownCodeSaysSo() {
        val summary = orderSummary()
        summary.findViewById<EditText>(R.id.etDiscountCode).setText("OFF50")
        AppRun.tap(summary.findViewById(R.id.btnApplyDiscountCode))
        // OFF50 takes 500,000 off: 3,800,000 becomes 3,300,000.
        waitForPayable(summary, twoNights - 500_000)

        AppRun.tap(summary.findViewById(R.id.btnRemoveDiscountCode))
        waitForPayable(summary, twoNights)

        summary.findViewById<EditText>(R.id.etDiscountCode).setText("NOPE")
        AppRun.tap(summary.findViewById(R.id.btnApplyDiscountCode))
        AppRun.waitUntil { summary.findViewById<TextView>(R.id.tvNote).text.toString() == "کد تخفیف معتبر نیست." }
        // The rejected code leaves the amount at the full 3,800,000.
        assertEquals(AppUtils.formatPrice(twoNights), payable(summary))
    }

    @Test
    fun usingTheBalanceLowersThePayableAmount() {
        val summary = orderSummary()
        // The first tap turns the balance on and takes 300,000 off (3,500,000); the second tap
        // turns it off and restores 3,800,000.
        AppRun.tap(summary.findViewById<CompoundButton>(R.id.scBalance))
        waitForPayable(summary, twoNights - 300_000)
        AppRun.tap(summary.findViewById<CompoundButton>(R.id.scBalance))
        waitForPayable(summary, twoNights)
    }

    @Test
    fun payingOpensTheOrdersPaymentLinkOnceTheTermsAreAccepted() {
        val summary = orderSummary()
        // The terms box is ticked first, because the test expects payment to go ahead only once
        // the terms are accepted.
        AppRun.tap(summary.findViewById<CompoundButton>(R.id.cbTermsAndPolicy))
        AppRun.tap(summary.findViewById(R.id.btnConfirmation))
        AppRun.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val order = backend.list("orders").single()["id"]
        // The started intent's data must be the backend's base url followed by pay/ and the order
        // id.
        assertEquals("${backend.url}pay/$order", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun changingTheDatesOfTheOrderRefreshesItsPrice() {
        val summary = orderSummary()
        AppRun.tap(summary.findViewById<View>(R.id.vDate).findViewById(R.id.etDate))
        AppRun.pickThreeNights(activity)
        // Three nights at 1,900,000 give 5,700,000.
        waitForPayable(summary, 3 * 1_900_000L)
    }

    @Test
    fun complexPageListsItsRoomsAndOneOfThemBooksFromThere() {
        AppRun.signIn(backend)
        // room_code=-1 opens the complex as a whole, so the page lists rooms instead of showing
        // one room.
        activity = AppRun.launch("calnolor://open/complex/tehran/hotel/azadi-hotel?room_code=-1&guests=2&checkin=$checkIn&checkout=${checkIn.plusDays(2)}") as FragmentActivity
        AppRun.waitUntil { (host().childFragmentManager.primaryNavigationFragment as? ComplexFragment)?.view?.findViewById<RecyclerView>(R.id.rvComplexRooms)?.childCount ?: 0 > 0 }
        val page = host().childFragmentManager.primaryNavigationFragment as ComplexFragment
        val rooms = page.requireView().findViewById<RecyclerView>(R.id.rvComplexRooms)
        // The listed count must equal the complex's rooms that fit the link's two guests (capacity
        // at least 2).
        assertEquals(backend.list("rooms").count { it["complex_slug"] == "azadi-hotel" && (it["capacity"] as Number).toInt() >= 2 }, rooms.adapter!!.itemCount)

        AppRun.tap(rooms.getChildAt(0))
        summaryOf(page)
        // The order stores a room code, which is mapped back through the rooms list to check that
        // the booked room belongs to this complex.
        assertEquals("azadi-hotel", backend.list("orders").single()["room_code"].let { code -> backend.list("rooms").first { it["code"] == code }["complex_slug"] })
    }

    @Test
    fun aPreBookOrderShowsThePreBookNoticeInsteadOfPaying() {
        // R007 belongs to another hotel; the test expects its order to take the pre-book path.
        val summary = orderSummary("R007", "هتل میلاد")
        AppRun.tap(summary.findViewById<CompoundButton>(R.id.cbTermsAndPolicy))
        AppRun.tap(summary.findViewById(R.id.btnConfirmation))
        // Searches each top-level fragment and its direct children, one level deep, because the
        // dialog may sit in either manager.
        AppRun.waitUntil { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.any { it is PreBookDialog && it.view != null } }
        val notice = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.first { it is PreBookDialog }.requireView()
        assertTrue(AppRun.texts(notice).containsAll(listOf("هتل میلاد", "اتاق یک تخته")))
        // No started activity means no payment link was opened.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun aSimilarRoomOpensInThePageAndBackReturnsToTheFirstRoom() {
        val page = roomPage()
        val similar = page.requireView().findViewById<RecyclerView>(R.id.rvSimilarRooms)
        AppRun.waitUntil { similar.childCount > 0 }
        var map: GoogleMap? = null
        (page.childFragmentManager.findFragmentById(R.id.complexMap) as SupportMapFragment).getMapAsync { map = it }
        // Markers are added some time after the map is ready, so the wait needs at least one of
        // them, not just the map.
        AppRun.waitUntil { map?.markers?.isNotEmpty() == true }
        // Keeps the current camera object so that a later identity check can detect that the
        // camera was moved.
        val camera = map!!.camera
        AppRun.tap(similar.getChildAt(0))
        AppRun.waitUntil { backend.requests.contains("GET /rooms/R004") }
        AppRun.waitUntil { map!!.camera !== camera } // the similar room is marked
        // Exactly one marker shows that the first room's marker was cleared when the similar room
        // was drawn.
        assertEquals(1, map!!.markers.size) // the first room's marker is not left behind

        activity.onBackPressed()
        // A second request for R002 shows that the back press reloaded the first room, and the
        // identity check shows it happened in the same fragment instance.
        AppRun.waitUntil { backend.requests.count { it == "GET /rooms/R002" } == 2 }
        assertTrue(host().childFragmentManager.primaryNavigationFragment === page)
    }

    @Test
    fun theMapMarksTheComplexAndATapOpensItWhole() {
        val page = roomPage()
        val mapFragment = page.childFragmentManager.findFragmentById(R.id.complexMap) as SupportMapFragment
        var map: GoogleMap? = null
        mapFragment.getMapAsync { map = it }
        AppRun.waitUntil { map?.markers?.isNotEmpty() == true }
        // The single marker must sit at latitude 35.7 and longitude 51.4.
        assertEquals(listOf(35.7, 51.4), map!!.markers.single().position.let { listOf(it.latitude, it.longitude) })

        AppRun.tap(mapFragment.requireView())
        AppRun.waitUntil { (page.parentFragmentManager.findFragmentByTag("MapDialog") as? FullMapDialogFragment)?.view != null }
        // The full-map dialog must show the complex's address exactly as stored in the backend.
        assertTrue(AppRun.texts(page.parentFragmentManager.findFragmentByTag("MapDialog")!!.requireView())
            .contains(backend.list("complexes").first { it["slug"] == "azadi-hotel" }["address"]))
    }

    @Test
    fun rulesAmenitiesAndCancellationOpenInTheirDialogs() {
        val page = roomPage()
        // Taps an opener, waits until the fragment with that tag has a view, and returns it; tags
        // are looked up in the page's parent manager.
        fun dialog(opener: View, tag: String): View {
            AppRun.tap(opener)
            AppRun.waitUntil { page.parentFragmentManager.findFragmentByTag(tag)?.view != null }
            return page.parentFragmentManager.findFragmentByTag(tag)!!.requireView()
        }
        val rules = dialog(page.requireView().findViewById(R.id.complexPolicy), "ComplexRulesDialog")
        assertTrue(rules.findViewById<TextView>(R.id.tvPolicy).text.toString().contains("ورود از ساعت ۱۴"))

        val amenities = dialog(page.requireView().findViewById(R.id.tvMoreRoomAmenities), "AmenityDialog")
        // Amenities may load after the dialog opens, so the test waits for all three instead of
        // asserting once.
        AppRun.waitUntil { AppRun.texts(amenities).containsAll(listOf("parking", "pool", "wifi")) }

        val cancellation = dialog(page.requireView().findViewById<View>(R.id.cancellationPolicy), "CancellationRulesDialog")
        // The cancellation dialog's web view must load the url held in the app's string resource.
        assertEquals(activity.getString(R.string.cancellation_rules_url), shadowOf(cancellation.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}

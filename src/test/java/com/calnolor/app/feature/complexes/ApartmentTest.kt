/*
 * Robolectric tests that drive the apartment flow through the real activity against a Backend
 * whose stored lists they read and edit. apartmentPage opens Tehran's search results from a deep
 * link, scrolls to the card carrying the title and taps it, and every test starts from the page
 * that opens. page() and waitForPageOf always read whichever fragment is primary in the nav host,
 * so they follow each navigation. reservationSheet builds on that page. Assertions check both the
 * views and the backend's recorded requests or rows, and stop() shuts the backend down after each
 * test.
 */
package com.calnolor.app.feature.complexes

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.AppRun
import com.calnolor.app.feature.complexes.checkout.ApartmentCheckoutDialog
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentFragment
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.stub.Backend
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApartmentTest {

    /**
     * One backend per test instance; tests change its lists directly (booked dates, orders) to
     * steer what the app loads next.
     */
    private val backend: Backend = AppRun.backend()
    /**
     * Ten days ahead, so the deep link's stay and the picked nights all fall in the future; the
     * same value is checked against the stored order's checkin.
     */
    private val checkIn = LocalDate.now().plusDays(10)
    /**
     * Assigned only by apartmentPage, so host(), page() and the back press need that call first.
     */
    private lateinit var activity: FragmentActivity

    /** Apartment A101: 2,340,000 a night after its discount. */
    private val title = "آپارتمان دو خوابه سعادت‌آباد"

    @After
    fun stop() = backend.stop()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun page() = host().childFragmentManager.primaryNavigationFragment as ApartmentFragment

    /**
     * The safe cast lets the condition be checked while another fragment is still primary; it
     * holds only once an ApartmentFragment shows the title.
     */
    private fun waitForPageOf(title: String) =
        AppRun.waitUntil { (host().childFragmentManager.primaryNavigationFragment as? ApartmentFragment)?.view?.let { AppRun.texts(it).contains(title) } == true }

    /** Tehran's apartments for two nights, from a push link; a tap on A101's card, and its page once loaded. */
    private fun apartmentPage(): View {
        // The checkout date is two days after checkIn, which is why the price checks multiply the
        // nightly rate by 2.
        activity = AppRun.launch("calnolor://open/search/tehran?checkIn=$checkIn&checkOut=${checkIn.plusDays(2)}") as FragmentActivity
        // The elvis yields 0 while the results fragment or its adapter is missing, so the
        // condition needs at least two adapter items.
        AppRun.waitUntil { (host().childFragmentManager.primaryNavigationFragment as? SearchResultFragment)?.view?.findViewById<RecyclerView>(R.id.rvSearchResult)?.adapter?.itemCount ?: 0 > 1 }
        val list = host().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
        // RecyclerView lays out only visible rows, so each position is scrolled into view and
        // awaited before its texts are read; firstNotNullOf throws if no card shows the title.
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            AppRun.waitUntil { list.layoutManager!!.findViewByPosition(position) != null }
            list.layoutManager!!.findViewByPosition(position)!!.takeIf { AppRun.texts(it).contains(title) }
        }
        AppRun.tap(card)
        waitForPageOf(title)
        return page().requireView()
    }

    private fun price(view: View) = view.findViewById<TextView>(R.id.txt_price).text.toString()

    /** The reservation sheet, opened from the page's reserve button. */
    private fun reservationSheet(view: View): View {
        // The sheet is looked up by its tag in the page's parent fragment manager, where the
        // dialog is expected to be added.
        AppRun.tap(view.findViewById(R.id.txt_submit_reservation))
        AppRun.waitUntil { (page().parentFragmentManager.findFragmentByTag("ApartmentCheckoutBottomSheet") as? ApartmentCheckoutDialog)?.view != null }
        return page().parentFragmentManager.findFragmentByTag("ApartmentCheckoutBottomSheet")!!.requireView()
    }

    @Test
    fun aCardOpensTheApartmentWithItsDetailsAndASimilarOneOpensWithABackStack() {
        val view = apartmentPage()
        val texts = AppRun.texts(view)
        assertTrue(texts.containsAll(listOf("تهران", "آپارتمانی روشن با دو اتاق خواب و چشم‌انداز شهر.", "parking", "wifi", "کشیدن سیگار")))
        // Two nights at 2,340,000 give 4,680,000, formatted with the app's own formatter so the
        // check does not depend on the number style.
        assertEquals(AppUtils.formatPrice(2 * 2_340_000L), price(view))

        val similar = view.findViewById<RecyclerView>(R.id.rv_similar_apartments)
        // The similar list is expected to hold exactly two apartments.
        AppRun.waitUntil { similar.childCount == 2 }
        assertTrue(AppRun.texts(similar).contains("اقامت طولانی"))
        AppRun.tap((0 until similar.childCount).map { similar.getChildAt(it) }.first { AppRun.texts(it).contains("سوئیت مبله نیاوران") })
        waitForPageOf("سوئیت مبله نیاوران")
        AppRun.waitUntil { !AppRun.texts(page().requireView()).contains("آپارتمانی روشن با دو اتاق خواب و چشم‌انداز شهر.") } // its details are in
        var map: GoogleMap? = null
        (page().childFragmentManager.findFragmentById(R.id.map_apartment_location) as SupportMapFragment).getMapAsync { map = it }
        AppRun.waitUntil { map != null }
        // The latitudes of the map's circles are compared, so an empty list means no circle was
        // drawn.
        assertEquals(emptyList<Double>(), map!!.circles.map { it.center.latitude }) // this one has no location
        @Suppress("DEPRECATION") activity.onBackPressed()
        // After back, the map captured on the similar page is checked again, so the test expects
        // that same map object to get A101's circle.
        waitForPageOf(title)
        AppRun.waitUntil { map!!.circles.isNotEmpty() }
        assertEquals(listOf(35.78), map!!.circles.map { it.center.latitude })
    }

    @Test
    fun newDatesShowTheirPriceAndBookedDatesSaySo() {
        val view = apartmentPage()
        AppRun.tap(view.findViewById<View>(R.id.v_date).findViewById(R.id.etDate))
        // Three nights at 2,340,000 must show 7,020,000.
        AppRun.pickThreeNights(activity)
        AppRun.waitUntil { price(view) == AppUtils.formatPrice(3 * 2_340_000L) }

        // Books every day from today through 120 days ahead (121 dates), which covers checkIn and
        // any nights the picker picks near it.
        backend.list("apartments").first { it["id"] == "A101" }["booked"] = (0L..120L).map { LocalDate.now().plusDays(it).toString() }
        AppRun.tap(view.findViewById<View>(R.id.v_date).findViewById(R.id.etDate))
        AppRun.pickThreeNights(activity)
        AppRun.waitUntil { price(view) == view.context.getString(R.string.apartment_is_not_available) }
        // Exactly two availability requests are allowed, one for each date pick.
        assertEquals(2, backend.requests.count { it == "GET /v1/availability/apartment/A101" })
    }

    @Test
    fun aSignedInUserReservesForTheSheetsGuestsAndTheOrderWaitsInTheOrdersUntilCancelled() {
        AppRun.signIn(backend)
        val sheet = reservationSheet(apartmentPage())
        // The order's guest count of 3 after two increment taps means the sheet starts at one
        // guest.
        repeat(2) { AppRun.tap(sheet.findViewById<View>(R.id.np_guests_count).findViewById(R.id.increment)) }
        val submit = sheet.findViewById<TextView>(R.id.txt_submit_reservation_req)
        assertEquals(sheet.context.getString(R.string.submit_reservation_request), submit.text.toString())
        AppRun.tap(submit)
        AppRun.waitUntil { backend.list("orders").isNotEmpty() }
        val order = backend.list("orders").single()
        // Reads the stored order's fields into one list so a single assertion covers the
        // apartment, checkin date, waiting status and guest count; guests may come back as any
        // Number, hence toInt.
        assertEquals(listOf("A101", checkIn.toString(), "waiting", 3), listOf(order["apartment_id"], order["checkin"], order["status"], (order["guests"] as Number).toInt()))

        val rows = AppRun.waitingOrders(activity)
        AppRun.waitUntil { rows.childCount == 1 && AppRun.texts(rows).contains(title) }
        AppRun.tap(rows.getChildAt(0).findViewById(R.id.txt_cancel_reservation_request))
        // The waiting list must be requested twice, once on opening and once after the cancel, and
        // end up empty.
        AppRun.waitUntil { rows.adapter!!.itemCount == 0 && backend.requests.count { it == "GET /booking/v1/orders-list/waiting" } == 2 }
        // Reads the order map fetched before the cancel, so the check relies on the backend
        // changing that stored entry rather than replacing it.
        assertEquals(105, (order["state"] as Number).toInt())
    }

    @Test
    fun aGuestWhoReservesIsSentToSignInFirst() {
        val sheet = reservationSheet(apartmentPage())
        AppRun.tap(sheet.findViewById(R.id.txt_submit_reservation_req))
        // Without a signIn call the reserve tap must land on the user validation destination, and
        // the empty orders list shows no order was created.
        AppRun.waitUntil { host().navController.currentDestination?.id == R.id.userValidationFragment }
        assertTrue(backend.list("orders").isEmpty())
    }
}

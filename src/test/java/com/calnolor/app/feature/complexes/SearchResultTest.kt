/*
 * Covers the search results screen under Robolectric against a local backend object: paging,
 * banners, sorting, filters, push links and navigation from cards. results opens the homepage,
 * taps the Tehran city card and waits for the first page or the empty state. items and prices read
 * every list item by scrolling to it. Expected prices come from tehranPrices, computed once from
 * the backend's data when the test instance is built. Searches are counted by the batch
 * room-nights request in the backend's log, which is how waitForSearches knows a reload has
 * landed.
 */
package com.calnolor.app.feature.complexes

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.calnolor.app.AppRun
import com.calnolor.app.feature.complexes.presentation.complex.ComplexFragment
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultFragment
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.stub.Backend
import com.google.android.flexbox.FlexboxLayout
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultTest {

    private val backend: Backend = AppRun.backend()

    /** Per-night prices of Tehran's rooms at the stand-in, as the cards show them. */
    private val tehranPrices = backend.list("rooms").filter { room ->
        backend.list("complexes").first { it["slug"] == room["complex_slug"] }["city_slug"] == "tehran"
    }.map { (it["price"] as Number).toLong() }

    @After
    fun stop() = backend.stop()

    /** From the homepage, a tap on Tehran's card; the results screen once its first page is in. */
    private fun results(): SearchResultFragment {
        val activity = AppRun.launch() as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        AppRun.waitUntil { host.childFragmentManager.primaryNavigationFragment is HomepageFragment }
        val cities = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvCities)
        AppRun.waitUntil { cities.childCount > 0 }
        AppRun.tap((0 until cities.childCount).map { cities.getChildAt(it) }.first { AppRun.texts(it).contains("تهران") })
        AppRun.waitUntil { host.childFragmentManager.primaryNavigationFragment is SearchResultFragment }
        return (host.childFragmentManager.primaryNavigationFragment as SearchResultFragment).also { fragment ->
            AppRun.waitUntil { list(fragment).adapter?.itemCount ?: 0 > 0 || fragment.requireView().findViewById<View>(R.id.tvEmptyState)?.isShown == true }
        }
    }

    private fun list(fragment: SearchResultFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rvSearchResult)

    /** Until the stand-in has answered that many searches and the list shows the last one. */
    private fun waitForSearches(fragment: SearchResultFragment, count: Int) =
        AppRun.waitUntil { backend.requests.count { it == "GET /v2/batch/room-nights" } == count && list(fragment).adapter!!.itemCount > 0 }

    /** The texts of each item of the list, scrolled into view one by one. */
    private fun items(fragment: SearchResultFragment): List<List<String>> {
        val list = list(fragment)
        // A RecyclerView only has views for laid-out positions, so each position is scrolled to
        // and awaited before its texts are read. Non-room items yield empty lists, which callers
        // filter out.
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            AppRun.waitUntil { list.layoutManager!!.findViewByPosition(position) != null }
            AppRun.texts(list.layoutManager!!.findViewByPosition(position)!!)
        }
    }

    /** The price on each room card, in list order. */
    private fun prices(fragment: SearchResultFragment) = items(fragment).filter { it.isNotEmpty() }
        .map { texts -> texts[texts.indexOf(fragment.getString(R.string.toman)) - 1] }

    private fun <T : DialogFragment> dialog(fragment: SearchResultFragment, opener: Int): View {
        AppRun.tap(fragment.requireView().findViewById(opener))
        // The dialog may be added to either manager, so both lists are searched. The first
        // DialogFragment with a view is taken.
        AppRun.waitUntil { fragment.childFragmentManager.fragments.plus(fragment.parentFragmentManager.fragments).any { it is DialogFragment && it.view != null } }
        return fragment.childFragmentManager.fragments.plus(fragment.parentFragmentManager.fragments).first { it is DialogFragment && it.view != null }.requireView()
    }

    @Test
    fun cityOpensItsResultsPagedWithoutRepeats() {
        val fragment = results()
        val view = fragment.requireView()
        // The count label reports 15 rooms while the first page holds 11 items: ten rooms plus a
        // banner, as the empty item at index 2 shows.
        assertEquals("15", view.findViewById<TextView>(R.id.txt_room_counts).text.toString())
        assertEquals(11, list(fragment).adapter!!.itemCount)

        list(fragment).scrollBy(0, 10000)
        // Scrolling far past the end loads the second page. 16 items means the 15 rooms plus the
        // banner, with no item repeated.
        AppRun.waitUntil { list(fragment).adapter!!.itemCount == 16 }
        list(fragment).scrollBy(0, 10000)
        val shown = items(fragment)
        assertEquals(emptyList<String>(), shown[2])
        // All Tehran prices in ascending order with nothing missing or repeated, so the default
        // order is cheapest first.
        assertEquals(tehranPrices.sorted().map { AppUtils.formatPrice(it) }, prices(fragment))
        assertEquals(2, backend.requests.count { it == "GET /v2/batch/room-nights" })

        list(fragment).scrollToPosition(2)
        AppRun.waitUntil { list(fragment).layoutManager!!.findViewByPosition(2) != null }
        AppRun.tap(list(fragment).layoutManager!!.findViewByPosition(2)!!)
        // The text-less item at index 2 navigates to the results for the city slug mashhad.
        AppRun.waitUntil { fragment.findNavController().currentBackStackEntry?.arguments?.getString("destinationSlug") == "mashhad" }
    }

    @Test
    fun pushLinkOpensApartmentResultsNamedFromTheCities() {
        val activity = AppRun.launch("calnolor://open/search/tehran?checkIn=2027-01-10&checkOut=2027-01-12") as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        AppRun.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SearchResultFragment)?.let { list(it).adapter?.itemCount ?: 0 > 1 } == true }
        val fragment = host.childFragmentManager.primaryNavigationFragment as SearchResultFragment

        // The header must use the rooms-found string formatted with the city's name.
        AppRun.waitUntil { AppRun.texts(fragment.requireView()).contains(fragment.getString(R.string.rooms_found_in_city, "تهران")) }
        // Compares as sets because only membership matters. The first text of each apartment card
        // is its title.
        assertEquals(backend.list("apartments").filter { it["city_slug"] == "tehran" }.map { it["title"] }.toSet(),
            items(fragment).filter { it.isNotEmpty() }.map { it.first() }.toSet())

        // a link that arrives while the app runs opens too
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            Intent().putExtra("action", "calnolor://open/search/kish?checkIn=2027-01-10&checkOut=2027-01-12"))
        AppRun.waitUntil { AppRun.texts(AppRun.page(activity, R.id.searchResultFragment)).contains("آپارتمان ساحلی کیش") }
    }

    @Test
    fun aBannerDueAtTheFirstPagesEndHeadsTheSecondPage() {
        // Copies the single banner as SB2 with list_order 10, so it is due right after the first
        // page's ten rooms.
        backend.list("search_banners") += backend.list("search_banners").single().toMutableMap().apply { put("id", "SB2"); put("list_order", 10) }
        val fragment = results()
        list(fragment).scrollBy(0, 10000)
        AppRun.waitUntil { list(fragment).adapter!!.itemCount == 17 }
        // The first page fills indexes 0 to 10, so index 11 is the head of the second page. Its
        // empty text list shows the new banner sits there.
        assertEquals(emptyList<String>(), items(fragment)[11])
    }

    @Test
    fun sortingByPriceDescendingReloadsInThatOrder() {
        val fragment = results()
        val sort = dialog<DialogFragment>(fragment, R.id.lay_sort)
        AppRun.tap(sort.findViewById<AppCompatRadioButton>(R.id.rb_sort_price_desc))
        AppRun.tap(sort.findViewById(R.id.tvConfirmationButton))
        waitForSearches(fragment, 2)

        // Pages hold ten rooms, so after the reload only the ten dearest prices show, in
        // descending order.
        assertEquals(tehranPrices.sortedDescending().take(10).map { AppUtils.formatPrice(it) }, prices(fragment))
    }

    @Test
    fun priceFilterKeepsRoomsWithinItAndItsChipBringsTheOthersBack() {
        val fragment = results()
        val filters = dialog<DialogFragment>(fragment, R.id.lay_filter)
        // Waits for the field's own value before replacing it, so the typed limit is what gets
        // sent.
        AppRun.waitUntil { filters.findViewById<EditText>(R.id.edt_price_to).text.isNotEmpty() }
        filters.findViewById<EditText>(R.id.edt_price_to).setText("1500000")
        AppRun.tap(filters.findViewById(R.id.tvConfirmationButton))
        waitForSearches(fragment, 2)

        // No take(10) here, so every matching room must fit in the first page.
        assertEquals(tehranPrices.filter { it <= 1500000 }.sorted().map { AppUtils.formatPrice(it) }, prices(fragment))
        val chips = fragment.requireView().findViewById<FlexboxLayout>(R.id.lay_chips_container)
        assertEquals(1, chips.childCount)
        AppRun.tap(chips.getChildAt(0))
        waitForSearches(fragment, 3)
        assertEquals(0, chips.childCount)
        // Removing the only chip drops the filter, and the list returns to the default first ten,
        // cheapest first.
        assertEquals(tehranPrices.sorted().take(10).map { AppUtils.formatPrice(it) }, prices(fragment))
    }

    @Test
    fun badgeAndFacilityFiltersSendEachKeyAndResetClearsThem() {
        val fragment = results()
        var filters = dialog<DialogFragment>(fragment, R.id.lay_filter)
        val badges = filters.findViewById<RecyclerView>(R.id.rv_badges)
        AppRun.waitUntil { badges.childCount == 3 }
        // Turns on the first badge and ticks the second facility; the expected rooms below have
        // the family badge and the pool facility.
        AppRun.tap(badges.getChildAt(0).findViewById<CompoundButton>(R.id.sw_badge))
        AppRun.tap(filters.findViewById<RecyclerView>(R.id.rv_facilities).getChildAt(1).findViewById<CompoundButton>(R.id.chk_filter))
        AppRun.tap(filters.findViewById(R.id.tvConfirmationButton))
        waitForSearches(fragment, 2)

        val kept = backend.list("rooms").filter { (it["badges"] as List<*>).contains("family") && (it["facilities"] as List<*>).contains("pool") }
            .map { (it["price"] as Number).toLong() }.filter { it in tehranPrices }
        // The filter must keep some rooms and drop others, or the comparison below would not show
        // that it worked.
        assertTrue(kept.isNotEmpty() && kept.size < tehranPrices.size)
        assertEquals(kept.sorted().map { AppUtils.formatPrice(it) }, prices(fragment))
        assertEquals(listOf("مناسب خانواده", "استخر"), AppRun.texts(fragment.requireView().findViewById(R.id.lay_chips_container)))

        filters = dialog<DialogFragment>(fragment, R.id.lay_filter)
        // Clearing in the dialog and confirming makes a third search that returns the unfiltered
        // first page.
        AppRun.tap(filters.findViewById(R.id.txt_remove_filters))
        AppRun.tap(filters.findViewById(R.id.tvConfirmationButton))
        waitForSearches(fragment, 3)
        assertEquals(tehranPrices.sorted().take(10).map { AppUtils.formatPrice(it) }, prices(fragment))
    }

    @Test
    fun checkInBeyondThePreOrderDaysShowsThePreOrderBanner() {
        results()
        // The stay starts 45 days from today.
        val checkIn = java.time.LocalDate.now().plusDays(45)
        val activity = AppRun.launch("calnolor://open/search/tehran?isHotel=true&checkIn=$checkIn&checkOut=${checkIn.plusDays(1)}") as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        AppRun.waitUntil {  (host.childFragmentManager.primaryNavigationFragment as? SearchResultFragment)?.view?.findViewById<View>(R.id.lay_pre_order_discount_banner)?.isShown == true }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("تخفیف پیش‌خرید", view.findViewById<TextView>(R.id.txt_pre_order_discount_banner).text.toString())
    }

    @Test
    fun aRoomCardOpensThatRoomsPage() {
        val fragment = results()
        AppRun.tap(list(fragment).layoutManager!!.findViewByPosition(0)!!)
        AppRun.waitUntil { (fragment.parentFragmentManager.primaryNavigationFragment as? ComplexFragment)?.view?.let { AppRun.texts(it).contains("خوابگاه پسرانه امید") } == true }
        // The cheapest card is first by default, and tapping it must pass that room's code in the
        // page's arguments.
        assertEquals("R015", fragment.parentFragmentManager.primaryNavigationFragment!!.requireArguments().getString("roomCode"))
    }

    @Test
    fun emptyResultShowsTheEmptyState() {
        // Emptying rooms before launch makes every search return nothing.
        backend.list("rooms").clear()
        val fragment = results()
        assertTrue(fragment.requireView().findViewById<View>(R.id.tvEmptyState).isShown)
    }
}

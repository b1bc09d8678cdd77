/*
 * Robolectric tests for the homepage: the search form, the destination dialog, showcase cards,
 * banners, the club entry and retry after a failed load. homepage launches the activity and
 * returns the nav host's primary HomepageFragment once its cities show, or once its city list
 * exists when a failed load is expected. destinationDialog, pick and pickDates drive the form's
 * dialogs through their fragment tags and wait until each one has opened or closed. Searches are
 * then checked by the nav controller's destination and the arguments of its back stack entry, and
 * stop() shuts the backend down after each test.
 */
package com.calnolor.app.feature.homepage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnolor.app.AppRun
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchFragment
import com.calnolor.app.feature.homepage.presentation.aboutus.AboutUsFragment
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultFragment
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragment
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.stub.Backend
import com.google.android.material.textfield.TextInputLayout
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomepageTest {

    /**
     * Shared backend; failedLoadOffersRetry removes and restores one of its data entries to make a
     * load fail.
     */
    private val backend: Backend = AppRun.backend()

    @After
    fun stop() = backend.stop()

    /** The homepage, once its load has landed (its cities shown) unless the load is to fail. */
    private fun homepage(loaded: Boolean = true): HomepageFragment {
        val activity = AppRun.launch() as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // With loaded false, the condition only needs the cities RecyclerView to exist, so a
        // failed load still returns a fragment.
        AppRun.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? HomepageFragment)?.view?.findViewById<RecyclerView>(R.id.rvCities)?.let { !loaded || it.childCount > 0 } == true }
        return host.childFragmentManager.primaryNavigationFragment as HomepageFragment
    }

    /** The destination dialog, opened from the homepage's destination field. */
    private fun destinationDialog(fragment: HomepageFragment): View {
        AppRun.tap(fragment.requireView().findViewById(R.id.edt_destination))
        AppRun.waitUntil { (fragment.parentFragmentManager.findFragmentByTag("DestinationSearchDialog") as? DestinationSearchFragment)?.view != null }
        return (fragment.parentFragmentManager.findFragmentByTag("DestinationSearchDialog") as DestinationSearchFragment).requireView()
    }

    /** A tap on the dialog list's destination of that title, until the dialog has closed. */
    private fun pick(fragment: HomepageFragment, list: RecyclerView, title: String) {
        // Rows appear as the list loads or filters, so the tap waits for a row with that title;
        // the dialog has closed once its tag finds no fragment.
        AppRun.waitUntil { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text == title } }
        AppRun.tap((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == title })
        AppRun.waitUntil { fragment.parentFragmentManager.findFragmentByTag("DestinationSearchDialog") == null }
    }

    /** The date picker opened from the form and its preselected night confirmed. */
    private fun pickDates(fragment: HomepageFragment) {
        AppRun.tap(fragment.requireView().findViewById(R.id.etDate))
        AppRun.waitUntil { (fragment.parentFragmentManager.findFragmentByTag("MultiDatePickerDialog") as? DatePickerDialog)?.view != null }
        val picker = (fragment.parentFragmentManager.findFragmentByTag("MultiDatePickerDialog") as DatePickerDialog).requireView()
        // Taps the confirmation holder's second child, expected to confirm the night the picker
        // has already selected.
        AppRun.tap(picker.findViewById<ViewGroup>(R.id.clConfirmationHolder).getChildAt(1))
        // The date field is filled only after the picker hands its choice back.
        AppRun.waitUntil { fragment.requireView().findViewById<TextView>(R.id.etDate).text.isNotEmpty() }
    }

    @Test
    fun searchSaysWhatTheFormLacks() {
        val home = homepage().requireView()
        // Searching with an empty form must set error texts on both input layouts instead of
        // navigating.
        AppRun.tap(home.findViewById(R.id.btn_search))

        assertEquals(home.context.getString(R.string.please_select_destination), home.findViewById<TextInputLayout>(R.id.til_destination).error)
        assertEquals(home.context.getString(R.string.please_select_dates), home.findViewById<TextInputLayout>(R.id.tilDate).error)
    }

    @Test
    fun destinationDialogHandsOnATypedQuerysPickAndKeepsFourRecentSearches() {
        val fragment = homepage()
        val destination = fragment.requireView().findViewById<TextView>(R.id.edt_destination)
        fun dialog() = destinationDialog(fragment)

        var view = dialog()
        // The partial query is entered with submit false, so the list has to filter as the query
        // is typed.
        view.findViewById<SearchView>(R.id.svSearch).setQuery("هتل پا", false)
        pick(fragment, view.findViewById(R.id.rvDestinations), "هتل پارسیان")
        assertEquals("هتل پارسیان", destination.text.toString())

        // Five picks in all: the hotel and then four cities.
        for (city in listOf("تهران", "مشهد", "شیراز", "اصفهان")) pick(fragment, dialog().findViewById(R.id.rvDefaultCities), city)
        view = dialog()
        val recent = view.findViewById<RecyclerView>(R.id.rvRecentSearches)
        AppRun.waitUntil { recent.isShown && recent.childCount == 4 }
        // Recent searches show newest first and at most four, so the oldest pick, the hotel, is
        // dropped and the cities appear in reverse order.
        assertEquals(listOf("اصفهان", "شیراز", "مشهد", "تهران"),
            (0 until recent.childCount).map { recent.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
    }

    @Test
    fun searchOpensAComplexsPageOrACitysResults() {
        val fragment = homepage()
        pickDates(fragment)
        val view = destinationDialog(fragment)
        view.findViewById<SearchView>(R.id.svSearch).setQuery("هتل پا", false)
        pick(fragment, view.findViewById(R.id.rvDestinations), "هتل پارسیان")
        AppRun.tap(fragment.requireView().findViewById(R.id.btn_search))
        val navController = fragment.findNavController()
        AppRun.waitUntil { navController.currentDestination?.id == R.id.complexFragment }
        // The complex pick must navigate to the complex page with its slug as the complexSlug
        // argument.
        assertEquals("parsian-hotel", navController.currentBackStackEntry!!.arguments!!.getString("complexSlug"))

        navController.popBackStack()
        // After popping back, the homepage's view may be rebuilt, so the test waits for it before
        // opening the dialog again.
        AppRun.waitUntil { fragment.view != null }
        pick(fragment, destinationDialog(fragment).findViewById(R.id.rvDefaultCities), "تهران")
        // No new dates are picked here, so the dates chosen before the first search must still be
        // in the form.
        AppRun.tap(fragment.requireView().findViewById(R.id.btn_search))
        AppRun.waitUntil { navController.currentDestination?.id == R.id.searchResultFragment }
        assertEquals("tehran", navController.currentBackStackEntry!!.arguments!!.getString("destinationSlug"))
    }

    @Test
    fun aDormSearchListsTheCitysDormRoomsOfTheChosenGender() {
        val fragment = homepage()
        val home = fragment.requireView()
        AppRun.tap(home.findViewById(R.id.btn_dorm))
        AppRun.tap(home.findViewById(R.id.rbForGirls))
        pick(fragment, destinationDialog(fragment).findViewById(R.id.rvDefaultCities), "شیراز")
        pickDates(fragment)
        AppRun.tap(home.findViewById(R.id.btn_search))
        val host = fragment.requireParentFragment()
        // Reached through the parent fragment, which holds the nav host's child manager where the
        // results fragment becomes primary.
        AppRun.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SearchResultFragment)?.view?.findViewById<RecyclerView>(R.id.rvSearchResult)?.childCount ?: 0 > 0 }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
        // Exactly one result: a double room in the girls' dorm, judged by each row's first two
        // texts.
        assertEquals(listOf(listOf("اتاق دو تخته", "خوابگاه دخترانه مهر")), (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)).take(2) })
    }

    /** A tap on the homepage showcase card that shows this text, once it is in. */
    private fun tapShowcaseCard(fragment: HomepageFragment, text: String) {
        // Walks the view tree and collects the children of every nested RecyclerView except
        // rvShowcases itself, so each section's inner cards become candidates.
        fun cards(view: View): List<View> = if (view is RecyclerView && view.id != R.id.rvShowcases) (0 until view.childCount).map { view.getChildAt(it) }
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { cards(group.getChildAt(it)) } }.orEmpty()
        AppRun.waitUntil { cards(fragment.requireView().findViewById(R.id.rvShowcases)).any { AppRun.texts(it).contains(text) } }
        AppRun.tap(cards(fragment.requireView().findViewById(R.id.rvShowcases)).first { AppRun.texts(it).contains(text) })
    }

    @Test
    fun aShowcaseCardOpensItsComplex() {
        val fragment = homepage()
        tapShowcaseCard(fragment, "هتل آزادی")
        AppRun.waitUntil { fragment.findNavController().currentDestination?.id == R.id.complexFragment }
        assertEquals("azadi-hotel", fragment.findNavController().currentBackStackEntry!!.arguments!!.getString("complexSlug"))
    }

    @Test
    fun thePopularRoomCardOpensItsRoomsPage() {
        val fragment = homepage()
        tapShowcaseCard(fragment, "اتاق دو تخته")
        AppRun.waitUntil { fragment.findNavController().currentDestination?.id == R.id.complexFragment }
        val page = fragment.requireParentFragment().childFragmentManager
        AppRun.waitUntil { page.primaryNavigationFragment?.view?.let { it.findViewById<TextView>(R.id.tvRoomTitle).text.isNotEmpty() && it.findViewById<TextView>(R.id.tvPerNightPrice).text.isNotEmpty() } == true }
        val room = page.primaryNavigationFragment!!.requireView()
        // The room code reaches the page as the roomCode argument.
        assertEquals("R016", fragment.findNavController().currentBackStackEntry!!.arguments!!.getString("roomCode"))
        assertEquals("اتاق دو تخته", room.findViewById<TextView>(R.id.tvRoomTitle).text.toString())
        // The per-night text must start with 1,600,000 formatted by the app, so any suffix after
        // the amount is allowed.
        assertTrue(room.findViewById<TextView>(R.id.tvPerNightPrice).text.startsWith(AppUtils.formatPrice(1_600_000)))
    }

    @Test
    fun theAboutUsLinkOpensTheInfoPage() {
        val activity = AppRun.launch("calnolor://open/about-us") as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        AppRun.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? AboutUsFragment)?.view != null }
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The deep link must open the info page with a web view that loads the expected web
        // address.
        assertEquals("https://www.lodging.example/info?webview=true", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun dormTabShowsGenderAndOffersOnlyDormCities() {
        val fragment = homepage()
        val home = fragment.requireView()
        // Gender choices are hidden until the dorm tab is tapped.
        assertFalse(home.findViewById<View>(R.id.rbForBoys).isShown)
        AppRun.tap(home.findViewById(R.id.btn_dorm))
        assertTrue(home.findViewById<View>(R.id.rbForBoys).isShown)

        AppRun.tap(home.findViewById(R.id.edt_destination))
        AppRun.waitUntil { (fragment.parentFragmentManager.findFragmentByTag("DestinationSearchDialog") as? DestinationSearchFragment)?.view?.findViewById<RecyclerView>(R.id.rvDefaultCities)?.childCount ?: 0 > 0 }
        val cities = fragment.parentFragmentManager.findFragmentByTag("DestinationSearchDialog")!!.requireView().findViewById<RecyclerView>(R.id.rvDefaultCities)
        // In dorm mode, the default cities list only the two cities that have dorms.
        assertEquals(listOf("تهران", "شیراز"), (0 until cities.childCount).map { AppRun.texts(cities.getChildAt(it)).first() })
    }

    @Test
    fun bannersOpenTheirLinksAndUnknownLinksSaySo() {
        val fragment = homepage()
        val home = fragment.requireView()
        // ViewPager2's first child is its internal RecyclerView, whose children are the banner
        // pages.
        val slider = home.findViewById<ViewPager2>(R.id.vpSlider).getChildAt(0) as RecyclerView
        AppRun.waitUntil { slider.childCount > 0 }

        AppRun.tap(home.findViewById(R.id.ivBanner))
        // An unknown banner link must show the page-not-found text somewhere in the window's decor
        // view.
        assertTrue(AppRun.texts(fragment.requireActivity().window.decorView).contains(home.context.getString(R.string.page_not_found)))
        AppRun.tap(slider.getChildAt(0))
        // Checked without waiting, so the navigation has to happen within the tap.
        assertEquals(R.id.linksFragment, fragment.findNavController().currentDestination?.id)
    }

    @Test
    fun formTakesDatesFromThePickerAndGuestsFromThePicker() {
        val fragment = homepage()
        val home = fragment.requireView()
        pickDates(fragment)
        // Confirming the preselected range must give a one-night count.
        assertEquals(home.context.getString(R.string.calendar_number_of_night, 1), home.findViewById<TextView>(R.id.tvNightCount).text.toString())

        AppRun.tap(home.findViewById(R.id.edt_guests_number))
        AppRun.tap(home.findViewById(R.id.increment))
        // One increment must give two people, so the guest picker starts at one.
        assertEquals(home.context.getString(R.string.x_people, 2), home.findViewById<TextView>(R.id.edt_guests_number).text.toString())
    }

    @Test
    fun signedInUserSeesClubPointsThatOpenTheClubPage() {
        AppRun.signIn(backend)
        val fragment = homepage()
        val home = fragment.requireView()
        // The club area shows only when the user is signed in, with the user's 120 points.
        AppRun.waitUntil { home.findViewById<View>(R.id.lay_club).isShown }
        assertTrue(AppRun.texts(home.findViewById(R.id.lay_club)).contains("120"))

        AppRun.tap(home.findViewById(R.id.lay_club))
        // The dialog is looked up right after the tap, so it must already be added by then.
        val dialog = fragment.parentFragmentManager.findFragmentByTag("SnappClubDialog") as WebDialogFragment
        AppRun.waitUntil { dialog.view != null }
        val webView = dialog.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://rewards.partner.example/", shadowOf(webView).lastLoadedUrl)

        dialog.dismiss() // closed before the page finishes loading
        // Idling the main looper runs the dismissal before the page-finished callback is fired by
        // hand.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://rewards.partner.example/")
        // Even after the dismiss, the finished page must still get a javascript: URL loaded into
        // it.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:"))
    }

    @Test
    fun failedLoadOffersRetry() {
        // Taking cities out of the backend's data makes the homepage load fail; the removed value
        // is kept to put back later.
        val cities = backend.data.remove("cities")
        val home = homepage(loaded = false).requireView()
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()

        backend.data["cities"] = cities
        // Restoring the data before the retry tap lets the second load succeed and fill the city
        // list.
        AppRun.tap(dialog.findViewById(R.id.btnRetry))
        AppRun.waitUntil { home.findViewById<RecyclerView>(R.id.rvCities).childCount > 0 }
        assertTrue(AppRun.texts(home).contains("پیشنهادهای ویژه"))
    }
}

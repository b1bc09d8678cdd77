/*
 * Walks the app shell through its app bar states against the test backend. A sign-in page shows
 * close, hides back and hides the bottom bar. A complex page reached by deep link shows back, and
 * the about-us page shows its title. Each step waits for the nav host's primary fragment to have a
 * view, since navigation and view creation finish on later looper turns.
 */
package com.calnolor.app

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationFragment
import com.calnolor.app.feature.complexes.presentation.complex.ComplexFragment
import com.calnolor.app.feature.homepage.presentation.aboutus.AboutUsFragment
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragment
import com.zoodroom.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun theAppBarShowsThePagesTitleAndItsCloseOrBackLeavesThePageAndSignInHidesTheBottomBar() {
        val backend = AppRun.backend()
        try {
            val activity = AppRun.launch() as FragmentActivity
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // Passes only when the primary fragment is of that class and has a view, so later
            // assertions see the new page rather than the one leaving.
            fun shown(type: Class<*>) = AppRun.waitUntil { type.isInstance(host.childFragmentManager.primaryNavigationFragment) && host.childFragmentManager.primaryNavigationFragment!!.view != null }
            val appBar = activity.findViewById<View>(R.id.appbarLayout)
            shown(HomepageFragment::class.java)

            AppRun.tapBottomBarItem(activity, R.id.auth_nav_graph)
            shown(UserValidationFragment::class.java)
            assertTrue(appBar.findViewById<View>(R.id.ivClose).isShown)
            assertFalse(appBar.findViewById<View>(R.id.ivBack).isShown)
            // The bottom bar's hiding is awaited rather than asserted at once, since it may land
            // on a later looper turn.
            AppRun.waitUntil { !activity.findViewById<View>(R.id.bottomNav).isShown }
            AppRun.tap(appBar.findViewById(R.id.ivClose))
            shown(HomepageFragment::class.java)
            AppRun.waitUntil { activity.findViewById<View>(R.id.bottomNav).isShown }

            // A check-in ten days ahead keeps the dates in the future whenever the test runs;
            // check-out is the next day, one night.
            val checkIn = LocalDate.now().plusDays(10)
            // Navigating by deep link reaches the complex page directly, without going through the
            // search screens.
            host.navController.navigate(Uri.parse("calnolor://open/complex/tehran/hotel/azadi-hotel?room_code=-1&guests=2&checkin=$checkIn&checkout=${checkIn.plusDays(1)}"))
            shown(ComplexFragment::class.java)
            assertTrue(appBar.findViewById<View>(R.id.ivBack).isShown)
            // Back leads to the homepage because the complex page was pushed on top of it.
            AppRun.tap(appBar.findViewById(R.id.ivBack))
            shown(HomepageFragment::class.java)

            host.navController.navigate(Uri.parse("calnolor://open/about-us"))
            shown(AboutUsFragment::class.java)
            // The title is compared with the string resource, so the check holds in whatever
            // language the resources give.
            assertEquals(activity.getString(R.string.about_us_fragment_title), appBar.findViewById<TextView>(R.id.tvTitle).text.toString())
        } finally {
            backend.stop()
        }
    }
}

/*
 * Checks the first run end to end against the test backend. The launcher activity starts, the nav
 * graph begins at the intro graph, the homepage becomes the primary fragment and its lists fill
 * from the backend's data. The screen's texts are printed and drawn to a PNG with native graphics
 * on a 360x640 dp xhdpi screen, which at 2x density is 720x1280 px.
 */
package com.calnolor.app

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragment
import com.calnolor.app.presentation.NavHostActivity
import com.zoodroom.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: the app as Android starts it, from the splash to its first screen. Prints the
 * texts the user sees and saves a PNG of it (the shot.file property, by default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun startsThroughTheSplashOnTheHomepageFilledFromTheBackend() {
        // Started before launch so the app's first requests reach it; the finally block stops it
        // even when an assertion fails.
        val backend = AppRun.backend()
        try {
            val activity = AppRun.launch()
            assertTrue(activity.application is CalnolorApp)
            val host = (activity as NavHostActivity).supportFragmentManager
                .findFragmentById(R.id.navHostFragment) as NavHostFragment
            assertEquals(R.id.intro_nav_graph, host.navController.graph.startDestination)
            // Waiting for the homepage to become the primary fragment covers the whole passage
            // through the splash and intro.
            AppRun.waitUntil { host.childFragmentManager.primaryNavigationFragment is HomepageFragment }
            val home = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            // Cities appear only after the backend has answered and the list has laid out
            // children, so the checks below see loaded data.
            AppRun.waitUntil { home.findViewById<RecyclerView>(R.id.rvCities).childCount > 0 }

            val root = activity.window.decorView
            val texts = AppRun.texts(root)
            println("Screen texts: $texts")
            AppRun.savePng(root, File(System.getProperty("shot.file", "target/start.png")))
            assertTrue(texts.containsAll(listOf("پیشنهادهای ویژه", "هتل آزادی", "تهران", "شیراز")))
            // The counts, two slides and four cities, come from the backend's data; changing that
            // data changes them.
            assertEquals(2, home.findViewById<ViewPager2>(R.id.vpSlider).adapter!!.itemCount)
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivBanner).visibility)
            assertEquals(4, home.findViewById<RecyclerView>(R.id.rvCities).adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }
}

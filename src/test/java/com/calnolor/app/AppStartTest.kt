package com.calnolor.app

import com.calnolor.app.feature.intro.presentation.splash.SplashFragment
import com.calnolor.app.presentation.NavHostActivity
import androidx.navigation.fragment.NavHostFragment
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
 * The start command: the app as Android starts it, on its first screen. Prints the texts the user
 * sees and saves a PNG of it (the shot.file property, by default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun startsOnTheSplash() {
        val backend = AppRun.backend()
        try {
            val activity = AppRun.launch()
            assertTrue(activity.application is CalnolorApp)
            assertTrue(activity is NavHostActivity)
            val host = (activity as NavHostActivity).supportFragmentManager
                .findFragmentById(R.id.navHostFragment) as NavHostFragment
            assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)

            val root = activity.window.decorView
            println("Screen texts: " + AppRun.texts(root))
            AppRun.savePng(root, File(System.getProperty("shot.file", "target/start.png")))
        } finally {
            backend.stop()
        }
    }
}

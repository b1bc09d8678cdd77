/*
 * Robolectric tests of the splash screen's startup config check against a local Backend. Each test
 * edits the backend's nested "config" then "update" map before launching through AppRun, then
 * waits for the latest shown dialog and inspects it. The helpers reach the splash fragment through
 * the nav host, cast the nested map so it can be edited, and find the update dialog only while it
 * is showing. The backend field is assigned inside each test, so the @After hook stops whichever
 * server was started, including one started midway through a test.
 */
package com.calnolor.app.feature.intro

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calnolor.app.AppRun
import com.calnolor.app.feature.intro.presentation.splash.SplashFragment
import com.calnolor.stub.Backend
import com.zoodroom.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * Nullable because one test starts its server only after a failed first fetch; stop() skips it
     * while it is still null.
     */
    private var backend: Backend? = null

    @After
    fun stop() {
        backend?.stop()
    }

    private fun splash(activity: Activity): SplashFragment {
        // The splash is expected to be the nav host's primary navigation fragment; the cast throws
        // if another destination is current.
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SplashFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun update(backend: Backend) = (backend.data["config"] as MutableMap<String, Any?>)["update"] as MutableMap<String, Any?>

    /**
     * Null until a dialog has been created and is showing, which lets waitUntil poll it as a
     * readiness condition.
     */
    private fun updateDialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.tvUpdateMessage)

    @Test
    fun optionalUpdateOffersLater() {
        // An optional update with a minimum of 1100 must produce a dialog with the optional
        // message and a visible later button.
        backend = AppRun.backend().also { update(it)["update_enabled"] = true; update(it)["update_min_version"] = 1100 }
        AppRun.launch()
        AppRun.waitUntil { updateDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("نسخه تازه برنامه آماده است.", dialog.findViewById<TextView>(R.id.tvUpdateMessage).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<Button>(R.id.btnLater).visibility)
    }

    @Test
    fun anUpdateWhoseMinimumIsThisVersionIsNotAskedFor() {
        // Both the forced and the optional flags are on with the same minimum, which the test's
        // name equates with the installed version; reaching the homepage with no dialog shows that
        // neither kind is triggered.
        backend = AppRun.backend().also {
            update(it)["force_update_enabled"] = true; update(it)["force_update_min_version"] = 1089
            update(it)["update_enabled"] = true; update(it)["update_min_version"] = 1089
        }
        AppRun.page(AppRun.launch() as FragmentActivity, R.id.homepageFragment)
        assertNull(updateDialog())
    }

    @Test
    fun failureShowsTheErrorAndRetryFetchesAgain() {
        // Opens and then closes a socket on a free port, so the API URL points at a port nothing
        // listens on and the first fetch fails.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("calnolor.api.url", "http://127.0.0.1:$port/")
        val activity = AppRun.launch()
        val view = splash(activity).requireView()
        val retry = view.findViewById<View>(R.id.btnRetry)
        // The retry button is shown only once the failed fetch has been reported.
        AppRun.waitUntil { retry.isShown }
        assertTrue(AppRun.texts(view).contains(activity.getString(R.string.error_message_unknown)))

        // the server is back, and now asks for a forced update
        backend = Backend(port).start().also { update(it)["force_update_enabled"] = true; update(it)["force_update_include_versions"] = listOf(1089) }
        // Retrying must send a fresh request to the port, which now has a server; a forced update
        // listing a version hides the later button in the dialog.
        AppRun.tap(retry)
        AppRun.waitUntil { updateDialog() != null }

        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnLater).visibility)
        assertEquals("برای ادامه، برنامه را به‌روز کنید.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvUpdateMessage).text.toString())
    }
}

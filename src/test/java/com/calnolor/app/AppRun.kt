/*
 * Drives the app under Robolectric the way a user would. backend() starts the test backend and
 * publishes its address before launch() starts the manifest's launcher activity; the other helpers
 * find pages, tap views and read screens. The main looper runs only when these helpers idle it.
 * waitUntil advances it in 20 ms steps and sleeps real time in between, so network threads can
 * answer; every helper that waits goes through waitUntil and fails after its timeout.
 */
package com.calnolor.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calnolor.app.library.base.calendar.core.util.DigitFormatter
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.zoodroom.app.R
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.stub.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the app as Android starts it, against the backend stand-in. */
object AppRun {

    fun backend(): Backend = Backend().start().also { System.setProperty("calnolor.api.url", it.url) }

    /** The stand-in's first user, signed in on this device with a token the stand-in knows. */
    fun signIn(backend: Backend) {
        // The token is added to the first user's token list before the same token is saved on the
        // device, so the app's first authenticated request is accepted. The cast fails if that
        // entry is not a mutable list.
        @Suppress("UNCHECKED_CAST")
        (backend.users().first()["tokens"] as MutableList<String>) += "token-1"
        UserPreferences(RuntimeEnvironment.getApplication()).saveAccessToken("token-1", 3600)
    }

    /** The app opened once before, so that the config its splash fetched is kept. */
    fun startedBefore() {
        launch()
        // A saved base address is taken as the sign that the splash has finished fetching the
        // config.
        waitUntil { ConfigPrefs(RuntimeEnvironment.getApplication()).getBaseUrl() != null }
    }

    /** The manifest's launcher activity, created, started and resumed; with a push's link when given. */
    fun launch(action: String? = null): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the run if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        action?.let { intent.putExtra("action", it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
    }

    /** The page of that nav destination, once it is current and its view attached. */
    fun page(activity: FragmentActivity, destination: Int): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Both checks are needed. The controller's current destination changes before the new
        // fragment's view is attached, and requireView below throws if there is no view.
        waitUntil { host.navController.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view?.isAttachedToWindow == true }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /** A user's tap on a shown view: a moment passes first, as the app's click debouncing expects. */
    fun tap(view: View) {
        // Advancing the main looper's clock by one second puts the tap past any debounce window
        // left by the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A timeout is caught so the check below names the unseen view; a view that never shows
        // still costs the full 60 seconds.
        runCatching { waitUntil { view.isShown } } // as a user waits for it to show (the bottom bar, after the splash)
        check(view.isShown) { "tapped a view the user can't see: $view" }
        // performClick returns false when the view has no click listener, which fails the run
        // unless the view is Checkable.
        check(view.performClick() || view is Checkable) // a toggle acts through its change listener
        // Draining the looper runs whatever the click posted, so its effects are in place when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap on the bottom bar's item for that destination. */
    fun tapBottomBarItem(activity: Activity, item: Int) = tap(activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById(item))

    /** Lets the main looper run until the condition holds, the network answering meanwhile; long enough for a slow first run. */
    fun waitUntil(seconds: Int = 60, condition: () -> Boolean) {
        // The deadline is wall-clock time: the default 60 becomes 60,000 ms, however much looper
        // time passes.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // Each round advances the looper 20 ms and checks the condition. It then sleeps 20 ms
            // so background threads, such as network calls, can deliver their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** In the open date picker, the 10th to the 13th of the month after next, confirmed. */
    fun pickThreeNights(activity: FragmentActivity) {
        // Collects fragments depth first, because the picker dialog may belong to a fragment's
        // child manager rather than to the activity's.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        waitUntil { all(activity.supportFragmentManager.fragments).any { it is DatePickerDialog && it.view != null } }
        val picker = all(activity.supportFragmentManager.fragments).first { it is DatePickerDialog }.requireView()
        val months = picker.findViewById<RecyclerView>(R.id.rvMonths)
        fun day(n: Int): View {
            // Adapter position 2 is the month after next, counting the current month as position
            // 0. Scrolling again on each call keeps that month bound after earlier taps.
            months.scrollToPosition(2)
            waitUntil { months.findViewHolderForAdapterPosition(2) != null }
            val days = months.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rvDates)
            // Day cells are matched on their title text formatted by DigitFormatter, the same way
            // the picker shows digits; first throws if no cell matches. Days 10 and 13 select
            // three nights: 10–11, 11–12 and 12–13.
            return (0 until days.childCount).map { days.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == DigitFormatter.format(n.toString()) }
        }
        tap(day(10))
        tap(day(13))
        // The confirm control is taken to be the second child, index 1, of the confirmation
        // holder.
        tap(picker.findViewById<ViewGroup>(R.id.clConfirmationHolder).getChildAt(1))
    }

    /** The list of the waiting-orders tab, once the orders screen shows it. */
    fun waitingOrders(activity: FragmentActivity): RecyclerView {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        // Looks for the tab among the children of the current nav fragment. It is evaluated afresh
        // on each call, since pages can be recreated.
        fun page() = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull {
            it is com.calnolor.app.feature.profile.presentation.orders.pages.waiting.WaitingOrdersFragment && it.view != null }
        waitUntil { page() != null }
        return page()!!.requireView().findViewById(R.id.rv_orders)
    }

    /** The texts the user sees in a view tree, in drawing order. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so none of its texts count.
        !view.isShown -> emptyList()
        // Buttons and edit fields are TextViews too, so their texts are included; blank ones are
        // dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun savePng(view: View, file: File) {
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/*
 * Hosts the navigation graph and ties the bottom navigation and app bar to it. On creation it
 * picks the bottom menu from the stored access token and attaches NavDestinationListener. It also
 * subscribes to AppBarMode and ToolbarManager callbacks that toggle the bottom bar and the app bar
 * views. Deep links arrive as an "action" extra in the launch or new intent. The ACCESS_TOKEN
 * preference is then observed, so the menu swaps whenever the token is saved or cleared.
 */
package com.calnolor.app.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calnolor.app.library.base.setBottomNavVisibility
import com.calnolor.app.library.base.activity.BaseActivity
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.preferences.StringPrefLiveData
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.presentation.appbar.AppBarMode
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.R
import com.calnolor.app.library.base.util.setVisible

class NavHostActivity : BaseActivity() {

    companion object {
        /**
         * Lives in the companion but can still call the private updateMenu; an empty token selects
         * the logged-out menu.
         */
        fun onAccessTokenChanged(activity: NavHostActivity, accessToken: String) {
           activity.updateMenu( !accessToken.isNullOrEmpty() )
        }
    }

    override fun getLayoutResId() = R.layout.activity_nav_host

    private lateinit var userPreferences: UserPreferences
    /**
     * Only the "action" string extra counts as a deep link; other extras or a null intent are
     * ignored.
     */
    private fun hasDeepLink(intent: Intent?): Boolean {
        return intent?.extras?.getString("action") != null
    }

    /**
     * Gives the nav host's first child fragment the first chance at the back press; the app bar
     * back arrow also routes through here.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment)
                as NavHostFragment
        // Assumes the first child of the nav host is a BaseErrorFragment; any other fragment
        // there makes this cast throw.
        val fragmentMain =
            fragment.childFragmentManager.fragments?.get(0) as BaseErrorFragment<*>

        if (fragmentMain.allowsBackPress()) {
            // The current fragment has handled the back press
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userPreferences  =  UserPreferences(this)

        // Get the NavController from the fragment
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val navController = navHostFragment.navController

        // Must run after userPreferences is set. A null token is treated like an empty one, so for
        // example "abc" inflates the login menu and null inflates the regular one.
        val token = userPreferences.getAccessToken()

        updateMenu((token ?: "").isNotEmpty())

        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNav.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(
            NavDestinationListener(this)
        )

        // The enable flag only changes the second argument to setBottomNavVisibility; both
        // branches otherwise look up the same bar and container.
        AppBarMode.setListener { enable ->
            when (enable) {
                true -> {
                    val bnv = (findViewById<BottomNavigationView>(R.id.bottomNav))!!
                    val cl = (findViewById<ConstraintLayout>(R.id.clAppContainer))!!

                    setBottomNavVisibility(bnv, true, true, cl)
                }
                false -> {
                    val bnv = (findViewById<BottomNavigationView>(R.id.bottomNav))!!
                    val cl = (findViewById<ConstraintLayout>(R.id.clAppContainer))!!

                    setBottomNavVisibility(bnv, false, true, cl)
                }
            }
        }

        val ivClose = findViewById<View>(R.id.appbarLayout).findViewById<View>(R.id.ivClose)

        // Close pops the back stack directly, skipping the fragment back handling that ivBack goes
        // through via onBackPressed.
        ivClose.setDebouncedClickListener {
            findNavController(R.id.navHostFragment).popBackStack()
        }

        val ivBack = findViewById<View>(R.id.appbarLayout).findViewById<View>(R.id.ivBack)
        ivBack.setDebouncedClickListener {
            onBackPressed()
        }


        ToolbarManager.setListener { toolbarData ->
            val appbarLayout = findViewById<View>(R.id.appbarLayout)
            appbarLayout.setVisible( toolbarData.style != ToolbarManager.ToolbarStyle.NO_APP_BAR)


            val tvTitle = findViewById<View>(R.id.appbarLayout).findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle.text = toolbarData.title

            val ivCloseX = findViewById<View>(R.id.appbarLayout).findViewById<View>(R.id.ivClose)
            // The close and back icons each match one style, so at most one of them is visible and
            // neither shows for any other style.
            ivCloseX.setVisible(toolbarData.style == ToolbarManager.ToolbarStyle.TITLE_WITH_CLOSE)

            val ivBackArrow = findViewById<View>(R.id.appbarLayout).findViewById<View>(R.id.ivBack)
            ivBackArrow.setVisible(toolbarData.style == ToolbarManager.ToolbarStyle.TITLE_WITH_BACK)

        }

        // Handles a deep link in the launch intent once the graph and listeners are set up.
        openDeepLink(intent)

        val prefs = userPreferences.prefs

        // Observing the ACCESS_TOKEN key rebuilds the bottom menu after saveAccessToken or
        // clearSession, with "" passed as the default value.
        val liveToken = StringPrefLiveData(prefs, "ACCESS_TOKEN", "")
        liveToken.observe(this) { token ->
            onAccessTokenChanged(this, token)
        }

    }

    override fun onNewIntent(intent: Intent) {
        openDeepLink(intent)
        super.onNewIntent(intent)
    }

    private fun openDeepLink(intent: Intent) {
        if (hasDeepLink(intent)) {
            // The "action" string is parsed as a URI and handed to the NavController wrapped in an
            // ACTION_VIEW intent.
            findNavController(R.id.navHostFragment).handleDeepLink(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(intent.extras?.getString("action"))
                )
            )
        }
    }

    private fun updateMenu(isLogin: Boolean ) {
        // Clearing first replaces the current items rather than appending the inflated menu to
        // them.
        if ( isLogin ) {
            (findViewById<BottomNavigationView>(R.id.bottomNav)).menu.clear()
            (findViewById<BottomNavigationView>(R.id.bottomNav)).inflateMenu(R.menu.bottom_nav_login_menu)
        } else {
            (findViewById<BottomNavigationView>(R.id.bottomNav)).menu.clear()
            (findViewById<BottomNavigationView>(R.id.bottomNav)).inflateMenu(R.menu.bottom_nav_menu)
        }
    }
}

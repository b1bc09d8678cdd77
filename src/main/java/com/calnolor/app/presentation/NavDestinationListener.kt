/*
 * Sets the bottom navigation bar's visibility each time the navigation destination changes, first
 * from the parent graph and then from the destination itself.
 */
package com.calnolor.app.presentation

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calnolor.app.library.base.setBottomNavVisibility
import com.zoodroom.app.R
import com.calnolor.app.library.base.util.setVisible

class NavDestinationListener(
    private val activity: NavHostActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // Each change first resets the bar through setBottomNavVisibility with the container
        // layout, before the graph and destination checks below adjust it.
        val cl = (activity.findViewById<ConstraintLayout>(R.id.clAppContainer))!!
        setBottomNavVisibility(
            activity.findViewById<BottomNavigationView>(R.id.bottomNav),
            true,
            false,
            cl
        )

        // A destination inside the auth or intro graph gets setVisible(false) and any other
        // parented destination gets setVisible(true); a destination without a parent keeps the
        // state from the reset above.
        if (destination.parent != null) {
            when (destination.parent!!.id) {
                R.id.auth_nav_graph,
                R.id.intro_nav_graph ->
                    activity.findViewById<BottomNavigationView>(R.id.bottomNav).setVisible(false)
                else ->
                    activity.findViewById<BottomNavigationView>(R.id.bottomNav).setVisible(true)
            }
        }

        // This check runs after the graph check, so it wins: these screens get setVisible(false)
        // even when their parent graph would show the bar.
        when (destination.id) {

            R.id.userInfoFragment,
            R.id.complexFragment,
            R.id.apartmentFragment,
            R.id.complexFragment_orders,
            R.id.apartmentFragment_orders,
            R.id.creditsFragment,

                    R.id.linksFragment,
                    R.id.referralFragment



                    ->
                activity.findViewById<BottomNavigationView>(R.id.bottomNav).setVisible(false)
        }

    }
}

package com.calnolor.app.feature.profile.presentation.orders

import androidx.navigation.NavDirections

/**
 * Lets order pages hand a NavDirections action to their host.
 */
interface OrdersNavigator {
    fun navigate(nav : NavDirections)
}

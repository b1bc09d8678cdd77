/*
 * Holds the orders screen's navigation arguments and rebuilds them from a Bundle, using each
 * field's default when its key is missing.
 */
package com.calnolor.app.feature.profile.presentation.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrdersFragmentArgs(
        val referenceCode : String? = null,
        val price : Long = 0L,
        val tab : String? = null,
        val preOrder : Boolean = false

) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle : Bundle) : OrdersFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(OrdersFragmentArgs::class.java.classLoader)
            // The bundle key for referenceCode is "reference_code"; a key that is present but
            // holds null yields null.
            return OrdersFragmentArgs(
                if (bundle.containsKey("reference_code")) bundle.getString("reference_code") else null,
                if (bundle.containsKey("price")) bundle.getLong("price") else 0L,
                if (bundle.containsKey("tab")) bundle.getString("tab") else null,
                if (bundle.containsKey("preOrder")) bundle.getBoolean("preOrder") else false
            )
        }
    }
}

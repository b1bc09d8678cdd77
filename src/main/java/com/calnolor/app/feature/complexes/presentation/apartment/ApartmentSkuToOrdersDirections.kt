/*
 * Navigation directions for the apartment-to-orders action that carry one preOrder flag,
 * defaulting to false and packed into the argument bundle under the key preOrder.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal data class ApartmentSkuToOrdersDirections(
    val preOrder: Boolean = false,
) : NavDirections {
    override fun getArguments(): Bundle {
	    val bundle = Bundle()
	    bundle.putBoolean("preOrder", this.preOrder)
		return bundle
    }
    override fun getActionId(): Int = R.id.actionApartmentSkuToOrders

    override fun toString(): String = "ActionApartmentSkuToOrders(preOrder=$preOrder)"
}

/*
 * Declares suspending checkout operations on an order: loading it, applying or removing a discount
 * code, and applying or removing credit, each wrapped in Resource.
 */
package com.calnolor.app.feature.checkout.repository

import com.calnolor.app.feature.checkout.data.model.response.CheckoutDataModel
import com.calnolor.app.feature.checkout.data.model.response.DiscountCodeDataModel
import com.calnolor.app.feature.checkout.data.model.response.UserBalanceDataModel
import com.calnolor.app.library.base.data.Resource

interface CheckoutRepository {

    /**
     * Takes the checkout id, while every other call here takes an order id.
     */
    suspend fun getCheckout(id: String): Resource<CheckoutDataModel>

    suspend fun applyDiscountCode(orderId: String, code: String): Resource<DiscountCodeDataModel>

    /**
     * Returns the same DiscountCodeDataModel type as applying a code, so callers can handle both
     * results the same way.
     */
    suspend fun removeDiscountCode(orderId: String): Resource<DiscountCodeDataModel>


    /**
     * Applying and removing the credit both come back as UserBalanceDataModel, keyed by the order
     * id.
     */
    suspend fun applyCredit(orderId: String): Resource<UserBalanceDataModel>


    suspend fun removeCredit(orderId: String): Resource<UserBalanceDataModel>
}

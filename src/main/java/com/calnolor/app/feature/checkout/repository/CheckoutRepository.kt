package com.calnolor.app.feature.checkout.repository

import com.calnolor.app.feature.checkout.data.model.response.CheckoutDataModel
import com.calnolor.app.feature.checkout.data.model.response.DiscountCodeDataModel
import com.calnolor.app.feature.checkout.data.model.response.UserBalanceDataModel
import com.calnolor.app.library.base.data.Resource

interface CheckoutRepository {

    /**
     * All calls wrap their result in Resource, so callers must handle its failure states instead
     * of catching exceptions.
     */
    suspend fun getCheckout(id: String): Resource<CheckoutDataModel>

    suspend fun applyDiscountCode(orderId: String, code: String): Resource<DiscountCodeDataModel>

    suspend fun fetchDiscountCode(orderId: String): Resource<DiscountCodeDataModel>


    /**
     * Balance and club points both come back as UserBalanceDataModel, keyed by the order id.
     */
    suspend fun fetchUserBalance(orderId: String): Resource<UserBalanceDataModel>


    suspend fun fetchClubPoints(orderId: String): Resource<UserBalanceDataModel>
}

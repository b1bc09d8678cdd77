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

    suspend fun applyDiscountCode(code: String, id: String): Resource<DiscountCodeDataModel>

    suspend fun fetchDiscountCode(code: String): Resource<DiscountCodeDataModel>


    /**
     * Balance and club points both come back as UserBalanceDataModel, keyed by fbId.
     */
    suspend fun fetchUserBalance(fbId: String): Resource<UserBalanceDataModel>


    suspend fun fetchClubPoints(fbId: String): Resource<UserBalanceDataModel>
}

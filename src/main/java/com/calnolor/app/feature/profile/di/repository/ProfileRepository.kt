/*
 * Declares the suspending profile operations the use cases delegate to: reading and updating the
 * user, sending a verification code, reading one order's detail, paging gift credits and
 * transactions, and creating a credit charge link. Every result is wrapped in Resource, which the
 * use cases return unchanged. Gift credits and transactions come back as lists for one page at a
 * time.
 */
package com.calnolor.app.feature.profile.di.repository

import com.calnolor.app.feature.profile.data.model.request.CreditChargeLinkRequestModel
import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.feature.profile.data.model.response.CreditChargeLinkDataModel
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel

interface ProfileRepository {

    /**
     * Takes no arguments, so the user it returns is chosen by the implementation, not by the
     * caller.
     */
    suspend fun getUser(): Resource<UserDataModel>

    suspend fun sendVerificationCode(
        phone: String,
    ): Resource<VerificationCodeDataModel>

    suspend fun getOrderDetail(
        orderId: String
    ): Resource<OrderDetailModel>

    suspend fun getGiftCredits(
        page: Int
    ): Resource<List<GiftCreditModel>>

    /**
     * Takes the whole request model rather than separate fields and returns the created link
     * wrapped in Resource.
     */
    suspend fun createCreditChargeLink(
        requestModel: CreditChargeLinkRequestModel
    ): Resource<CreditChargeLinkDataModel>

    /**
     * Returns the user model as the result of the update, the same type that getUser returns.
     */
    suspend fun updateUserInfo(
        model: UpdateUserInfoRequestModel
    ): Resource<UserDataModel>

    suspend fun getTransactions(
        page: Int
    ): Resource<List<TransactionDataModel>>

}

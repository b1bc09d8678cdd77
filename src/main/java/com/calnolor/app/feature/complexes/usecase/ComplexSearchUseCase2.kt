/*
 * Creates a payment link and pairs it with user info. When no user is passed in, it fetches the
 * profile at the same time as the link. Both requests run as async jobs inside the coroutine scope
 * that AppUtils.runInScope provides. The later casts depend on list order: the link result is at
 * index 0 and the profile result at index 1. Any non-OK status turns the whole call into an error
 * carrying the first failing status.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.complexes.data.model.request.UserDataModel
import com.calnolor.app.feature.complexes.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.complexes.domain.PaymentUserDomainModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.repository.UserRepository
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.UserInfoBase
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ComplexSearchUseCase2(
    private val ordersRepository: OrderRepository,
    private val profileRepository: UserRepository
) {

    suspend fun createPaymentLink(
        paymentLinkRequest: PaymentLinkRequestModel,
        user: UserInfoBase?
    ): Resource<PaymentUserDomainModel> {
        return AppUtils.runInScope {
            val deferredList2 = mutableListOf<Deferred<Resource<*>>>()
            deferredList2.add(async { ordersRepository.createPaymentLink(paymentLinkRequest) })
            // The profile is only fetched when no user was passed in
            if (user == null) {
                deferredList2.add(async { profileRepository.getUser() })
            }
            // Every job finishes before statuses are checked, so the await calls that follow
            // return at once.
            deferredList2.awaitAll()

            // Errors keep list order, so if both calls fail, the link's status is the one
            // reported.
            val errors = deferredList2.filter { it.await().statusCode != ResultStatus.OK }

            if (errors.isNullOrEmpty()) {
                val data = deferredList2[0].await().data as PaymentLinkDataModel
                val result = PaymentUserDomainModel(data)

                if (user != null) {
                    result.user = user
                } else {
                    // Index 1 exists only on this path, because the profile job is added only when
                    // user is null.
                    val userData = deferredList2[1].await().data as UserDataModel
                    result.user = userData.getUserInfoBase()
                }
                Resource(data = result, statusCode = ResultStatus.OK)
            } else {
                Resource.error(errors[0].await().statusCode)
            }
        }
    }
}

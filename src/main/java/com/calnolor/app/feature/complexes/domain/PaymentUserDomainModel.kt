/*
 * Pairs a payment link response with optional user info, which stays mutable and defaults to null.
 */
package com.calnolor.app.feature.complexes.domain

import com.calnolor.app.feature.complexes.data.model.response.PaymentLinkDataModel
import com.calnolor.app.library.base.data.model.UserInfoBase

data class PaymentUserDomainModel(
    val payment: PaymentLinkDataModel?,
    var user: UserInfoBase? = null
)

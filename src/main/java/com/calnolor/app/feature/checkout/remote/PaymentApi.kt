package com.calnolor.app.feature.checkout.remote

import com.calnolor.app.feature.checkout.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.checkout.data.model.response.PaymentLinkDataModel
import com.calnolor.app.library.base.data.ApiResponse
import k.B
import k.I.o

/**
 * Unlike the checkout endpoints, payment link creation takes no order id in the path.
 */
interface PaymentApi {

  /**
   * Everything about the payment goes in the request body model.
   */
  @o("payments/")
  suspend fun createPaymentLink(@k.I.a paymentLinkRequestModel: PaymentLinkRequestModel): B<ApiResponse<PaymentLinkDataModel>>

}

/*
 * Retrofit interface with one suspend POST that sends a PaymentLinkRequestModel to the relative
 * path payments/ and returns the HTTP Response wrapping the payment link data.
 */
package com.calnolor.app.feature.checkout.remote

import com.calnolor.app.feature.checkout.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.checkout.data.model.response.PaymentLinkDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response

interface PaymentApi {

  @POST("payments/")
  suspend fun createPaymentLink(@Body paymentLinkRequestModel: PaymentLinkRequestModel): Response<ApiResponse<PaymentLinkDataModel>>

}

/*
 * Retrofit interface for an order's checkout: fetching it, and adding or removing a discount code
 * or account credit. Every call is keyed by the order id placed in the path. The calls are suspend
 * functions that return Response, so HTTP error statuses come back as unsuccessful responses,
 * while network failures are thrown.
 */
package com.calnolor.app.feature.checkout.remote

import com.calnolor.app.feature.checkout.data.model.request.DiscountCodeRequestModel
import com.calnolor.app.feature.checkout.data.model.response.CheckoutDataModel
import com.calnolor.app.feature.checkout.data.model.response.DiscountCodeDataModel
import com.calnolor.app.feature.checkout.data.model.response.UserBalanceDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.Response

interface CheckoutApi {

  @GET("booking/v1/checkout/order/{order_id}/")
  suspend fun fetchCheckout(@Path("order_id") orderId: String): Response<ApiResponse<CheckoutDataModel>>

  /**
   * POST applies a code and DELETE on the same path removes it. Both return the resulting discount
   * data.
   */
  @POST("booking/v1/checkout/discount/{order_id}/")
  suspend fun applyDiscountCode(@Path("order_id") orderId: String, @Body requestModel: DiscountCodeRequestModel): Response<ApiResponse<DiscountCodeDataModel>>

  @DELETE("booking/v1/checkout/discount/{order_id}/")
  suspend fun removeDiscountCode(@Path("order_id") orderId: String): Response<ApiResponse<DiscountCodeDataModel>>

  /**
   * Credit is applied with PUT and removed with DELETE on the same path. Neither call sends a
   * request body.
   */
  @PUT("booking/v1/checkout/credit/{order_id}/")
  suspend fun applyCredit(@Path("order_id") orderId: String): Response<ApiResponse<UserBalanceDataModel>>

  @DELETE("booking/v1/checkout/credit/{order_id}/")
  suspend fun removeCredit(@Path("order_id") orderId: String): Response<ApiResponse<UserBalanceDataModel>>

}

package com.calnolor.app.feature.checkout.remote

import com.calnolor.app.feature.checkout.data.model.request.DiscountCodeRequestModel
import com.calnolor.app.feature.checkout.data.model.response.CheckoutDataModel
import com.calnolor.app.feature.checkout.data.model.response.DiscountCodeDataModel
import com.calnolor.app.feature.checkout.data.model.response.UserBalanceDataModel
import com.calnolor.app.library.base.data.ApiResponse
import k.B
import k.I.f_2
import k.I.o
import k.I.p
import k.I.s

/**
 * All paths share the order_id placeholder, filled from the orderId argument, so that argument
 * must match the placeholder name.
 */
interface CheckoutApi {

  /**
   * Loads the checkout for one order; the call has no body.
   */
  @f_2("booking/v1/checkout/order/{order_id}/")
  suspend fun fetchCheckout(@s("order_id") orderId: String): B<ApiResponse<CheckoutDataModel>>

  /**
   * Sends the discount code in the request body to the same path that removeDiscountCode uses.
   */
  @o("booking/v1/checkout/discount/{order_id}/")
  suspend fun applyDiscountCode(@s("order_id") orderId: String, @k.I.a requestModel: DiscountCodeRequestModel): B<ApiResponse<DiscountCodeDataModel>>

  /**
   * Uses the same path as applyDiscountCode but a different verb, so the verb alone decides apply
   * or remove.
   */
  @k.I.b("booking/v1/checkout/discount/{order_id}/")
  suspend fun removeDiscountCode(@s("order_id") orderId: String): B<ApiResponse<DiscountCodeDataModel>>

  /**
   * Has no body; the order id in the path is all the server gets.
   */
  @p("booking/v1/checkout/credit/{order_id}/")
  suspend fun applyCredit(@s("order_id") orderId: String): B<ApiResponse<UserBalanceDataModel>>

  /**
   * Shares its path with applyCredit and returns the same balance model.
   */
  @k.I.b("booking/v1/checkout/credit/{order_id}/")
  suspend fun removeCredit(@s("order_id") orderId: String): B<ApiResponse<UserBalanceDataModel>>

}

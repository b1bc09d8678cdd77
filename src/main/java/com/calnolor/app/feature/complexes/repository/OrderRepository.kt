/*
 * Declares the suspending order calls, each returning a Resource: apartment availability, adding,
 * updating and removing order items per discount type and destination, club points, order
 * initialisation, payment links and registration. A nested ColorUtils object has nothing to do
 * with orders and offers a static helper that replaces a color's alpha byte.
 */
package com.calnolor.app.feature.complexes.repository

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ClubOrderPointsDataModel
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel
import com.calnolor.app.feature.complexes.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.complexes.data.model.response.RegisterOrderDataModel
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType

interface OrderRepository {
    suspend fun getApartmentAvailability(
        destinationSlug: String,
        slug: String,
        locale: String
    ): Resource<ApartmentAvailabilityDataModel>

    /**
     * Unlike update and remove, adding takes no item model, and its Any result has no typed
     * payload.
     */
    suspend fun addOrderItem(
        discountType: DiscountType,
        destinationSlug: String
    ): Resource<Any>

    suspend fun updateOrderItem(
        discountType: DiscountType,
        destinationSlug: String,
        item: OrderItemRequestModel
    ): Resource<Any>

    suspend fun getClubOrderPoints(
        destinationSlug: String
    ): Resource<ClubOrderPointsDataModel>

    suspend fun initOrder(
        searchRequest: SearchRequest,
        discountType: DiscountType,
        orderId: String,
        userId: String?,
    ): Resource<InitOrderDataModel>

    suspend fun removeOrderItem(
        discountType: DiscountType,
        destinationSlug: String,
        item: OrderItemRequestModel
    ): Resource<Any>

    suspend fun createPaymentLink(
        request: PaymentLinkRequestModel
    ): Resource<PaymentLinkDataModel>

    suspend fun getOrderItems(
        destinationSlug: String
    ): Resource<List<OrderItemDataModel>>

    suspend fun registerOrder(
        customerId: String,
        cancellationTerms: String,
        productId: Int,
        bookingTime: Int
    ): Resource<RegisterOrderDataModel>

    object ColorUtils {
        /**
         * Convert color to a version with the given alpha value (0x00 to 0xFF)
         */
        @JvmStatic
        fun withAlpha(color: Int, alpha: Int): Int {
            // The infix calls and and or share one precedence level and group left to right, so
            // this is (color and 0x00FFFFFF) or (alpha shl 24): the RGB bytes are kept and the top
            // byte is replaced. Example: color 0xFF336699 with alpha 0x80 gives 0x80336699. Alpha
            // bits above the low eight are shifted past bit 31 and lost, so 0x1FF acts as 0xFF.
            return color and 0x00FFFFFF or (alpha shl 24)
        }
    }
}

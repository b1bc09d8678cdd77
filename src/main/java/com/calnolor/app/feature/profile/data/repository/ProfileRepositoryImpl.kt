package com.calnolor.app.feature.profile.data.repository

import com.calnolor.app.feature.profile.data.model.request.ReqDismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.profile.data.model.response.DismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.feature.profile.api.OrderApi
import com.calnolor.app.feature.profile.di.ProfileRepositoryContract
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException

/**
 * Wraps every OrderApi call so failures come back as a Resource instead of throwing; callers never
 * see the exception itself.
 */
class ProfileRepositoryImpl(
    private val service: OrderApi
) : ProfileRepositoryContract.OrdersRepository {
    override suspend fun fetchApartmentAvailability(
        viewPort: String,
        targetViewPort: String,
        userId: String
    ): Resource<ApartmentAvailabilityDataModel> {
        // Any Exception is caught, including parsing or HTTP client errors, not only network
        // failures.
        return try {
            Resource.fromResponse(
                service.getApartmentAvailability(
                    viewPort,
                    targetViewPort,
                    userId
                )
            )
        } catch (e: Exception) {
            // The exception text is logged under the "SAFE_API_CALL" tag before it is turned into
            // a result.
            l.a.a.a("SAFE_API_CALL").a(e.toString())

            // Timeouts get a distinct SOCKET_TIMEOUT status so callers can tell them apart; every
            // other failure collapses into the generic error.
            return if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.genericError()
            }
        }
    }

    override suspend fun getOrders(
        stateGroup: OrderStateGroup,
        page: Int
    ): Resource<List<OrderDataModel>> {
        return try {
            // The enum's value string is sent rather than its name; page is passed through
            // unchecked.
            Resource.fromResponse(service.getOrdersByStatus(stateGroup.value, page))
        } catch (e: Exception) {
            l.a.a.a("SAFE_API_CALL").a(e.toString())

            return if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.genericError()
            }
        }
    }

    override suspend fun dismissOrder(
        orderId: String
    ): Resource<DismissOrderDataModel> {
        return try {
            // The id is wrapped in a request body; building it inside try means any failure there
            // is also reported as an error Resource.
            val reqDismissOrder = ReqDismissOrderDataModel(orderId)
            Resource.fromResponse(service.dismissOrder(reqDismissOrder))
        } catch (e: Exception) {
            l.a.a.a("SAFE_API_CALL").a(e.toString())

            return if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.genericError()
            }
        }
    }
}

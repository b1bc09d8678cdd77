package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.library.base.data.ApiResponse
import k.B
import k.I.f_2
import k.I.s
import k.I.t

/**
 * The apartment id fills the path segment; dates, guests and city go in as query parameters.
 */
interface ApartmentService {
    @f_2("v1/apartment/{id}")
    suspend fun getApartment(
        @s("id") apartmentId: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
        @t("guests") guests: Int,
        @t("city") city: String
    ): B<ApiResponse<ApartmentDataModel>>
}

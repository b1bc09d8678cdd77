/*
 * Declares a suspending lookup of one apartment by destination locale and slug, complex slug and
 * numeric id, returned wrapped in a Resource.
 */
package com.calnolor.app.feature.complexes.repository

import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.library.base.data.Resource

interface ApartmentRepository {
    suspend fun getApartment(
        destinationLocale: String,
        destinationSlug: String,
        complexSlug: String,
        apartmentId: Int,
        guests: String
    ): Resource<ApartmentDataModel>
}

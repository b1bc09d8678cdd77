/*
 * Request body sending new check-in and check-out strings under checkin and checkout keys.
 */
package com.calnolor.app.feature.profile.data.model.request

import com.squareup.moshi.Json

class EditReservationRequestModel(
    @field:Json(name = "checkin") val checkin: String,
    @field:Json(name = "checkout") val checkout: String
)

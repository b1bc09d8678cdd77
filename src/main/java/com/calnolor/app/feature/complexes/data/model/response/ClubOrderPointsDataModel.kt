/*
 * Carries a nullable points count read from the JSON field "points".
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class ClubOrderPointsDataModel (
   @field:Json(name = "points") val points : Long?
    )

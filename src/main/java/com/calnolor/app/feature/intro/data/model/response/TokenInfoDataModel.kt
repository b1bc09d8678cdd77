/*
 * Maps the JSON active flag, which has a Kotlin default of true.
 */
package com.calnolor.app.feature.intro.data.model.response

import com.squareup.moshi.Json

data class TokenInfoDataModel(
    @field:Json(name = "active") val active: Boolean = true
)

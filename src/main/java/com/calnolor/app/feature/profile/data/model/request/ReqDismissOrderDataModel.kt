/*
 * Request body carrying one order identifier under order_id; the value may be null.
 */
package com.calnolor.app.feature.profile.data.model.request

import com.squareup.moshi.Json

data class ReqDismissOrderDataModel(
    @field:Json(name = "order_id") val id: String?
)

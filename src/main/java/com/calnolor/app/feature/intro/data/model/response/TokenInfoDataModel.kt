package com.calnolor.app.feature.intro.data.model.response

import e.g.a.k_2

/**
 * When no value is passed, active is true.
 */
data class TokenInfoDataModel(
    @field:k_2(name = "active") val active: Boolean = true
)

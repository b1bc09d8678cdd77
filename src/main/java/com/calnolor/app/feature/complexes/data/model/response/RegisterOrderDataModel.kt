package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * State is a nullable Int read from the state key.
 */
data class RegisterOrderDataModel(
    @k_2(name = "state")
    val state: Int?
)

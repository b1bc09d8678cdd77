package com.calnolor.app.feature.homepage.data.model

import e.g.a.k_2

/**
 * Action is nullable, so a banner may carry no action.
 */
data class BannerDataModel(
    @k_2(name = "type")
    val type: String,

    @k_2(name = "image")
    val image: String,

    @k_2(name = "action")
    val action: String?
)

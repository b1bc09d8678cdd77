/*
 * Holds the two banner type strings, slider and wide, as constants.
 */
package com.calnolor.app.feature.homepage.data.model

enum class BannerType(val type: String) {
    SLIDER("slider"),
    WIDE("wide")
}

/*
 * Moshi maps the JSON strings complex, room and apartment to these three scopes.
 */
package com.calnolor.app.feature.complexes.enums

import com.squareup.moshi.Json

enum class SearchScope {

    @Json(name = "complex")
    COMPLEX,

    @Json(name = "room")
    ROOM,

    @Json(name = "apartment")
    APARTMENT
}

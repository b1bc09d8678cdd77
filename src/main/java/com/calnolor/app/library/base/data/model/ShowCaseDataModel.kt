/*
 * Moshi model for a titled showcase of items and tags; the raw type string stays private and
 * callers read it through getType as a Type value.
 */
package com.calnolor.app.library.base.data.model

import com.squareup.moshi.Json

data class ShowCaseDataModel(
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "type")
    private val type: String,
    @field:Json(name = "items")
    val items: List<Item>,
    @field:Json(name = "tags")
    val tags: List<String>
) {
    // Maps the raw type string to a known Type, falling back to UNKNOWN
    fun getType(): Type {
        // Matching is exact and case-sensitive: "rooms" gives ROOMS, but "Rooms", an empty string
        // or "unknown" all reach the else branch.
        return when (type) {
            Type.COMPLEXES.type -> {
                Type.COMPLEXES
            }
            Type.ROOMS.type -> {
                Type.ROOMS
            }
            else -> {
                Type.UNKNOWN
            }
        }
    }

    /**
     * Each constant's type string is the JSON value it matches; UNKNOWN is only ever produced as
     * the fallback.
     */
    enum class Type(val type: String) {
        COMPLEXES("complexes"),
        ROOMS("rooms"),
        UNKNOWN("unknown")
    }
}

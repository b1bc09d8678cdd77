package com.calnolor.app.library.base.data.model

import e.g.a.k_2

/**
 * The raw type stays private so callers go through getType and never see an unmapped string.
 */
data class ShowCaseDataModel(
    @field:k_2(name = "title")
    val title: String,
    @field:k_2(name = "type")
    private val type: String,
    @field:k_2(name = "items")
    val items: List<Item>,
    @field:k_2(name = "tags")
    val tags: List<String>
) {
    // Maps the raw type string to a known Type, falling back to UNKNOWN
    fun getType(): Type {
        // Matching is exact and case-sensitive: "Rooms" maps to UNKNOWN.
        return when (type) {
            Type.COMPLEXES.type -> {
                Type.COMPLEXES
            }
            Type.ROOMS.type -> {
                Type.ROOMS
            }
            else -> {
                // A server value of "unknown" also lands here, so UNKNOWN cannot tell the two
                // cases apart.
                Type.UNKNOWN
            }
        }
    }

    enum class Type(val type: String) {
        COMPLEXES("complexes"),
        ROOMS("rooms"),
        UNKNOWN("unknown")
    }
}

package com.calnolor.app.feature.complexes.enums

import e.g.a.k_2

/**
 * Each constant is annotated with the lowercase name it is serialized under.
 */
enum class SearchScope {

    @k_2(name = "complex")
    COMPLEX,

    @k_2(name = "room")
    ROOM,

    @k_2(name = "apartment")
    APARTMENT
}

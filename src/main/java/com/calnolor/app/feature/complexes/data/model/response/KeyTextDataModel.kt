package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Only key and display_text come from the payload; active is local selection state, false until
 * set.
 */
data class KeyTextDataModel(
    @k_2(name = "key")
    val key: String = "",

    @k_2(name = "display_text")
    val text: String = "",

    var active: Boolean = false
)

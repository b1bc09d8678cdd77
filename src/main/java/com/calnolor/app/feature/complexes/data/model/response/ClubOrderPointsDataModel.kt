package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * points is nullable with no default, so callers must handle null.
 */
data class ClubOrderPointsDataModel (
   @field:k_2(name = "points") val points : Long?
    )

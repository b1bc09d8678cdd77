package com.calnolor.app.library.base.data

import e.g.a.k_2

/**
 * A null list means the body carried no "errors" key; an empty list means it carried an empty one.
 */
data class ErrorResponse(
    @field:k_2(name = "errors")
    val errors: List<ApiError>? = null
)

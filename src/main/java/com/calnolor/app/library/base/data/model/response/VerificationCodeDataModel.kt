package com.calnolor.app.library.base.data.model.response

import e.g.a.k_2

/**
 * Response body holding a single "ott" field; the annotation binds the JSON key name.
 */
data class VerificationCodeDataModel(
        @field:k_2(name = "ott")
        val ott: String
)

package com.calnolor.app.library.base.data

import e.g.a.k_2

/**
 * One server error entry with its type and message.
 */
data class Error(
    @field:k_2(name = "error_type")
    val errorType: String,
    @field:k_2(name = "message")
    val message: String
)

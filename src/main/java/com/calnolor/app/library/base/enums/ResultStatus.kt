/*
 * AppUtils.toResultStatus returns the first constant with a matching code, and 2xx codes never
 * reach that search.
 */
package com.calnolor.app.library.base.enums

/**
 * Outcome of a call: HTTP codes for the server's answers, negative codes for local failures.
 */
enum class ResultStatus(val code: Int) {
    OK(200),
    BAD_REQUEST(400),
    NOT_FOUND(404),
    SOCKET_TIMEOUT(-2),
    TIMEOUT(-3),
    RUNTIME(-4),
    UNKNOWN(-1)
}

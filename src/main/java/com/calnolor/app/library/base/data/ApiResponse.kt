/*
 * Response envelope with code, data, pagination, errors and message. Moshi decodes it, or it is
 * built from a thrown error or from a Retrofit Response.
 */
package com.calnolor.app.library.base.data

import com.calnolor.app.library.base.enums.ResultStatus
import com.squareup.moshi.Json
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.Response

class ApiResponse<T>(
    @field:Json(name = "code")
    val code: Int = -1,
    @field:Json(name = "data")
    val body: T? = null,
    @field:Json(name = "pagination")
    val pagination: Page? = null,
    @field:Json(name = "errors")
    val errors: List<ApiError>? = null,
    @field:Json(name = "message")
    val message: String? = null,
) {
    /**
     * Maps a thrown error to a ResultStatus code; a throwable of none of these three types gets
     * UNKNOWN. The message is the throwable's own.
     */
    constructor(error: Throwable) : this(
        code = when (error) {
            is TimeoutException -> ResultStatus.TIMEOUT.code
            is SocketTimeoutException -> ResultStatus.SOCKET_TIMEOUT.code
            is RuntimeException -> ResultStatus.RUNTIME.code
            else -> ResultStatus.UNKNOWN.code
        },
        message = error.message,
    )

    /**
     * A failed response keeps its HTTP code and status message but no body.
     */
    constructor(response: Response<T>) : this(
        code = response.code(),
        body = if (response.isSuccessful) response.body() else null,
        message = if (response.isSuccessful) null else response.message(),
    )
}

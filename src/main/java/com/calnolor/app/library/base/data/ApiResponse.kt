package com.calnolor.app.library.base.data

import com.calnolor.app.library.base.enums.ResultStatus
import e.g.a.k_2
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import k.B

class ApiResponse<T>(
    @field:k_2(name = "code")
    val code: Int = -1,
    @field:k_2(name = "data")
    val body: T? = null,
    @field:k_2(name = "pagination")
    val pagination: Page? = null,
    @field:k_2(name = "errors")
    val errors: List<Error>? = null,
    @field:k_2(name = "message")
    val message: String? = null,
) {
    /**
     * Maps local failures to status codes. SocketTimeoutException is checked before the broader
     * RuntimeException branch.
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
     * A body is kept only on success. A message is kept only on failure.
     */
    constructor(response: B<T>) : this(
        code = response.b(),
        body = if (response.e()) response.a() else null,
        message = if (response.e()) null else response.f(),
    )
}

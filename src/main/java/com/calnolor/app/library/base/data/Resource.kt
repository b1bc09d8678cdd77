package com.calnolor.app.library.base.data

import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.enums.ResultStatus
import e.g.a.y
import k.B

class Resource<T>(
    val data: T? = null,
    val page: Page? = null,
    val errors: List<Error>? = null,
    val statusCode: ResultStatus,
) {
    /**
     * Without pagination data this reports not last.
     */
    fun isLastPage(version: Int = 1) : Boolean {
        return page?.isLastPage(version) ?: false
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun <T> result(response: B<ApiResponse<T>>): Resource<T> {
            return if (response.e()) {
                Resource(
                    data = response.a()?.body,
                    page = response.a()?.pagination,
                    statusCode = AppUtils.toResultStatus(response.b())
                )
            } else {
                // On failure the error body is parsed into ErrorResponse. If there is no body or
                // the cast fails, errors stays null.
                val errorAdapter = y.a().a().c(ErrorResponse::class.java)
                val errorResponse =
                    if (response.d() != null) errorAdapter.b(response.d()!!.w()) as? ErrorResponse else null
                Resource(
                    data = response.a()?.body,
                    page = response.a()?.pagination,
                    errors = errorResponse?.errors,
                    statusCode = AppUtils.toResultStatus(response.b())
                )
            }
        }

        @JvmStatic
        fun <T> error(errorCode: ResultStatus): Resource<T> {
            return Resource(null, null, null, errorCode)
        }

        @JvmStatic
        fun <T> error(apiError: Error?, errorCode: ResultStatus): Resource<T> {
            // A null apiError leaves errors null rather than an empty list.
            return Resource(null, null, apiError?.let { listOf(it) }, errorCode)
        }

        @JvmStatic
        fun <T> unknownError(): Resource<T> {
            return Resource(null, null, null, ResultStatus.UNKNOWN)
        }
    }

    fun isOK(): Boolean {
        return statusCode == ResultStatus.OK
    }
}

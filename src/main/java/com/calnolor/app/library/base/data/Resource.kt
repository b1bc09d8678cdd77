/*
 * Result wrapper handed to callers, holding data, page, errors and a ResultStatus. fromResponse
 * builds one from a Retrofit response that carries an ApiResponse, mapping the HTTP code through
 * AppUtils.toResultStatus. The error factories build results with no data. isOK and isLastPage are
 * the checks callers run on it.
 */
package com.calnolor.app.library.base.data

import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.enums.ResultStatus
import com.squareup.moshi.Moshi
import retrofit2.Response

class Resource<T>(
    val data: T? = null,
    val page: Page? = null,
    val errors: List<ApiError>? = null,
    val statusCode: ResultStatus,
) {
    fun isLastPage(version: Int = 1) : Boolean {
        // With no page, this is never treated as the last page.
        return page?.isLastPage(version) ?: false
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun <T> fromResponse(response: Response<ApiResponse<T>>): Resource<T> {
            // On success, data and page come from the ApiResponse body; a null body leaves both of
            // them null.
            return if (response.isSuccessful) {
                Resource(
                    data = response.body()?.body,
                    page = response.body()?.pagination,
                    statusCode = AppUtils.toResultStatus(response.code())
                )
            } else {
                // On failure the error body is parsed into ErrorResponse. If there is no body or
                // the parse or cast fails, errors stays null.
                val errorAdapter = Moshi.Builder().build().adapter(ErrorResponse::class.java)
                val errorResponse = try {
                    // string() reads the error body stream, which can be consumed only once.
                    if (response.errorBody() != null) errorAdapter.fromJson(response.errorBody()!!.string()) as? ErrorResponse else null
                } catch (e: Exception) {
                    null
                }
                Resource(
                    data = response.body()?.body,
                    page = response.body()?.pagination,
                    errors = errorResponse?.errors,
                    statusCode = AppUtils.toResultStatus(response.code())
                )
            }
        }

        @JvmStatic
        fun <T> error(errorCode: ResultStatus): Resource<T> {
            return Resource(null, null, null, errorCode)
        }

        @JvmStatic
        fun <T> error(apiError: ApiError?, errorCode: ResultStatus): Resource<T> {
            // A null apiError gives null errors, not an empty list.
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

/*
 * Copies each outgoing request, adds fixed headers, and passes it on down the chain.
 */
package com.calnolor.app.network.headers

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the language, client type and version code headers to every request.
 */
class DefaultHeadersInterceptor(
    userPreferences: UserPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests are immutable, so headers go on a builder copy.
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so an existing header of the same name stays.
        builder.addHeader("Content-Language", "fa-IR")
        builder.addHeader("X-Client-Type", "android")
        builder.addHeader("X-Version-Code", "1089")
        return chain.proceed(builder.build())
    }
}

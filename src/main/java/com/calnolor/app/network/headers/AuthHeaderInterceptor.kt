package com.calnolor.app.network.headers

import android.text.TextUtils
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client id to every request and, when an access token is stored,
 * the bearer authorization header.
 */
class AuthHeaderInterceptor(
    private val userPreferences: UserPreferences,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a newly stored or cleared token applies to the next call.
        val accessToken = userPreferences.getAccessToken()
        val builder = chain.request().newBuilder()
        builder.addHeader("x-client-id", "CLIENT_ID_PLACEHOLDER")
        // Null or empty tokens skip the Authorization header.
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader("Authorization", "Bearer $accessToken")
        }
        return chain.proceed(builder.build())
    }
}

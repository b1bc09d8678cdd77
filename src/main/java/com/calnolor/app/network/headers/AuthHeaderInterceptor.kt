package com.calnolor.app.network.headers

import android.text.TextUtils
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import h.C
import h.H
import h.L
import h.Q.g.g_2

/**
 * Adds the client id to every request and, when an access token is stored,
 * the bearer authorization header.
 */
class AuthHeaderInterceptor(
    private val userPreferences: UserPreferences,
) : C {
    override fun a(chain: C.a): L {
        // Read on every request, so a newly stored or cleared token applies to the next call.
        val accessToken = userPreferences.accessToken
        val realChain = chain as g_2
        val request = realChain.l()
        val builder = H.a(request)
        builder.a("x-client-id", "CLIENT_ID_PLACEHOLDER")
        // Null or empty tokens skip the Authorization header.
        if (!TextUtils.isEmpty(accessToken)) {
            builder.a("Authorization", "Bearer $accessToken")
        }
        return realChain.j(builder.b())
    }
}

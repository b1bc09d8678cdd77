package com.calnolor.app.network.headers

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import h.C
import h.H
import h.L
import h.Q.g.g_2

/**
 * Adds the language, client type and version code headers to every request.
 */
class DefaultHeadersInterceptor(
    userPreferences: UserPreferences,
) : C {

    override fun a(chain: C.a): L {
        val realChain = chain as g_2
        val request = realChain.l()
        val builder = H.a(request)
        // Language is fixed rather than taken from the device locale.
        builder.a("Content-Language", "fa-IR")
        builder.a("X-Client-Type", "android")
        // Sent on every call, so edits change what every request reports.
        builder.a("X-Version-Code", "1089")
        return realChain.j(builder.b())
    }
}

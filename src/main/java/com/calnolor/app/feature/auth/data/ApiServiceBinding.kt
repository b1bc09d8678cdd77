package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import j.b.a.O.l_2
import k.C

/**
 * Builds AuthApi from the instance looked up with ApiServiceTypeToken.
 */
internal val ApiServiceBinding: (l_2<*>) -> AuthApi = {
    val retrofit = it.b().a(j.b.a.a.a(ApiServiceTypeToken().a()), null) as C
    retrofit.b(AuthApi::class.java)
}

package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import com.calnolor.app.feature.auth.remote.impl.AuthRemoteDataSource
import com.calnolor.app.feature.auth.repository.AuthRepository
import j.b.a.O.l_2

/**
 * The lookup result is cast to AuthApi, so a binding of another type throws here.
 */
internal val AuthRepositoryBinding: (l_2<*>) -> AuthRepository = {
    val authModel = it.b().a(j.b.a.a.a(AuthModelTypeToken().a()), null) as AuthApi
    AuthRemoteDataSource(authModel)
}

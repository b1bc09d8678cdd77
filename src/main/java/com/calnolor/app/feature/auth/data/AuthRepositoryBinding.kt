/*
 * Creates the auth repository as a remote data source wrapping the auth API taken from kodein.
 */
package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import com.calnolor.app.feature.auth.remote.impl.AuthRemoteDataSource
import com.calnolor.app.feature.auth.repository.AuthRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Depends on the AuthApi binding in authDataModule; without it, repository retrieval fails.
 */
internal val AuthRepositoryBinding: (NoArgSimpleBindingKodein<*>) -> AuthRepository = {
    val authModel = it.dkodein.Instance(TT(AuthModelTypeToken()), null) as AuthApi
    AuthRemoteDataSource(authModel)
}

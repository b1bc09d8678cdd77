/*
 * Auth data bindings whose creator lambdas run on first retrieval, resolving their own
 * dependencies from kodein.
 */
package com.calnolor.app.feature.auth.data

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.bindings.Singleton

// Binds the auth repository and the auth API as singletons.
val authDataModule: Kodein.Module = Kodein.Module("AuthDataModule") {
    // The repository creator needs the AuthApi bound below.
    Bind(TT(RemoteSourceTypeToken()), null, null)
        .with(Singleton(scope, contextType, TT(HeadersTypeToken()), null, true, AuthRepositoryBinding))
    // With no type given, the bound type comes from the singleton's created type, AuthApi.
    Bind(null, null)
        .from(Singleton(scope, contextType, TT(AuthModelSecondaryTypeToken()), null, true, ApiServiceBinding))
}

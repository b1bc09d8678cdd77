package com.calnolor.app.feature.auth.data

import j.b.a.O.v
import j.b.a.o

// Binds the auth repository and the auth API as singletons.
val authDataModule: o.g_2 = o.g_2("AuthDataModule") {
    // AuthRepositoryBinding looks up AuthApi, so removing the binding below breaks this one.
    f(j.b.a.a.a(RemoteSourceTypeToken().a()), null, null)
        .a(v(c(), a(), j.b.a.a.a(HeadersTypeToken().a()), null, true, AuthRepositoryBinding))
    g(null, null)
        .a(v(c(), a(), j.b.a.a.a(AuthModelSecondaryTypeToken().a()), null, true, ApiServiceBinding))
}

package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.repository.AuthRepository
import j.b.a.F

/**
 * Passed with AuthRepositoryBinding when authDataModule binds AuthRepository.
 */
class HeadersTypeToken : F<AuthRepository>()

package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.repository.AuthRepository
import j.b.a.F

/**
 * Key type under which authDataModule registers the AuthRepository binding.
 */
class RemoteSourceTypeToken : F<AuthRepository>()

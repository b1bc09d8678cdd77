package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import j.b.a.F

/**
 * Used by AuthRepositoryBinding to fetch the AuthApi instance.
 */
class AuthModelTypeToken : F<AuthApi>()

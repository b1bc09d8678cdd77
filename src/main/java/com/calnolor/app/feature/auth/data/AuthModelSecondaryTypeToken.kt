package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import j.b.a.F

/**
 * Passed with ApiServiceBinding when authDataModule binds AuthApi.
 */
class AuthModelSecondaryTypeToken : F<AuthApi>()

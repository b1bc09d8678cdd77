package com.calnolor.app.feature.auth.data

import j.b.a.F
import k.C

/**
 * Used by ApiServiceBinding to fetch the instance that creates AuthApi.
 */
class ApiServiceTypeToken : F<C>()

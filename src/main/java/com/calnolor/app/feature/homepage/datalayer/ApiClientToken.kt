package com.calnolor.app.feature.homepage.datalayer

import j.b.a.F
import k.C

/**
 * Type token for C, the client that creates the service.
 */
class ApiClientToken : F<C>()

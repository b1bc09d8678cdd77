package com.calnolor.app.feature.intro.di

import j.b.a.F
import k.C

/**
 * Type reference used as a binding key for the C type.
 */
internal class ApiServiceRef : F<C>()

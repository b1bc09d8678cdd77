package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository

/**
 * NavigatorBinding relies on this type argument matching its ComplexesRepository cast.
 */
class StoreTokenForNavigator : j.b.a.F<ComplexesRepository>()

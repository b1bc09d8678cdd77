package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository

/**
 * ViewerBinding relies on this type argument matching its ComplexesRepository cast.
 */
class StoreTokenForViewer : j.b.a.F<ComplexesRepository>()

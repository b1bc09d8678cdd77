package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository

/**
 * EditorBinding relies on this type argument matching its ComplexesRepository cast.
 */
class StoreTokenForEditor : j.b.a.F<ComplexesRepository>()

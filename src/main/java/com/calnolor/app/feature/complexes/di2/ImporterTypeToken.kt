package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Importer
import j.b.a.F

/**
 * Extending with a concrete type argument keeps Importer readable at runtime despite erasure.
 */
class ImporterTypeToken : F<Importer>()

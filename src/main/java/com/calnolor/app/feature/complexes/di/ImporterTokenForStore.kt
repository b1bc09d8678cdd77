package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Importer

/**
 * Its type argument is Importer, the type that ImporterBinding builds.
 */
class ImporterTokenForStore : j.b.a.F<Importer>()

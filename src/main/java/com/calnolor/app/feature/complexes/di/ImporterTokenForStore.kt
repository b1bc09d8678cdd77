/*
 * Captures the Importer type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Importer
import org.kodein.di.TypeReference

class ImporterTokenForStore : TypeReference<Importer>()

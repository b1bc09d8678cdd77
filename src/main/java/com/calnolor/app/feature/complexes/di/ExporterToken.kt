/*
 * Captures the Exporter type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Exporter
import org.kodein.di.TypeReference

class ExporterToken : TypeReference<Exporter>()

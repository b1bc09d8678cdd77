/*
 * Captures Exporter as a runtime type; ComplexViewModel's first dependency resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Exporter
import org.kodein.di.TypeReference

class ExporterTypeToken : TypeReference<Exporter>()

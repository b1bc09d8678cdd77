package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Exporter

/**
 * Its type argument is Exporter, the type that ExporterBinding builds.
 */
class ExporterToken : j.b.a.F<Exporter>()

package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import j.b.a.F

/**
 * ComplexAnalytics carrier used by the filters factory.
 */
class SearchAccessTypeToken : F<ComplexAnalytics>()

package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import j.b.a.F

/**
 * Type argument is ComplexAnalytics.
 */
class ComplexAccessTypeToken2 : F<ComplexAnalytics>()

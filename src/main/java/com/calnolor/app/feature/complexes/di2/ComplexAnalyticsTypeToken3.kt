package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import j.b.a.F

/**
 * Declares the same type argument as ComplexAnalyticsTypeToken, but as a distinct class.
 */
class ComplexAnalyticsTypeToken3 : F<ComplexAnalytics>()

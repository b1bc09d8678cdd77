package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import j.b.a.F

/**
 * Used as the ComplexAnalytics binding key in the module.
 */
class ApartmentAccessTypeToken: F<ComplexAnalytics>()

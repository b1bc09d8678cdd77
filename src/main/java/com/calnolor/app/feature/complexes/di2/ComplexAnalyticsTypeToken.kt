/*
 * Captures ComplexAnalytics as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import org.kodein.di.TypeReference

class ComplexAnalyticsTypeToken : TypeReference<ComplexAnalytics>()

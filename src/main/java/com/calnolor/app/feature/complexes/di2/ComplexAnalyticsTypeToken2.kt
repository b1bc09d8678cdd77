/*
 * Captures ComplexAnalytics as a runtime type, the same type as ComplexAnalyticsTypeToken.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import org.kodein.di.TypeReference

class ComplexAnalyticsTypeToken2 : TypeReference<ComplexAnalytics>()

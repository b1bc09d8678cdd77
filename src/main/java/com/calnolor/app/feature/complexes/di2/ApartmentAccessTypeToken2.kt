/*
 * Resolves ComplexAnalytics for ApartmentViewModelFactory; any ComplexAnalytics token reaches that
 * binding.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import org.kodein.di.TypeReference

class ApartmentAccessTypeToken2: TypeReference<ComplexAnalytics>()

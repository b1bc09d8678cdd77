/*
 * Resolves ComplexAnalytics for the FiltersViewModel that SearchResultViewModelFactory builds.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import org.kodein.di.TypeReference

class SearchAccessTypeToken : TypeReference<ComplexAnalytics>()

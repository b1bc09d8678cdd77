/*
 * Names ComplexAnalytics as the created type of the analytics singleton binding.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import org.kodein.di.TypeReference

class ApartmentAccessTypeToken: TypeReference<ComplexAnalytics>()

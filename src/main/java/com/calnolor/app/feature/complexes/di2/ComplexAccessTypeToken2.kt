/*
 * Resolves ComplexAnalytics, the last argument ComplexViewModelFactory gives
 * RoomCheckoutViewModel.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import org.kodein.di.TypeReference

class ComplexAccessTypeToken2 : TypeReference<ComplexAnalytics>()

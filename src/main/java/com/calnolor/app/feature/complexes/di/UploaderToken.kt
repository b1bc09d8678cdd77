/*
 * Captures the RemoveDiscountUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import org.kodein.di.TypeReference

class UploaderToken : TypeReference<RemoveDiscountUseCase>()

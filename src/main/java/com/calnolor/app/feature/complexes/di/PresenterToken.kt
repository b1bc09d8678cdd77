/*
 * Captures the ApartmentSearchUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import org.kodein.di.TypeReference

class PresenterToken : TypeReference<ApartmentSearchUseCase>()

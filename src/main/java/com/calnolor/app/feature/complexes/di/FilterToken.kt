/*
 * Captures the ComplexSearchUseCase2 type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import org.kodein.di.TypeReference

class FilterToken : TypeReference<ComplexSearchUseCase2>()

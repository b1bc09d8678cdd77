package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2

/**
 * Its type argument is ComplexSearchUseCase2, which is distinct from ComplexSearchUseCase.
 */
class FilterToken : j.b.a.F<ComplexSearchUseCase2>()

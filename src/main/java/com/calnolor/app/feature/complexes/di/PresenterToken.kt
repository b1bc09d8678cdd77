package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase

/**
 * Its type argument is ApartmentSearchUseCase, the type that PresenterBinding builds.
 */
class PresenterToken : j.b.a.F<ApartmentSearchUseCase>()

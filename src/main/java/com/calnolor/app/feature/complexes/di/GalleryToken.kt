package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase

/**
 * Its type argument is ApartmentAvailabilityUseCase, the type that GalleryBinding builds.
 */
class GalleryToken : j.b.a.F<ApartmentAvailabilityUseCase>()

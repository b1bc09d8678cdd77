package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ApartmentRepository

/**
 * The type argument must stay ApartmentRepository, because PresenterBinding casts its lookup
 * result to that type.
 */
class SettingsToken : j.b.a.F<ApartmentRepository>()

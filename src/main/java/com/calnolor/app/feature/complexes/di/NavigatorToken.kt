package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase

/**
 * Its type argument is ComplexSearchUseCase, the type that NavigatorBinding builds.
 */
class NavigatorToken : j.b.a.F<ComplexSearchUseCase>()

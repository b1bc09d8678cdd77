package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase

/**
 * Its type argument is RegisterOrderUseCase, the type that SharerBinding builds.
 */
class SharerToken : j.b.a.F<RegisterOrderUseCase>()

package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import j.b.a.F

/**
 * Type argument is RemoveDiscountUseCase.
 */
class ViewportTypeToken : F<RemoveDiscountUseCase>()

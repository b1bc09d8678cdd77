package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase

/**
 * Its type argument is RemoveDiscountUseCase.
 */
class UploaderToken : j.b.a.F<RemoveDiscountUseCase>()

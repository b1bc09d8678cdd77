/*
 * Resolves RemoveDiscountUseCase, the sixth argument ComplexViewModelFactory gives
 * RoomCheckoutViewModel.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import org.kodein.di.TypeReference

class ViewportTypeToken : TypeReference<RemoveDiscountUseCase>()

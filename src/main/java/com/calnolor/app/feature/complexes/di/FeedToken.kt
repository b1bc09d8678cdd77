/*
 * Captures the OrderDiscountUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import org.kodein.di.TypeReference

class FeedToken : TypeReference<OrderDiscountUseCase>()

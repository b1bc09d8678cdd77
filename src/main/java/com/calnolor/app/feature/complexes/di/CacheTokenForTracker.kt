/*
 * Captures the OrderRepository type for the BalanceUseCase binding's TT lookup.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import org.kodein.di.TypeReference

class CacheTokenForTracker : TypeReference<OrderRepository>()

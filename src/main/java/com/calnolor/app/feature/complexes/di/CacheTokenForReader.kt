/*
 * Captures the OrderRepository type for the RoomNightOrderUseCase binding's TT lookup.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import org.kodein.di.TypeReference

class CacheTokenForReader : TypeReference<OrderRepository>()

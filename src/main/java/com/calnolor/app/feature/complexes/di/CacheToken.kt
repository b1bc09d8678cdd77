/*
 * Captures the OrderRepository type at runtime for Kodein's TT type-token lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import org.kodein.di.TypeReference

class CacheToken : TypeReference<OrderRepository>()

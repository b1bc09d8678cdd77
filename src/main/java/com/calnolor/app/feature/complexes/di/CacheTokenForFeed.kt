/*
 * Captures the OrderRepository type so TT can build a lookup token.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import org.kodein.di.TypeReference

class CacheTokenForFeed : TypeReference<OrderRepository>()

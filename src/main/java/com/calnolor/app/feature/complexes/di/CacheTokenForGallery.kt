/*
 * Captures the OrderRepository type at runtime for Kodein TT lookups, as Pager's binding uses.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import org.kodein.di.TypeReference

class CacheTokenForGallery : TypeReference<OrderRepository>()

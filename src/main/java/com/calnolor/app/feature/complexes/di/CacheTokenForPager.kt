package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository

/**
 * MapperBindingForCache relies on this type argument matching its OrderRepository cast.
 */
class CacheTokenForPager : j.b.a.F<OrderRepository>()

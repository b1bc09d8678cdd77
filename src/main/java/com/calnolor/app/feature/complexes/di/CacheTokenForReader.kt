package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository

/**
 * SorterBinding relies on this type argument matching its OrderRepository cast.
 */
class CacheTokenForReader : j.b.a.F<OrderRepository>()

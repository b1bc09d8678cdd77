package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository

/**
 * SharerBinding relies on this type argument matching its OrderRepository cast.
 */
class CacheTokenForSharer : j.b.a.F<OrderRepository>()

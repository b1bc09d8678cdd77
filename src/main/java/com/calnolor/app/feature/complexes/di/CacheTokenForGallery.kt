package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository

/**
 * PagerBinding uses this token for its OrderRepository lookup, so the type argument must match
 * that cast.
 */
class CacheTokenForGallery : j.b.a.F<OrderRepository>()

package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Pager
import j.b.a.F

/**
 * Extending with a concrete type argument keeps Pager readable at runtime despite erasure.
 */
class PagerTypeToken : F<Pager>()

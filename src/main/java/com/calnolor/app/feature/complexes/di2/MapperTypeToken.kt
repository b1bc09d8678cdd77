package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Mapper
import j.b.a.F

/**
 * Extending with a concrete type argument keeps Mapper readable at runtime despite erasure.
 */
class MapperTypeToken : F<Mapper>()

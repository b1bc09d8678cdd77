package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Mapper

/**
 * Its type argument is Mapper, the type that MapperBinding builds.
 */
class MapperToken : j.b.a.F<Mapper>()

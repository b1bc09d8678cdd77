/*
 * Captures Mapper as a runtime type; ComplexViewModel resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Mapper
import org.kodein.di.TypeReference

class MapperTypeToken : TypeReference<Mapper>()

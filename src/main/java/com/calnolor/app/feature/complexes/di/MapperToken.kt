/*
 * Captures the Mapper type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Mapper
import org.kodein.di.TypeReference

class MapperToken : TypeReference<Mapper>()

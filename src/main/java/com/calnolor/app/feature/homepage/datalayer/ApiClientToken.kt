/*
 * Holds Retrofit as a type argument so TT can key lookups by it.
 */
package com.calnolor.app.feature.homepage.datalayer

import org.kodein.di.TypeReference
import retrofit2.Retrofit

class ApiClientToken : TypeReference<Retrofit>()

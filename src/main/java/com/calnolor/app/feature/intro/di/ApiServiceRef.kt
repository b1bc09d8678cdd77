/*
 * Type token for resolving the Retrofit instance from Kodein by type.
 */
package com.calnolor.app.feature.intro.di

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class ApiServiceRef : TypeReference<Retrofit>()

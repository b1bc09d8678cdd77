/*
 * Type token letting kodein look up Retrofit with full generic information.
 */
package com.calnolor.app.feature.auth.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

class ApiServiceTypeToken : TypeReference<Retrofit>()

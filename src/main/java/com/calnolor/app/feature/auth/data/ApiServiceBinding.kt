/*
 * Creates the auth API from the Retrofit instance resolved out of kodein, serving as a singleton
 * creator.
 */
package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import retrofit2.Retrofit

/**
 * Retrofit is fetched with no tag, so an untagged Retrofit binding must exist.
 */
internal val ApiServiceBinding: (NoArgSimpleBindingKodein<*>) -> AuthApi = {
    val retrofit = it.dkodein.Instance(TT(ApiServiceTypeToken()), null) as Retrofit
    retrofit.create(AuthApi::class.java)
}

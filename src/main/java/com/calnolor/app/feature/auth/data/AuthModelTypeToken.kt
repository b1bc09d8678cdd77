/*
 * Type token used to retrieve AuthApi when building the repository.
 */
package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import org.kodein.di.TypeReference

class AuthModelTypeToken : TypeReference<AuthApi>()

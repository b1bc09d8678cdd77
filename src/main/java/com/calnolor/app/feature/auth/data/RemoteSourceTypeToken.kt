/*
 * Type token under which the auth repository binding is registered.
 */
package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.repository.AuthRepository
import org.kodein.di.TypeReference

class RemoteSourceTypeToken : TypeReference<AuthRepository>()

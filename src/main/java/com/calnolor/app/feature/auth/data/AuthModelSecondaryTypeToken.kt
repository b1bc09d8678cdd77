/*
 * Type token naming AuthApi as the created type of its singleton.
 */
package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.network.AuthApi
import org.kodein.di.TypeReference

class AuthModelSecondaryTypeToken : TypeReference<AuthApi>()

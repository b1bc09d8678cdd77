/*
 * Type token naming AuthRepository as the repository singleton's created type.
 */
package com.calnolor.app.feature.auth.data

import com.calnolor.app.feature.auth.repository.AuthRepository
import org.kodein.di.TypeReference

class HeadersTypeToken : TypeReference<AuthRepository>()

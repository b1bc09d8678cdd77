/*
 * Captures UserInfoFragmentArgs as a generic type key for Kodein lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs
import org.kodein.di.TypeReference

class UserInfoArgsTypeToken : TypeReference<UserInfoFragmentArgs>()

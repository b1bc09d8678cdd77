/*
 * Captures UserInfoViewModel as a type key for its lifecycle-scoped binding.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.info.UserInfoViewModel
import org.kodein.di.TypeReference

class UserInfoTypeToken : TypeReference<UserInfoViewModel>()

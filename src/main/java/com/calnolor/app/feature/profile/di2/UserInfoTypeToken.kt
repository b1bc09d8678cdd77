package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.info.UserInfoViewModel
import j.b.a.F

/**
 * Type token keyed on UserInfoViewModel; used as the instance type for the user info binding.
 */
class UserInfoTypeToken : F<UserInfoViewModel>()

package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.info.UserInfoViewModel
import org.kodein.di.TypeReference

/**
 * Lookup key for UserInfoViewModel.
 */
class InfoViewModelTypeKey : TypeReference<UserInfoViewModel>()

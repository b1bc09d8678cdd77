package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.UpdateUserInfoUseCase
import com.calnolor.app.feature.profile.di.usecase.VerificationCodeUseCase
import com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs
import com.calnolor.app.feature.profile.presentation.info.UserInfoViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * Builds UserInfoViewModel from four container lookups. They resolve in argument order, so the
 * first missing binding is the one that throws.
 */
class UserInfoViewModelFactory(val kodein: l_2) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked and holds only for UserInfoViewModel requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The argument order must match the UserInfoViewModel constructor: update use case,
        // verification use case, preferences, fragment args.
        return UserInfoViewModel(
            kodein.b().a(j.b.a.a.a(ProfileInfoTypeToken().a()), null) as UpdateUserInfoUseCase,
            kodein.b().a(j.b.a.a.a(ProfileHeaderTypeToken().a()), null) as VerificationCodeUseCase,
            kodein.b().a(j.b.a.a.a(UserPreferencesTypeToken().a()), null) as UserPreferences,
            kodein.b().a(j.b.a.a.a(UserInfoArgsTypeToken().a()), null) as UserInfoFragmentArgs
        )
                as T
    }
}

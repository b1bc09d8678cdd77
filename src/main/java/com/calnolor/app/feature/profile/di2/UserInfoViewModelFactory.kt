/*
 * Creates UserInfoViewModel for Android's ViewModelProvider from four dependencies resolved out of
 * Kodein: UpdateUserInfoUseCase, VerificationCodeUseCase, UserPreferences and
 * UserInfoFragmentArgs.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.UpdateUserInfoUseCase
import com.calnolor.app.feature.profile.di.usecase.VerificationCodeUseCase
import com.calnolor.app.feature.profile.presentation.info.UserInfoFragmentArgs
import com.calnolor.app.feature.profile.presentation.info.UserInfoViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class UserInfoViewModelFactory(val kodein: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments resolve in constructor order, each untagged; ProfileInfoTypeToken and
        // ProfileHeaderTypeToken capture the two use case types. The factory runs only when the
        // fragment's store lacks this model, and modelClass is not consulted.
        return UserInfoViewModel(
            kodein.dkodein.Instance(TT(ProfileInfoTypeToken()), null) as UpdateUserInfoUseCase,
            kodein.dkodein.Instance(TT(ProfileHeaderTypeToken()), null) as VerificationCodeUseCase,
            kodein.dkodein.Instance(TT(UserPreferencesTypeToken()), null) as UserPreferences,
            kodein.dkodein.Instance(TT(UserInfoArgsTypeToken()), null) as UserInfoFragmentArgs
        )
                as T
    }
}

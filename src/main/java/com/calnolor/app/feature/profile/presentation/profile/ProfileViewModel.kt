/*
 * Loads the signed-in user's profile and exposes the outcome as one view state. onReset first
 * checks the stored access token. Without a token it dispatches NotLoggedIn. With one it
 * dispatches Loading, then calls the use case inside viewModelScope and dispatches either
 * UserDataLoaded or LoadFailed. reduce turns each action into a brand-new state, so at most one of
 * the status flags is true at a time. On success the referral code and user info are written to
 * UserPreferences before the loaded state is dispatched.
 */
package com.calnolor.app.feature.profile.presentation.profile

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userInfoUseCase: UserInfoUseCase,
    private val userPreferences: UserPreferences
) : BaseViewModel<ProfileViewModel.ProfileViewState, ProfileViewModel.ProfileViewAction>(
    ProfileViewState()
) {
    data class ProfileViewState(
        val isSuccess: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val userIsNotLogin: Boolean = false,
        val errors: List<ApiError>? = null,
        val data: UserDataModel? = null
    ) : BaseViewState {
        override fun toString(): String =
            "ViewState(isSuccess=$isSuccess, isLoading=$isLoading, isError=$isError, " +
                "userIsNotLogin=$userIsNotLogin, errors=$errors, data=$data)"
    }

    sealed class ProfileViewAction : BaseViewAction {
        object NotLoggedIn : ProfileViewAction()
        class UserDataLoaded(val data: UserDataModel) : ProfileViewAction()
        object Loading : ProfileViewAction()
        class LoadFailed(val errors: List<ApiError>?) : ProfileViewAction()
    }


    /**
     * Each branch starts from default values instead of copying the previous state. For example, a
     * LoadFailed that follows UserDataLoaded leaves data as null.
     */
    override fun reduce(viewAction: ProfileViewAction): ProfileViewState {
        return when (viewAction) {
            is ProfileViewAction.NotLoggedIn -> {
                ProfileViewState(userIsNotLogin = true)
            }
            is ProfileViewAction.LoadFailed -> {
                ProfileViewState(isError = true, errors = viewAction.errors)
            }
            is ProfileViewAction.UserDataLoaded -> {
                ProfileViewState(isSuccess = true, data = viewAction.data)
            }
            is ProfileViewAction.Loading -> {
                ProfileViewState(isLoading = true)
            }
        }
    }

    override fun onReset() {
        // A null token and an empty token both count as logged out, and the use case is not
        // called.
        if (userPreferences.getAccessToken().isNullOrEmpty()) {
            dispatch(ProfileViewAction.NotLoggedIn)
        } else {
            dispatch(ProfileViewAction.Loading)

            viewModelScope.launch {
                val mResource = userInfoUseCase()
                // Any status other than OK ends in LoadFailed with the resource's errors, which
                // may be null.
                when (mResource.statusCode) {
                    ResultStatus.OK -> {
                        val user = mResource.data
                        // An OK result with no data is still reported as a failure.
                        if (user != null) {
                            // ReferralViewModel reads the referral code back with
                            // userPreferences.getReferralCode and shows an error when it is null.
                            userPreferences.saveReferralCode(user.referralCode)
                            userPreferences.saveUserInfo(user.userInfoBase)
                            dispatch(ProfileViewAction.UserDataLoaded(user))
                        } else {
                            dispatch(ProfileViewAction.LoadFailed(mResource.errors))
                        }
                    }
                    else -> {
                        dispatch(ProfileViewAction.LoadFailed(mResource.errors))
                    }
                }
            }
        }
    }

}

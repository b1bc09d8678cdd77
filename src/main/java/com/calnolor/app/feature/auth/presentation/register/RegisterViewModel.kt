/*
 * Runs registration as two chained network calls and reports the outcome to the fragment as a
 * single ViewState stream. submitRegistration emits Loading and calls the set-password use case.
 * On OK it records a sign-up event and moves on to loadUserInfo, and any other status emits Error.
 * loadUserInfo fetches the user and copies the id, name, phone and email into the WebEngage user
 * profile. It then saves the referral code, emits Success and sends an Adjust event. reduce builds
 * each state fresh from its action, so no flag carries over from the previous state.
 */
package com.calnolor.app.feature.auth.presentation.register

import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.SetPasswordUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.launch

internal class RegisterViewModel(
    private val registerUseCase: SetPasswordUseCase,
    private val userInfoUseCase: GetUserUseCase,
    private val userPreferences: UserPreferences,
    private val eventTracker: AuthEvents,
) : BaseViewModel<RegisterViewModel.ViewState, RegisterViewModel.ViewAction>(ViewState()) {

    fun submitRegistration(fullName: String, password: String) {
        dispatch(ViewAction.Loading)

        viewModelScope.launch {
            val response = registerUseCase.execute(fullName, password)
            if (response.statusCode == ResultStatus.OK) {

                eventTracker.trackSignUp(step = AuthEvents.AuthStep.EXTRA_INFO)

                loadUserInfo()
            } else {
                dispatch(ViewAction.Error(errors = response.errors))
            }
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            val response = userInfoUseCase.execute()
            // Both OK and non-null data are required. An OK response with null data still becomes
            // Error, carrying response.errors, which may be null.
            if (response.statusCode == ResultStatus.OK && response.data != null) {
                val user = WebEngage.get().user()
                user.login(response.data!!.id)
                // A missing full name or email is sent as an empty string, while phone and
                // referral code are passed as they are.
                user.setFirstName(response.data!!.fullName ?: "")
                user.setPhoneNumber(response.data!!.phone)
                user.setEmail(response.data!!.email ?: "")
                userPreferences.saveReferralCode(response.data!!.referralCode)
                // Success is dispatched only after the profile and referral code are stored, so
                // the fragment's navigation comes after them.
                dispatch(ViewAction.Success)
                Adjust.trackEvent(AdjustEvent("supr0b"))
            } else {
                dispatch(ViewAction.Error(errors = response.errors))
            }
        }
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Success -> ViewState(isSuccess = true)
            is ViewAction.Error -> ViewState(isError = true, errors = viewAction.errors)
            is ViewAction.Loading -> ViewState(isLoading = true)
        }
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isSuccess: Boolean = false,
        val errors: List<ApiError>? = null
    ) : BaseViewState

    /**
     * Error keeps its list as given, including null, and reduce copies it unchanged into
     * ViewState.errors.
     */
    sealed class ViewAction : BaseViewAction {
        object Success : ViewAction()
        object Loading : ViewAction()
        class Error(val errors: List<ApiError>?) : ViewAction()
    }

}

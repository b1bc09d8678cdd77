/*
 * Checks a phone number locally, then through the use case, and turns each outcome into a fresh
 * ViewState through reduce. If the pattern fails, validatePhoneNumber dispatches
 * PhoneNumberInvalid. Otherwise it dispatches ShowLoading, then ValidationSucceeded or
 * ValidationFailed once the use case returns inside viewModelScope. Each reduce builds its state
 * from defaults, so no field carries over between actions. Creating the view model clears the
 * stored user session.
 */
package com.calnolor.app.feature.auth.presentation.uservalidation

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.auth.data.model.response.UserValidationDataModel
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.ValidateUserUseCase
import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel.UserValidationViewAction.*
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.data.verification.VerificationFlow
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import kotlinx.coroutines.launch

class UserValidationViewModel(
    private val validateUserUseCase: ValidateUserUseCase,
    userPreferences: UserPreferences,

    private val eventTracker: AuthEvents

) : BaseViewModel<UserValidationViewModel.ViewState, UserValidationViewModel.UserValidationViewAction>(
    UserValidationViewModel.ViewState()
) {

    /**
     * Runs once per view model instance, so a new session starts whenever this screen gets a new
     * view model.
     */
    init {
        userPreferences.clearSession()
    }

    sealed class UserValidationViewAction : BaseViewAction {
        class ValidationSucceeded(val data: UserValidationDataModel) : UserValidationViewAction()
        class ValidationFailed(val errors: List<ApiError>?) : UserValidationViewAction()
        object ShowLoading : UserValidationViewAction()
        object PhoneNumberInvalid : UserValidationViewAction()
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isValidationError: Boolean = false,
        val isSuccess: Boolean = false,
        val errors: List<ApiError>? = null,
        val data: UserValidationDataModel? = null
    ) : BaseViewState

    /**
     * For example, ShowLoading gives isLoading = true with every other field at its default. A
     * following ValidationFailed drops isLoading back to false and sets only isError and errors.
     */
    override fun reduce(viewAction: UserValidationViewAction): ViewState {
        return when (viewAction) {
            is ValidationSucceeded -> ViewState(data = viewAction.data, isSuccess = true)
            is ValidationFailed -> ViewState(errors = viewAction.errors, isError = true)
            is ShowLoading -> ViewState(isLoading = true)
            is PhoneNumberInvalid -> ViewState(isValidationError = true)
        }
    }

    fun validatePhoneNumber(phoneNumber: String) {
        // Mobile numbers must be "09" followed by nine digits
        if (!Regex("^09\\d{9}$").matches(phoneNumber)) {
            dispatch(PhoneNumberInvalid)
            return
        }
        dispatch(ShowLoading)
        // The coroutine is tied to viewModelScope, so a pending check is cancelled if the view
        // model is cleared.
        viewModelScope.launch {
            validateUserUseCase.execute(phoneNumber).let {
                // Success needs both an OK status and non-null data. An OK result with null data
                // goes to ValidationFailed with whatever errors the result holds, possibly null.
                if (it.statusCode == ResultStatus.OK && it.data != null) {
                    with(eventTracker) {
                        // The same flow comparison the fragment uses to pick its destination
                        // decides the event: the password flow counts as sign-in, any other flow
                        // as sign-up.
                        if (it.data!!.verificationFlow == VerificationFlow.PASSWORD_VERIFICATION.flow)
                            trackSignIn(AuthEvents.AuthStep.PHONE_NUMBER)
                        else
                            trackSignUp(AuthEvents.AuthStep.PHONE_NUMBER)
                    }

                    dispatch(
                        ValidationSucceeded(
                            it.data!!
                        )
                    )
                } else dispatch(ValidationFailed(it.errors))
            }
        }
    }
}

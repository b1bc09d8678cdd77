/*
 * Submits a new password for the account named by the fullName navigation argument and turns the
 * outcome into ViewState through actions. submitPassword dispatches a loading action, awaits
 * ResetPasswordUseCase in viewModelScope, then dispatches success or failure. reduce maps each
 * action to a state.
 */
package com.calnolor.app.feature.auth.presentation.resetpassword

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.ResetPasswordUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val args: ResetPasswordFragmentArgs,
    private val eventTracker: AuthEvents,
) : BaseViewModel<ResetPasswordViewModel.ViewState, ResetPasswordViewModel.ViewAction>(initialState = ViewState()) {

    fun submitPassword(newPassword: String) {
        dispatch(ViewAction.SubmitRequested)
        viewModelScope.launch {
            val resource = resetPasswordUseCase.execute(args.fullName, newPassword)
            if (resource.statusCode == ResultStatus.OK) {
                dispatch(ViewAction.Succeeded)
                // The analytics event is sent only for an OK status, after the success state has
                // been dispatched.
                eventTracker.trackSignIn(AuthEvents.AuthStep.SET_PASSWORD)
            } else {
                // Any status other than OK counts as failure; errors may be null and is passed
                // through unchanged.
                dispatch(ViewAction.Failed(resource.errors))
            }
        }
    }

    /**
     * Each state is built fresh from defaults without reading the previous one, so a new submit
     * clears earlier errors and a success clears the loading flag.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        ViewAction.SubmitRequested -> ViewState(isLoading = true)
        ViewAction.Succeeded -> ViewState(isSuccess = true)
        is ViewAction.Failed -> ViewState(isError = true, errors = viewAction.errors)
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isSuccess: Boolean = false,
        val errors: List<ApiError>? = null,
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        object SubmitRequested : ViewAction()
        object Succeeded : ViewAction()
        class Failed(val errors: List<ApiError>?) : ViewAction()
    }
}

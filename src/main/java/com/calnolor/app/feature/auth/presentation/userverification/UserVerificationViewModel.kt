/*
 * Holds the verification screen's state and runs its two requests: submitting a code and asking
 * for a new one. Each public call dispatches a ViewAction, reduce turns it into a whole new
 * ViewState, and the fragment observes those states. The one-time token ott starts from the screen
 * arguments and is replaced whenever a resend succeeds.
 */
package com.calnolor.app.feature.auth.presentation.userverification

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.auth.data.model.response.UserDataModel
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase
import com.calnolor.app.feature.auth.usecase.SignInUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import kotlinx.coroutines.launch

class UserVerificationViewModel(
    internal val verifyUserUseCase: SignInUseCase,
    internal val userInfoUseCase: GetUserUseCase,
    private val sendVerificationCodeUseCase: RequestVerificationCodeUseCase,
    internal val userPreferences: UserPreferences,
    val args: UserVerificationFragmentArgs,
    internal val eventTracker: AuthEvents
) : BaseViewModel<UserVerificationViewModel.ViewState, UserVerificationViewModel.ViewAction>(UserVerificationViewModel.ViewState()) {

    /**
     * Each state is built from the defaults, so no flag carries over from the previous state; for
     * example, a Failed after a Verified leaves isSuccess false. The when needs no else because
     * ViewAction is sealed.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Failed -> ViewState(isError = true, errors = viewAction.errors)
        is ViewAction.Loading -> ViewState(isLoading = true)
        is ViewAction.Verified -> ViewState(isSuccess = true, data = viewAction.data)
        ViewAction.ResendCodeSent -> ViewState(isVerificationResendCodeSuccess = true)
    }

    fun verifyUser(verificationCode: String) {
        // Loading is dispatched before the coroutine starts, so the fragment sees it before any
        // request result.
        dispatch(ViewAction.Loading)
        viewModelScope.launch {
            // The code signs in with the latest one-time token; the token is saved and the user
            // loaded before Verified.
            verifyUserLambda(verificationCode)
        }
    }

    /** The one-time token of the code last sent; a resent code brings a new one. */
    internal var ott = args.ott

    fun resendVerificationCode() {
        // The stored session is cleared before a new code is requested. No Loading state is sent
        // for a resend.
        userPreferences.clearSession()
        viewModelScope.launch {
            val codeResult = sendVerificationCodeUseCase.execute(args.phoneNumber)
            // Only an OK status with data replaces the token; any other result reports the
            // result's errors, which may be null.
            if (codeResult.statusCode == ResultStatus.OK && codeResult.data != null) {
                ott = codeResult.data!!.ott
                dispatch(ViewAction.ResendCodeSent)
            } else
                dispatch(ViewAction.Failed(codeResult.errors))
        }
    }

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class Verified(val data: UserDataModel) : ViewAction()
        class Failed(val errors: List<ApiError>?) : ViewAction()
        object ResendCodeSent : ViewAction()
    }

    /**
     * With every field false or null, the defaults form the initial state passed to BaseViewModel.
     */
    data class ViewState(
            val isLoading: Boolean = false,
            val isError: Boolean = false,
            val isSuccess: Boolean = false,
            val isVerificationResendCodeSuccess: Boolean = false,
            val errors: List<ApiError>? = null,
            val data: UserDataModel? = null
    ) : BaseViewState
}

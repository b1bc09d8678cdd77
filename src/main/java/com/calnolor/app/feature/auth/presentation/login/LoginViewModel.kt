/*
 * Drives the login screen: password login and verification-code requests each run in
 * viewModelScope, call a use case with the phone number from the navigation args, and turn the
 * result into a LoginViewAction. Every action goes through dispatch to reduce, which builds a
 * whole new ViewState. After a successful password login the access token is saved, sign-in is
 * tracked and the profile fills in the WebEngage user before success is dispatched.
 */
package com.calnolor.app.feature.auth.presentation.login

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.auth.data.model.response.AuthenticateUserDataModel
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.AuthenticateUserUseCase
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginUseCase: AuthenticateUserUseCase,
    private val userInfoUseCase: GetUserUseCase,
    private val sendVerificationCodeUseCase: RequestVerificationCodeUseCase,
    private val args: LoginFragmentArgs,
    private val userPreferences: UserPreferences,
    private val eventTracker: AuthEvents
) : BaseViewModel<LoginViewModel.ViewState, LoginViewModel.LoginViewAction>(ViewState()) {

    /**
     * Each action maps to exactly one ViewState in reduce; Loading carries no data.
     */
    sealed class LoginViewAction : BaseViewAction {
        class LoginSuccess(val data: AuthenticateUserDataModel) : LoginViewAction()
        class ShowErrors(val errors: List<ApiError>?) : LoginViewAction()
        class VerificationCodeSent(val data: VerificationCodeDataModel) : LoginViewAction()
        object Loading : LoginViewAction()
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isLoginSuccess: Boolean = false,
        val isVerificationCodeSuccess: Boolean = false,
        val errors: List<ApiError>? = null,
        val loginData: AuthenticateUserDataModel? = null,
        val sendVerificationCodeData: VerificationCodeDataModel? = null
    ) : BaseViewState

    /**
     * Exposes the navigation args the screen was opened with; login and code requests read
     * phoneNumber from them.
     */
    val loginArgs: LoginFragmentArgs
        get() = args

    /**
     * Each branch starts from default values, so earlier flags and data are dropped. For example,
     * ShowErrors after Loading gives isLoading false, isError true.
     */
    override fun reduce(viewAction: LoginViewAction): ViewState = when (viewAction) {
        is LoginViewAction.LoginSuccess -> ViewState(
            isLoginSuccess = true,
            loginData = viewAction.data
        )

        is LoginViewAction.ShowErrors -> ViewState(
            isError = true,
            errors = viewAction.errors
        )

        is LoginViewAction.Loading -> ViewState(
            isLoading = true
        )

        is LoginViewAction.VerificationCodeSent -> ViewState(
            isVerificationCodeSuccess = true,
            sendVerificationCodeData = viewAction.data
        )
    }

    /**
     * Logs in with the phone number and one-time token from the navigation args and the given
     * password, stores the access token, then loads the user profile for WebEngage.
     */
    fun loginWithPassword(password: String) {
        // Dispatched before the coroutine starts, so the loading state is set before any network
        // result arrives.
        dispatch(LoginViewAction.Loading)
        viewModelScope.launch {
            loginUseCase.execute(
                phoneNumber = args.phoneNumber,
                password = password,
                ott = args.ott
            ).also { resource ->
                when {
                    // An OK status with null data counts as failure and goes to ShowErrors, whose
                    // errors may then be null.
                    resource.statusCode == ResultStatus.OK && resource.data != null -> {
                        val loginData = resource.data!!
                        // The token is stored before the profile request and before LoginSuccess
                        // is dispatched.
                        userPreferences.saveAccessToken(
                            token = loginData.accessToken,
                            expiresIn = loginData.expiresIn
                        )
                        eventTracker.trackSignIn(AuthEvents.AuthStep.PASSWORD)

                        // load user-info
                        userInfoUseCase.execute().also { result ->
                            if (result.statusCode == ResultStatus.OK && result.data != null) {
                                WebEngage.get().user().also {
                                    it.login(result.data!!.id)
                                    // A null name or email is sent to WebEngage as an empty
                                    // string.
                                    it.setFirstName(result.data!!.fullName ?: "")
                                    it.setPhoneNumber(result.data!!.phone)
                                    it.setEmail(result.data!!.email ?: "")
                                }
                            }
                        }
                        // Dispatched only after the profile request has returned, whatever its
                        // outcome.
                        dispatch(LoginViewAction.LoginSuccess(loginData))
                    }

                    else -> {
                        dispatch(LoginViewAction.ShowErrors(resource.errors))
                    }
                }
            }

        }
    }

    /**
     * Sends no Loading action, so the state stays as it was until the result is dispatched.
     */
    fun sendVerificationCode() {
        viewModelScope.launch {
            sendVerificationCodeUseCase.execute(args.phoneNumber).also { resource ->
                when {
                    resource.statusCode == ResultStatus.OK && resource.data != null -> {
                        dispatch(LoginViewAction.VerificationCodeSent(resource.data!!))
                    }

                    else -> {
                        dispatch(LoginViewAction.ShowErrors(resource.errors))
                    }
                }
            }
        }
    }
}

/*
 * Holds the state of a screen that edits a user's profile details and requests a verification
 * code. sendVerificationCode and updateUserInfo each launch a coroutine in viewModelScope, call a
 * use case, and turn the response's status code and data into a ViewAction passed to dispatch.
 * reduce maps each action to a new ViewState. A successful update is pushed to WebEngage and saved
 * to UserPreferences before the success action is dispatched. The phone number used for the code
 * comes from the fragment arguments supplied at construction.
 */
package com.calnolor.app.feature.profile.presentation.info

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.di.usecase.UpdateUserInfoUseCase
import com.calnolor.app.feature.profile.di.usecase.VerificationCodeUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.launch

/**
 * The starting state is ViewState() with every flag false and all data null; args is kept for the
 * phone number and returned by getFragmentArgs.
 */
class UserInfoViewModel(
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val sendVerificationCodeUseCase: VerificationCodeUseCase,
    private val userPreferences: UserPreferences,
    private val args: UserInfoFragmentArgs,
) : BaseViewModel<UserInfoViewModel.ViewState, UserInfoViewModel.ViewAction>(
    ViewState()
) {

    // Each action yields a fresh state; every field it does not set falls back to its default.
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.UserInfoLoading -> {
                ViewState(
                    isUserInfoLoading = true
                )
            }

            is ViewAction.UserInfoSuccess -> {
                ViewState(
                    isUserInfoSuccess = true,
                    userInfoData = viewAction.data
                )
            }

            is ViewAction.UserInfoError -> {
                // A failed update and a failed code request both store their errors in the same
                // errors field, so the flag beside it is what tells the UI which call failed.
                ViewState(
                    isUserInfoError = true,
                    errors = viewAction.errors
                )
            }

            is ViewAction.VerificationCodeLoading -> {
                ViewState(
                    isVerificationCodeLoading = true
                )
            }

            is ViewAction.VerificationCodeSuccess -> {
                ViewState(
                    isVerificationCodeSuccess = true,
                    verificationCodeData = viewAction.data
                )
            }

            is ViewAction.VerificationCodeError -> {
                ViewState(
                    isVerificationCodeError = true,
                    errors = viewAction.errors
                )
            }

            is ViewAction.ValidationErrors -> {
                // The three flags are copied as given, with ibanValidationError landing in
                // IBANValidationError; for example, ValidationErrors(false, true, false) yields
                // isValidationError and emailValidationError true and the other two false.
                ViewState(
                    isValidationError = true,
                    fullNameValidationError = viewAction.fullNameValidationError,
                    emailValidationError = viewAction.emailValidationError,
                    IBANValidationError = viewAction.ibanValidationError
                )
            }
        }
    }

    data class ViewState(
        val isUserInfoSuccess: Boolean = false,
        val isUserInfoLoading: Boolean = false,
        val isUserInfoError: Boolean = false,
        val isVerificationCodeSuccess: Boolean = false,
        val isVerificationCodeLoading: Boolean = false,
        val isVerificationCodeError: Boolean = false,
        val isValidationError: Boolean = false,
        val emailValidationError: Boolean = false,
        val fullNameValidationError: Boolean = false,
        val IBANValidationError: Boolean = false,
        val errors: List<ApiError>? = null,
        val userInfoData: UserDataModel? = null,
        val verificationCodeData: VerificationCodeDataModel? = null
    ) : BaseViewState

    /**
     * Because the class is sealed, the when in reduce needs no else branch, and any new subclass
     * must get its own branch there.
     */
    sealed class ViewAction : BaseViewAction {
        object UserInfoLoading : ViewAction()
        class UserInfoSuccess(val data: UserDataModel) : ViewAction()
        class UserInfoError(val errors: List<ApiError>?) : ViewAction()
        object VerificationCodeLoading : ViewAction()
        class VerificationCodeSuccess(val data: VerificationCodeDataModel) : ViewAction()
        class VerificationCodeError(val errors: List<ApiError>?) : ViewAction()
        class ValidationErrors(
            val fullNameValidationError: Boolean,
            val emailValidationError: Boolean,
            val ibanValidationError: Boolean
        ) : ViewAction()
    }

    fun sendVerificationCode() {
        // Loading is dispatched synchronously, before the coroutine starts, so it comes ahead of
        // whichever result action the coroutine dispatches.
        dispatch(ViewAction.VerificationCodeLoading)
        viewModelScope.launch {
            val response = sendVerificationCodeUseCase(args.phoneNumber)

            when (response.statusCode) {
                ResultStatus.OK -> {
                    // An OK status with null data is still reported as an error, and
                    // response.errors may itself be null in that case.
                    if (response.data != null) {
                        dispatch(ViewAction.VerificationCodeSuccess(response.data!!))
                    } else {
                        dispatch(ViewAction.VerificationCodeError(response.errors))
                    }
                }

                else -> {
                    // Every status other than OK takes this path.
                    dispatch(ViewAction.VerificationCodeError(response.errors))
                }
            }
        }
    }

    fun updateUserInfo(request: UpdateUserInfoRequestModel) {
        viewModelScope.launch {
            val response = updateUserInfoUseCase(request)
            when (response.statusCode) {
                ResultStatus.OK -> {
                    if (response.data != null) {
                        // A null fullName or email is sent to WebEngage as an empty string, while
                        // phone is passed through unchanged.
                        WebEngage.get()
                            .user().apply {
                                setFirstName(response.data!!.fullName ?: "")
                                setPhoneNumber(response.data!!.phone)
                                setEmail(response.data!!.email ?: "")
                            }

                        // Preferences are written before the success action is dispatched, so they
                        // already hold the new userInfoBase when that action is dispatched.
                        userPreferences.saveUserInfo(response.data!!.userInfoBase)
                        dispatch(ViewAction.UserInfoSuccess(response.data!!))
                    } else {
                        // Unlike the code request, this method dispatches no loading action before
                        // it calls the use case.
                        dispatch(ViewAction.UserInfoError(response.errors))
                    }
                }
                else -> dispatch(ViewAction.UserInfoError(response.errors))
            }
        }
    }

    /**
     * Returns the same arguments object given to the constructor, including the phoneNumber that
     * sendVerificationCode uses.
     */
    fun getFragmentArgs(): UserInfoFragmentArgs {
        return args
    }
}

/*
 * Keeps the wallet screen's state as one immutable ViewState that reduce rebuilds from each
 * dispatched ViewAction. It runs two operations. onReset loads the user's info, and
 * requestCreditCharge asks for a charge link. Each operation dispatches a loading action at once,
 * then calls its use case in a coroutine on viewModelScope. It then dispatches a success or an
 * error action from the result. Every reduced state starts from defaults, so at most one outcome
 * flag is set at a time. Data from an earlier state is also dropped.
 */
package com.calnolor.app.feature.profile.presentation.credits.wallet

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.request.CreditChargeLinkRequestModel
import com.calnolor.app.feature.profile.data.model.response.CreditChargeLinkDataModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.di.usecase.CreditChargeLinkUseCase
import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class WalletViewModel(
    private val updateUserInfoUseCase: CreditChargeLinkUseCase,
    private val userInfoUseCase: UserInfoUseCase
) :
    BaseViewModel<WalletViewModel.ViewState, WalletViewModel.ViewAction>(ViewState()) {

    /**
     * Both error kinds share the errors list. The charge outcome and the user-info outcome each
     * have their own flags and data.
     */
    data class ViewState(
        val isSuccess: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,

        val isUserInfoSuccess: Boolean = false,
        val isUserInfoError: Boolean = false,
        val isUserInfoLoading: Boolean = false,

        val errors: List<ApiError>? = null,
        val data: CreditChargeLinkDataModel? = null,
        val userInfoData: UserDataModel? = null
    ) :
        BaseViewState

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        object LoadUserInfo : ViewAction()

        class ChargeLinkSuccess(val data: CreditChargeLinkDataModel) : ViewAction()
        class ChargeLinkError(val errors: List<ApiError>?) : ViewAction()

        class UserInfoSuccess(val data: UserDataModel) : ViewAction()
        class UserInfoError(val errors: List<ApiError>?) : ViewAction()
    }

    /**
     * No branch copies the previous state. After UserInfoSuccess followed by Loading, for example,
     * userInfoData is null and only isLoading is true.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading -> {
                ViewState(isLoading = true)
            }
            is ViewAction.ChargeLinkSuccess -> {
                ViewState(
                    isSuccess = true,
                    data = viewAction.data
                )
            }
            is ViewAction.ChargeLinkError -> {
                ViewState(isError = true, errors = viewAction.errors)
            }
            is ViewAction.UserInfoSuccess -> {
                ViewState(isUserInfoSuccess = true, userInfoData = viewAction.data)
            }
            is ViewAction.UserInfoError -> {
                ViewState(isUserInfoError = true, errors = viewAction.errors)
            }
            is ViewAction.LoadUserInfo -> {
                ViewState(isUserInfoLoading = true)
            }
        }
    }

    override fun onReset() {
        dispatch(ViewAction.LoadUserInfo)
        viewModelScope.launch {
            val userInfo = userInfoUseCase.invoke()

            // Success needs both an OK status and non-null data. Otherwise the result's errors,
            // which may be null, are reported.
            if (userInfo.statusCode == ResultStatus.OK && userInfo.data != null) {
                dispatch(ViewAction.UserInfoSuccess(userInfo.data!!))
            } else {
                dispatch(ViewAction.UserInfoError(userInfo.errors))
            }
        }
    }

    /**
     * The amount is sent as given. The fragment is what rejects values of zero or less.
     */
    fun requestCreditCharge(balance: Long) {
        dispatch(ViewAction.Loading)
        viewModelScope.launch {
            // Both addresses are built by putting a fixed base address into the %s placeholder.
            // They are sent with the amount, one for the failed outcome and one for the successful
            // one.
            val failedUrl = String.format("%sapp/add-credit/failed/?source=android", "https://www.lodging.example/")
            val successUrl = String.format("%sapp/add-credit/success?source=android", "https://www.lodging.example/")

            val creditChargeRequest = CreditChargeLinkRequestModel(
                balance,
                failedUrl,
                successUrl
            )

            // Despite its name, updateUserInfoUseCase is the injected CreditChargeLinkUseCase that
            // produces the charge link.
            val response = updateUserInfoUseCase.invoke(creditChargeRequest)
            if (response.statusCode == ResultStatus.OK && response.data != null) {
                dispatch(ViewAction.ChargeLinkSuccess(response.data!!))
            } else {
                dispatch(ViewAction.ChargeLinkError(response.errors))
            }
        }
    }
}

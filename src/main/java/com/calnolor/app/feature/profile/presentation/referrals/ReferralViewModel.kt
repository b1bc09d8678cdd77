/*
 * Builds the referral screen state from stored values instead of a network call. onReset
 * dispatches ReferralLoading, then reads the referral code from UserPreferences and the header and
 * share texts from ConfigPrefs. If a code is found it dispatches ReferralLoaded; otherwise it
 * dispatches ReferralError. All of this runs synchronously within one reset call.
 */
package com.calnolor.app.feature.profile.presentation.referrals

import com.calnolor.app.feature.profile.data.model.dto.ReferralModel
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState

class ReferralViewModel(
    private val userPreferences: UserPreferences,
    private val configPreferences: ConfigPrefs
) : BaseViewModel<ReferralViewModel.ReferralViewState, ReferralViewModel.ReferralViewAction>(
    ReferralViewState()
) {
    data class ReferralViewState(
        val isLoading: Boolean = false,
        val isSuccess: Boolean = false,
        val error: ApiError? = null,
        val referral: ReferralModel? = null
    ) : BaseViewState {
        override fun toString(): String =
            "ViewState(isLoading=$isLoading, isSuccess=$isSuccess, error=$error, referral=$referral)"
    }

    sealed class ReferralViewAction : BaseViewAction {
        object ReferralLoading : ReferralViewAction()
        class ReferralLoaded(val referral: ReferralModel) : ReferralViewAction()
        class ReferralError(val error: ApiError) : ReferralViewAction()
    }


    /**
     * Like ProfileViewModel, every branch builds a fresh state, so an error state carries no
     * referral data and a loaded state carries no error.
     */
    override fun reduce(viewAction: ReferralViewAction): ReferralViewState {
        return when (viewAction) {
            is ReferralViewAction.ReferralLoaded -> {
                ReferralViewState(isSuccess = true, referral = viewAction.referral)
            }
            is ReferralViewAction.ReferralError -> {
                ReferralViewState(error = viewAction.error)
            }
            is ReferralViewAction.ReferralLoading -> {
                ReferralViewState(isLoading = true)
            }
        }
    }

    override fun onReset() {
        dispatch(ReferralViewAction.ReferralLoading)

        val code = userPreferences.getReferralCode()
        // Only a null code fails. An empty code still produces ReferralLoaded.
        if (code != null) {
            // Missing config texts become empty strings, so the fragment then shares an empty text
            // and shows an empty header.
            val model = ReferralModel(
                code,
                configPreferences.getReferralText() ?: "",
                configPreferences.getReferralShareText() ?: "")
           dispatch(ReferralViewAction.ReferralLoaded(model))
        } else {
            // The fragment shows only the message of this error, as a toast, and clears the
            // displayed code.
            dispatch(ReferralViewAction.ReferralError(ApiError("", "something went wrong, your Referral code not found.")))
        }
    }

}

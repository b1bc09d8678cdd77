/*
 * Loads the splash configuration and decides whether the app may continue or must show an update
 * prompt. onReset records an open event, dispatches Loading, then fetches splash info in
 * viewModelScope using the stored access token. On success it saves the returned config, clears
 * the token when the server reports it inactive, and turns the update rules into one action.
 * reduce maps each action to a fresh ViewState built from defaults.
 */
package com.calnolor.app.feature.intro.presentation.splash

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import com.calnolor.app.feature.intro.data.model.response.ConfigDataModel
import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

/**
 * The initial ViewState() has every flag false and every optional field null, so before the first
 * action nothing is loading, ready or failed.
 */
class SplashViewModel(
    private val getSplashDataUseCase: FetchSplashInfoUseCase,
    private val getUpdateActionUseCase: SplashUseCaseModule,
    private val eventTracker: IntroAnalytics,
    private val configPreferences: ConfigPrefs,
    private val userPreferences: UserPreferences
) : BaseViewModel<SplashViewModel.ViewState, SplashViewModel.SplashViewAction>(ViewState()) {

    /**
     * Every state built by reduce sets at most one of noUpdate, isUpdateReady, isLoading and
     * isError; isForceUpdate stays null unless an update is ready.
     */
    data class ViewState(
        val noUpdate: Boolean = false,
        val isUpdateReady: Boolean = false,
        val updateMessage: String? = null,
        val updateUrl: String? = null,
        val isForceUpdate: Boolean? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val errors: List<ApiError>? = null,
        val data: ConfigDataModel? = null
    ) : BaseViewState

    sealed class SplashViewAction : BaseViewAction {
        object NoUpdate : SplashViewAction()
        object Loading : SplashViewAction()
        /**
         * The errors are passed on unchanged from the failed response and may be null.
         */
        class LoadFailed(
            val errors: List<ApiError>?,
        ) : SplashViewAction()

        /**
         * Carries the message and URL of whichever rule matched, either the force rule or the
         * optional rule.
         */
        class UpdateAvailable(
            val updateMessage: String,
            val updateUrl: String,
            val isForceUpdate: Boolean
        ) : SplashViewAction()

    }

    /**
     * Each call tracks an open event and launches a new fetch, so calling it again while one is
     * running starts a second fetch.
     */
    override fun onReset() {

        eventTracker.trackOpen()

        // Loading is dispatched before the coroutine starts, so the loading state is set before
        // the network call begins.
        dispatch(SplashViewAction.Loading)
        viewModelScope.launch {
            val response = getSplashDataUseCase.fetchSplashInfo(userPreferences.getAccessToken())
            if (response.statusCode == ResultStatus.OK) {
                // Assumes an OK response always carries data; missing optional config values are
                // saved as empty strings, or 1 guest.
                val item = response.data!!

                // ✅ Persist runtime config to prefs
                configPreferences.saveConfig(
                    baseUrl = item.config.baseUrl,
                    dormImage = item.config.dormImage ?: "",
                    hotelImage = item.config.hotelImage ?: "",
                    defaultCheckIn = item.config.defaultCheckIn ?: "",
                    defaultCheckOut = item.config.defaultCheckOut ?: "",
                    defaultGuests = item.config.defaultGuests ?: 1,
                    preOrderDiscountCheckInDays = item.config.preOrderDiscountCheckInDays,
                    preOrderDiscountMessage = item.config.preOrderDiscountMessage,
                    rateVisibility = item.config.rateVisibility,
                    referralText = item.config.referralText ?: "",
                    referralShareText = item.config.referralShareText ?: ""
                )

                // Invalidate access token if no longer active
                item.tokenInfo?.let { tokenInfo ->
                    if (!tokenInfo.active) {
                        // The fetch has already used this token; when tokenInfo is absent, the
                        // stored token is left as it is.
                        userPreferences.saveAccessToken(null, 0)
                    }
                }

                // 1089 is the current app version code
                val update = item.config.update
                // Force update is checked first, so when both rules match this version the force
                // prompt wins. A version matches when the minimum is above 1089, or when
                // 1089 is listed explicitly; for example, a minimum of 1100 triggers the prompt
                // and a minimum of 1000 does not.
                val action = when {
                    // A disabled force rule never matches; for example, with forceUpdateEnabled
                    // false and a minimum of 1100, evaluation falls through to the optional rule.
                    update.forceUpdateEnabled
                        && (update.forceUpdateMinVersion > 1089
                        || update.forceUpdateIncludeVersions.contains(1089)) -> {
                        SplashViewAction.UpdateAvailable(
                            update.forceUpdateMessage,
                            update.forceUpdateUrl,
                            isForceUpdate = true
                        )
                    }

                    // Reached only when the force rule did not match; for example, with
                    // updateEnabled true and 1089 in updateIncludeVersions, this gives a prompt
                    // with isForceUpdate false.
                    update.updateEnabled
                        && (update.updateMinVersion > 1089
                        || update.updateIncludeVersions.contains(1089)) -> {
                        SplashViewAction.UpdateAvailable(
                            update.updateMessage,
                            update.updateUrl,
                            isForceUpdate = false
                        )
                    }

                    else -> SplashViewAction.NoUpdate
                }

                // A successful fetch dispatches exactly one action, and only after the config and
                // token changes have been saved.
                dispatch(action)
            } else {
                // Any status other than OK ends here, so no config is saved and the stored token
                // is kept.
                dispatch(SplashViewAction.LoadFailed(response.errors))
            }
        }
    }

    /**
     * No field carries over between actions; for example, after Loading, updateMessage and errors
     * are null again.
     */
    override fun reduce(viewAction: SplashViewAction): ViewState {
        return when (viewAction) {
            is SplashViewAction.Loading -> ViewState(isLoading = true)

            is SplashViewAction.NoUpdate -> ViewState(noUpdate = true)

            is SplashViewAction.UpdateAvailable -> ViewState(
                isUpdateReady = true,
                updateMessage = viewAction.updateMessage,
                updateUrl = viewAction.updateUrl,
                isForceUpdate = viewAction.isForceUpdate,
            )

            is SplashViewAction.LoadFailed -> ViewState(isError = true, errors = viewAction.errors)
        }
    }

    /**
     * Only records the update-clicked event; the view state is not changed.
     */
    fun trackIntroEnd() {
        eventTracker.trackUpdateClicked()
    }
}

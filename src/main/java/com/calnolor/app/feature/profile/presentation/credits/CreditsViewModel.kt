/*
 * Turns the login status and the requested tab into one ViewState. onReset picks a single action,
 * and reduce maps that action to a fresh state for the fragment.
 */
package com.calnolor.app.feature.profile.presentation.credits

import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences

class CreditsViewModel(

    private val args: CreditsFragmentArgs,
    private val userPreferences: UserPreferences

) : BaseViewModel<CreditsViewModel.ViewState, CreditsViewModel.ViewAction>(CreditsViewModel.ViewState()) {

    override fun onReset() {
        if (userPreferences.isLoggedIn()) {
            // Only 1 and 2 have their own actions. Any other value, such as 0, a negative number
            // or 5, opens the first tab at page 0.
            when (args.tab) {
                1 -> dispatch(ViewAction.LoadSecondTab)
                2 -> dispatch(ViewAction.LoadThirdTab)
                else -> dispatch(ViewAction.LoadFirstTab)
            }
        } else {
            dispatch(ViewAction.ShowLoginRequired)
        }
    }

    override fun reduce(action: ViewAction): ViewState {
        // Each branch builds a new ViewState from the defaults, so nothing carries over. The guest
        // state always has page 0, and every tab state has isGuest false.
        return when (action) {

            ViewAction.ShowLoginRequired -> ViewState(
                isGuest = true
            )

            ViewAction.LoadFirstTab -> ViewState(
                page = 0
            )

            ViewAction.LoadSecondTab -> ViewState(
                page = 1
            )

            ViewAction.LoadThirdTab -> ViewState(
                page = 2
            )

        }
    }

    data class ViewState(
        val isGuest: Boolean = false,
        val page: Int = 0
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        object ShowLoginRequired : ViewAction()
        object LoadFirstTab : ViewAction()
        object LoadSecondTab : ViewAction()
        object LoadThirdTab : ViewAction()
    }
}

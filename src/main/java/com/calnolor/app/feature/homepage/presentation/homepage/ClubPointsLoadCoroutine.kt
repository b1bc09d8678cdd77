/*
 * Loads homepage data for the current login state, then dispatches either a loaded action carrying
 * the data or an errors action. On success it first stores the club-points jwt as deepLink.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun HomepageViewModel.loadClubPoints() {
    val response = homepageUseCase.getHomepage(userPreferences.isLoggedIn())
    if (response.statusCode == ResultStatus.OK && response.data != null) {
        // The data is read again here; checkNotNull throws IllegalStateException if it has become
        // null since the check above.
        val data = checkNotNull(response.data)

        // This becomes null when clubPoints or its jwt is absent, replacing any earlier value. It
        // is set before the dispatch, so handlers of HomepageLoaded already see the new value.
        deepLink = data.clubPoints?.jwt

        dispatch(HomepageViewModel.ViewAction.HomepageLoaded(data))
    } else {
        dispatch(HomepageViewModel.ViewAction.ErrorsReceived(response.errors))
    }
}

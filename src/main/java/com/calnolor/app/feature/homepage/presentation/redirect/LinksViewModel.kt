/*
 * Turns the navigation slug into landing page state. Reset dispatches a load when a slug exists
 * and a close otherwise, and reduce maps each action to a ViewState holding the URL and its known
 * flag.
 */
package com.calnolor.app.feature.homepage.presentation.redirect

import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs

class LinksViewModel(
        private val args: LinksFragmentArgs,
        private val configPreferences: ConfigPrefs,
) : BaseViewModel<LinksViewModel.ViewState, LinksViewModel.ViewAction>(ViewState()) {

    override fun onReset() {
        args.pathSlug?.let { dispatch(ViewAction.LoadAction(it)) }
                ?: dispatch(ViewAction.CloseAction)
    }

    override fun reduce(viewAction: LinksViewModel.ViewAction): LinksViewModel.ViewState {
        return when (viewAction) {
            is ViewAction.LoadAction -> {
                val baseUrl: String = configPreferences.getString("BASE_URL") ?: "https://www.app.example/"
                val url = "${baseUrl}landings/${viewAction.slug ?: ""}?webview=true"
                ViewState(url, true)
            }
            is ViewAction.CloseAction -> {
                ViewState(null, false)
            }
        }
    }

    /**
     * With the defaults the url is null, so the initial state loads nothing.
     */
    data class ViewState(
            val url: String? = null,
            val knownUrl: Boolean = true
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        class LoadAction(val slug: String?) : ViewAction()
        object CloseAction : ViewAction()
    }
}

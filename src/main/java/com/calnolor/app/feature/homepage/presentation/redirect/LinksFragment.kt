/*
 * Shows a landing page in a WebView under a close-style toolbar with an empty title. On view
 * creation the WebView gets JavaScript, DOM storage and an in-view link handler. The fragment then
 * observes the view model's state and resets it. Each state sets the binding's visibility and,
 * when the URL is known, loads that URL. Back presses step back through the web history first.
 */
package com.calnolor.app.feature.homepage.presentation.redirect

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.calnolor.app.feature.homepage.binding.WebViewBinding2
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_homepage.R
import org.kodein.di.Instance
import org.kodein.di.TypeReference
import org.kodein.di.TT

class LinksFragment : BaseErrorFragment<WebViewBinding2>() {

    /**
     * Resolved from Kodein through the ViewModelRef type token.
     */
    private val viewModel: LinksViewModel by Instance(TT(ViewModelRef()), null)
    override val layoutResId = R.layout.fragment_links

    private val viewStateObserver = Observer<LinksViewModel.ViewState> { onViewStateChanged(it) }

    private fun onViewStateChanged(viewState: LinksViewModel.ViewState) {
        binding.setVisible(viewState.knownUrl)
        // A CloseAction state has knownUrl false and a null url, so nothing is loaded.
        if (viewState.knownUrl) {
            viewState.url?.let {
                view?.findViewById<WebView>(R.id.webViewExternal)!!.loadUrl(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<WebView>(R.id.webViewExternal)!!.settings.javaScriptEnabled = true
        this.view?.findViewById<WebView>(R.id.webViewExternal)!!.settings.domStorageEnabled = true
        this.view?.findViewById<WebView>(R.id.webViewExternal)!!.webViewClient = WebClient()
        AppUtils.observe(this, viewModel.getLiveState(), viewStateObserver)
        // Called after the observer is attached so the state it leads to reaches
        // onViewStateChanged.
        viewModel.reset()
    }

    /**
     * Returns true only when the WebView used the back press to go back one page in its history.
     */
    override fun allowsBackPress() : Boolean {
        val webView = view?.findViewById<WebView>(R.id.webViewExternal)!!
        if (webView.canGoBack()) {
            view?.findViewById<WebView>(R.id.webViewExternal)!!.goBack()
            return true
        } else return false
    }

    class WebClient : WebViewClient() {
        /**
         * Loading the url here and returning true keeps followed links inside this WebView instead
         * of handing them off.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            view?.loadUrl(url)
            return true
        }
    }

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(
                ToolbarStyle.TITLE_WITH_CLOSE,
                ""
        ))
    }

    internal class ViewModelRef : TypeReference<LinksViewModel>()
}

/*
 * Shows an about page in a WebView with JavaScript and DOM storage turned on, and routes each link
 * the page tries to open. Pages on the site's own domain load in place, while blog pages and any
 * other host open in an external app. The toolbar is set to a title-only style separately in
 * initViews.
 */
package com.calnolor.app.feature.homepage.presentation.aboutus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calnolor.app.feature.homepage.binding.WebViewBinding
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_homepage.R

class AboutUsFragment :
    BaseErrorFragment<WebViewBinding>() {

    private val layoutRes = R.layout.fragment_about_us
    override val layoutResId: Int = layoutRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each setting looks the WebView up again by id, and the !! throws if the layout has no
        // view with that id.
        this.view?.findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true
        this.view?.findViewById<WebView>(R.id.webView)!!.settings.domStorageEnabled = true
        this.view?.findViewById<WebView>(R.id.webView)!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The !! throws if the url is null.
                val url = url!!
                // Site pages stay in the WebView; blog and external links open in another app.
                if (url.contains(".lodging.example") || url.contains("//lodging.example")) {
                    if (url.contains("blog")) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(i)
                    } else {
                        if (view != null) {
                            view.loadUrl(url)
                        }
                    }
                } else {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(i)
                }
                // Returning true in every branch cancels the WebView's own navigation, so
                // same-domain pages load only through the explicit loadUrl call.
                return true
            }
        }

        // The client is attached before this first load, so every link followed from this page
        // passes through it.
        this.view?.findViewById<WebView>(R.id.webView)!!.loadUrl("https://www.lodging.example/info?webview=true")
    }

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarManager.ToolbarConfig(
                style = ToolbarManager.ToolbarStyle.TITLE_ONLY,
                title = getString(R.string.about_us_fragment_title)
            )
        )

    }
}

/*
 * Shows a titled dialog whose web view loads a given URL with JavaScript and DOM storage enabled.
 * newInstance stores the title, URL and optional token in fields, and onViewCreated reads them,
 * closing the dialog if the URL was never set. When the starting URL is the partner page, the
 * toolbar is hidden and the token is posted into each partner page that finishes loading. Link
 * clicks are routed either into the web view or to an external viewer.
 */
package com.calnolor.app.library.base.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.calnolor.app.library.base.databinding.TitledDialogFragment
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.R
import org.json.JSONObject

class WebDialogFragment : BaseDialogFragment<TitledDialogFragment>() {

    private lateinit var dialogTitle: String
    private lateinit var url: String
    private var token: String? = null

    companion object {
        fun newInstance(dialogTitle: String, url: String, token: String? = null): WebDialogFragment {
            val fragment = WebDialogFragment()
            fragment.setDialogData(dialogTitle, url, token)
            return fragment
        }
    }

    fun setDialogData(dialogTitle: String, url: String,token: String?) {
        this.dialogTitle = dialogTitle
        this.url = url
        this.token = token
    }

    override val layoutResId: Int = R.layout.dialog_web_view

    /**
     * Computed once from the starting URL, so later navigation never changes whether the toolbar
     * is hidden or whether the token is handed over.
     */
    private val isPartnerPageUrl by lazy { isPartnerPage(url) }

    private fun isPartnerPage(pageUrl: String?): Boolean {
        // A null URL is never a partner page. Port -1 means no explicit port, so an HTTPS URL with
        // :443 matches and one with :8443 does not.
        val uri = pageUrl?.let { Uri.parse(it) } ?: return false
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("rewards.partner.example", ignoreCase = true) &&
            (uri.port == -1 || uri.port == 443)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has no page to show, so it closes.
        if (!::url.isInitialized) {
            dismiss()
            return
        }
        binding.setTitle(dialogTitle)
        if (isPartnerPageUrl) {
            view.findViewById<Toolbar>(R.id.appbarLayout).visibility = View.GONE
        }
        view.findViewById<View>(R.id.ivClose).setDebouncedClickListener { dismiss() }
        view.findViewById<WebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        view.findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isPartnerPageUrl) {
                    // The dialog must have started on a partner page, and the page that just
                    // finished must also be one, so the token is not posted to pages reached by
                    // navigating away.
                    if (url != null && isPartnerPage(url)) {
                        // Hand the token over to the partner page once it has loaded
                        token?.let {
                            // JSONObject.quote turns the token into an escaped JavaScript string
                            // literal, and the postMessage target origin limits delivery to the
                            // partner origin.
                            view?.loadUrl("javascript:(function() {window.postMessage({type: 'passExternalToken', payload: {token: ${JSONObject.quote(it)}, locale: 'fa_IR', mode: 'NOT_SET'} }, 'https://rewards.partner.example');})()")
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Own site pages stay in the web view, everything else (and the blog) opens externally
                if ((url!!.contains(".stayplace.example") || url.contains("//stayplace.example")) && !url.contains("stayplace.example/blog")) {
                    view?.loadUrl(url)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                // Returning true tells the web view that this handler took over, so site links
                // load only through the explicit loadUrl call.
                return true
            }
        }
        view.findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}

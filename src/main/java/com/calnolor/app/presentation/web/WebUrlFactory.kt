/*
 * Builds the address for a Page. A url starting with http, which covers https too, is used
 * unchanged; any other url is joined to the base address saved in ConfigPrefs.
 */
package com.calnolor.app.presentation.web

import android.content.Context
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs

/**
 * The address a web dialog opens for a page of the site: a full address as it is, a path under
 * the site's base address from the config.
 */
object WebUrlFactory {

    sealed class Page(val url: String) {
        class Voucher(url: String) : Page(url)
    }

    /**
     * Slashes are trimmed on both sides of the join and exactly one is put back, so base B/ and
     * url /voucher/7 both lose their slash and become B/voucher/7. ConfigPrefs is read on every
     * call, so a newly saved base takes effect at once.
     */
    fun create(context: Context, page: Page): String =
        if (page.url.startsWith("http")) page.url
        else ConfigPrefs(context).getBaseUrl().orEmpty().trimEnd('/') + "/" + page.url.trimStart('/')
}

/*
 * Maps each kind of web page the app opens onto a string resource. resolve reads that resource
 * through the given Context, so the address follows that context's resources and configuration.
 */
package com.calnolor.app.presentation.url

import android.content.Context
import com.zoodroom.app.R

/**
 * The web pages the app opens, kept as resources.
 */
object UrlResolver {

    enum class UrlType(val resId: Int) {
        /** The club's entry page, which takes the club token. */
        ENTRY(R.string.club_entry_url),
        /** The cancellation rules of bookings. */
        CANCELLATION(R.string.cancellation_rules_url),
        /** The rules of renewing a stay. */
        RENEW(R.string.renew_rules_url),
        /** The support pages of the profile. */
        ABOUT_US(R.string.about_us_url),
        TERMS_AND_POLICY(R.string.terms_and_policy_url),
        CALL_US(R.string.call_us_url)
    }

    /**
     * A Context is needed because the addresses live in resources, not in code; each constant's id
     * fixes which string is read.
     */
    fun resolve(context: Context, type: UrlType): String = context.getString(type.resId)
}

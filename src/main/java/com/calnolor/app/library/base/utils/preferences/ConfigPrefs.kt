/*
 * Keeps the server config in a private SharedPreferences file under fixed keys. saveConfig writes
 * every key in one PrefsBase.edit batch. The getters read single strings back through
 * PrefsBase.getString, which gives null for a key never written or since removed. Only the
 * matching key strings tie the getters to saveConfig, so both must use exactly the same text.
 */
package com.calnolor.app.library.base.utils.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The runtime config that the splash fetches from the server, kept for the other screens.
 */
class ConfigPrefs(context: Context) : PrefsBase() {

    /**
     * The file name identifies this store; under any other name the saved config would not be
     * found.
     */
    override val prefs: SharedPreferences =
        context.getSharedPreferences("CONFIG_PREFS", Context.MODE_PRIVATE)

    fun getBaseUrl(): String? = getString("BASE_URL")

    fun getReferralText(): String? = getString("REFERRAL_TEXT")

    fun getReferralShareText(): String? = getString("REFERRAL_SHARE_TEXT")

    /**
     * A null optional value removes its key, so readers see it as not configured.
     */
    fun saveConfig(
        baseUrl: String?,
        dormImage: String,
        hotelImage: String,
        defaultCheckIn: String,
        defaultCheckOut: String,
        defaultGuests: Int,
        preOrderDiscountCheckInDays: Int?,
        preOrderDiscountMessage: String?,
        rateVisibility: Boolean?,
        referralText: String,
        referralShareText: String
    ) {
        // Every put and remove in the block takes effect together when the block ends, so a reader
        // never sees values from two different saves mixed.
        edit {
            putString("BASE_URL", baseUrl)
            putString("DORM_IMAGE", dormImage)
            putString("HOTEL_IMAGE", hotelImage)
            putString("DEFAULT_CHECK_IN", defaultCheckIn)
            putString("DEFAULT_CHECK_OUT", defaultCheckOut)
            // The key is DEFAULT_GUEST, singular, while the parameter is plural; any reader must
            // use this exact key.
            putInt("DEFAULT_GUEST", defaultGuests)
            // putInt returns the Editor, so the elvis branch runs only when the value itself is
            // null; the boolean below works the same way.
            preOrderDiscountCheckInDays?.let { putInt("PRE_ORDER_DISCOUNT_CHECK_IN_DAYS", it) }
                ?: remove("PRE_ORDER_DISCOUNT_CHECK_IN_DAYS")
            putString("PRE_ORDER_DISCOUNT_MESSAGE", preOrderDiscountMessage)
            rateVisibility?.let { putBoolean("RATE_VISIBILITY", it) } ?: remove("RATE_VISIBILITY")
            putString("REFERRAL_TEXT", referralText)
            putString("REFERRAL_SHARE_TEXT", referralShareText)
        }
    }
}

/*
 * Keeps the session in a private SharedPreferences file: an access token with its expiry, the user
 * info as Moshi JSON, and a referral code. Writes go through the inherited edit block and reads go
 * through getString and getInt. The ACCESS_TOKEN key is also observed by NavHostActivity to react
 * to login changes.
 */
package com.calnolor.app.library.base.utils.preferences

import android.content.Context
import android.content.SharedPreferences

import com.calnolor.app.library.base.data.model.UserInfoBase

import com.squareup.moshi.Moshi

class UserPreferences(
    context: Context,
) : PrefsBase() {

    override val prefs: SharedPreferences =
        context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)

    init {
        // Reads the stored session values once on creation; the results are not used
        getString("ACCESS_TOKEN")
        getInt("EXPIRES_IN")
    }

    fun getAccessToken(): String? {
        return getString("ACCESS_TOKEN")
    }

    /**
     * Logged in means a token that is neither null nor empty, so the empty string that
     * clearSession writes also counts as logged out.
     */
    fun isLoggedIn(): Boolean = !getAccessToken().isNullOrEmpty()

    fun clearSession() {
        edit{
            putString("ACCESS_TOKEN", "")
            remove("USER_INFO")
        }
    }

    fun saveUserInfo(user: UserInfoBase) {
        val json = Moshi.Builder().build().adapter(UserInfoBase::class.java).toJson(user)!!
        edit {
            putString("USER_INFO", json)
        }
    }

    fun saveAccessToken(token: String?, expiresIn: Int) {

        // A null or empty token removes both keys instead of storing a blank, so the stored token
        // and its expiry are always set or cleared together.
        if( !token.isNullOrEmpty() ) {
            edit {
                putString("ACCESS_TOKEN", token)
                putInt("EXPIRES_IN", expiresIn)
            }
        } else {
            edit {
                remove("ACCESS_TOKEN")
                remove("EXPIRES_IN")
            }
        }
    }

    fun getReferralCode(): String? = getString("REFERRAL_CODE")

    fun saveReferralCode(code: String) {
        edit {
            putString("REFERRAL_CODE", code)
        }
    }
}

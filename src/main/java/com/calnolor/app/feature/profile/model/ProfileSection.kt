/*
 * Gives each profile section a fixed integer type code, counting from zero.
 */
package com.calnolor.app.feature.profile.model

enum class ProfileSection(val type: Int) {
    USER_INFO(0), WALLET(1), TRANSACTIONS(2), REFERRAL(3)
}

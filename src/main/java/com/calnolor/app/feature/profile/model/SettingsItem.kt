/*
 * Gives each settings item a fixed integer type code, counting from zero.
 */
package com.calnolor.app.feature.profile.model

enum class SettingsItem(val type: Int) {
    ABOUT_US(0), TERMS_AND_POLICY(1), CALL_US(2), LOGOUT(3)
}

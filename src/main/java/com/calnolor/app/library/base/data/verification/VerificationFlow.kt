/*
 * Lists two verification flows, each holding its snake_case string in flow.
 */
package com.calnolor.app.library.base.data.verification

enum class VerificationFlow(val flow: String) {
    PASSWORD_VERIFICATION("password_verification"),
    SMS_VERIFICATION("sms_verification")
}

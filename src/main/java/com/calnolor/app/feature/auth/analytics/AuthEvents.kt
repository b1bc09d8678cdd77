/*
 * Records sign-in and sign-up progress by handing an AuthStep to WebEngageEvents, which sends the
 * step's string as the tracked event's step property.
 */
package com.calnolor.app.feature.auth.analytics

class AuthEvents(
    firebaseEvents: FirebaseEvents,
    private val weEvents: WebEngageEvents
) {

    enum class AuthStep(val step: String) {
        PHONE_NUMBER("phone_number"),
        PASSWORD("password"),
        OTP("otp"),
        EXTRA_INFO("extra_info"),
        SET_PASSWORD("set_password")
    }

    fun trackSignIn(step: AuthStep) {
        weEvents.trackSignIn(step)
    }

    fun trackSignUp(step: AuthStep) {
        weEvents.trackSignUp(step)
    }

}

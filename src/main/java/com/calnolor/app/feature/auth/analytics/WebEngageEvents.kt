/*
 * Sends each authentication step to WebEngage. Both methods build a one-entry map with key "step"
 * and the AuthStep's string, then track it as "signin" or "signup".
 */
package com.calnolor.app.feature.auth.analytics

import com.webengage.sdk.android.Analytics

class WebEngageEvents(private val weAnalytics: Analytics) {

    fun trackSignIn(step: AuthEvents.AuthStep) {
        val eventData = HashMap<String, Any>().apply {
            put("step", step.step)
        }

        weAnalytics.track("signin", eventData)
    }

    fun trackSignUp(step: AuthEvents.AuthStep) {
        val eventData = HashMap<String, Any>().apply {
            put("step", step.step)
        }

        weAnalytics.track("signup", eventData)
    }
}

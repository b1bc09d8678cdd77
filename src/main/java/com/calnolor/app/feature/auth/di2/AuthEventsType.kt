package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.analytics.AuthEvents

/**
 * Type key used to look up AuthEvents for registration.
 */
class AuthEventsType : j.b.a.F<AuthEvents>() {
}

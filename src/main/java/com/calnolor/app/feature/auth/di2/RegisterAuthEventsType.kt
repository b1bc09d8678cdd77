package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.analytics.AuthEvents
import org.kodein.di.TypeReference

/**
 * Type key used to look up AuthEvents in the register scope.
 */
class RegisterAuthEventsType : TypeReference<AuthEvents>() {
}

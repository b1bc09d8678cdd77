/*
 * Kodein TypeReference capturing the Android Context type for bindings and lookups.
 */
package com.calnolor.app.feature.auth.di2

import android.content.Context
import org.kodein.di.TypeReference

class ContextType : TypeReference<Context>() {
}

package com.calnolor.app.feature.auth.di2

import android.content.Context

/**
 * Type key used to look up the Android Context.
 */
class ContextType : j.b.a.F<Context>() {
}

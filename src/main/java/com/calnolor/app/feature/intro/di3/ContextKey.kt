/*
 * Captures the Android Context type as a Kodein TypeReference for lookups.
 */
package com.calnolor.app.feature.intro.di3

import android.content.Context
import org.kodein.di.TypeReference

class ContextKey : TypeReference<Context>()

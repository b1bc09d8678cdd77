package com.calnolor.app.feature.complexes.di2

import com.webengage.sdk.android.Analytics
import j.b.a.F

/**
 * Extending with a concrete type argument keeps the WebEngage Analytics type readable at runtime.
 */
class WebEngageAnalyticsTypeToken : F<Analytics>()

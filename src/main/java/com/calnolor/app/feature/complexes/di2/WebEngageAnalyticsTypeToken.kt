/*
 * Captures the WebEngage SDK Analytics type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.webengage.sdk.android.Analytics
import org.kodein.di.TypeReference

class WebEngageAnalyticsTypeToken : TypeReference<Analytics>()

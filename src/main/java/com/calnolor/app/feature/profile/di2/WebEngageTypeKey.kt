/*
 * Captures the WebEngage SDK Analytics type as a generic container key.
 */
package com.calnolor.app.feature.profile.di2

import com.webengage.sdk.android.Analytics
import org.kodein.di.TypeReference

class WebEngageTypeKey : TypeReference<Analytics>()

package com.calnolor.app.feature.profile.di2

import com.webengage.sdk.android.Analytics
import j.b.a.F

/**
 * Its type argument is the WebEngage SDK Analytics type.
 */
class WebEngageTypeKey : F<Analytics>()

package com.calnolor.app.feature.intro.di3

import android.content.Context
import j.b.a.F

/**
 * Key whose type argument is the Android Context.
 */
class ContextKey : F<Context>()

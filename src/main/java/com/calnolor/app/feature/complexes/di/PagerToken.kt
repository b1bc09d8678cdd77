package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Pager

/**
 * Its type argument is Pager, the type that PagerBinding builds.
 */
class PagerToken : j.b.a.F<Pager>()

package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Viewer

/**
 * Its type argument is Viewer, the type that ViewerBinding builds.
 */
class ViewerToken : j.b.a.F<Viewer>()

package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Viewer
import j.b.a.F

/**
 * Extending with a concrete type argument keeps Viewer readable at runtime despite erasure.
 */
class ViewerTypeToken : F<Viewer>()

/*
 * Captures Viewer as a runtime type; ComplexViewModel resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Viewer
import org.kodein.di.TypeReference

class ViewerTypeToken : TypeReference<Viewer>()

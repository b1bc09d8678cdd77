/*
 * Captures the Viewer type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Viewer
import org.kodein.di.TypeReference

class ViewerToken : TypeReference<Viewer>()

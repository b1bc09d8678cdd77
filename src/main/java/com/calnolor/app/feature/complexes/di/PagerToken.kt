/*
 * Captures the Pager type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.Pager
import org.kodein.di.TypeReference

class PagerToken : TypeReference<Pager>()

/*
 * Captures Pager as a runtime type; ComplexViewModel resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.Pager
import org.kodein.di.TypeReference

class PagerTypeToken : TypeReference<Pager>()

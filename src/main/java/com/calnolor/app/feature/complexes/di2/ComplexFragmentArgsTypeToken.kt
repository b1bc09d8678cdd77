/*
 * Captures ComplexFragmentArgs as a runtime type so Kodein can resolve it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.complex.ComplexFragmentArgs
import org.kodein.di.TypeReference

class ComplexFragmentArgsTypeToken : TypeReference<ComplexFragmentArgs>()

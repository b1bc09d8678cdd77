/*
 * Carries RoomCheckoutViewModel, the type ComplexViewModelFactory builds, as a Kodein type key.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.checkout.RoomCheckoutViewModel
import org.kodein.di.TypeReference

class ComplexViewModelTypeToken2 : TypeReference<RoomCheckoutViewModel>()

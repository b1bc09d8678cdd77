/*
 * Captures RoomCheckoutViewModel as a runtime type so Kodein can resolve it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.checkout.RoomCheckoutViewModel
import org.kodein.di.TypeReference

class RoomCheckoutViewModelTypeToken : TypeReference<RoomCheckoutViewModel>()

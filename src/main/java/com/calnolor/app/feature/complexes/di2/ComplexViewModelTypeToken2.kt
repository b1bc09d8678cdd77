package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.checkout.RoomCheckoutViewModel
import j.b.a.F

/**
 * Type argument is RoomCheckoutViewModel, bound in the module.
 */
class ComplexViewModelTypeToken2 : F<RoomCheckoutViewModel>()

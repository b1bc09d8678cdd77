package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is ReservationViewModel.
 */
class ConfigProviderKey : F<ReservationViewModel>()

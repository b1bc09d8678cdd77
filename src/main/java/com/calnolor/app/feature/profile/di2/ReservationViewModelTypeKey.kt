package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import j.b.a.F

/**
 * Lookup key for ReservationViewModel.
 */
class ReservationViewModelTypeKey : F<ReservationViewModel>()

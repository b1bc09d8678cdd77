/*
 * Captures ReservationViewModel as a generic type key for container lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import org.kodein.di.TypeReference

class ReservationViewModelTypeKey : TypeReference<ReservationViewModel>()

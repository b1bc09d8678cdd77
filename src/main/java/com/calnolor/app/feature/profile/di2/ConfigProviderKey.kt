/*
 * Kodein type token whose captured generic type is ReservationViewModel.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import org.kodein.di.TypeReference

class ConfigProviderKey : TypeReference<ReservationViewModel>()

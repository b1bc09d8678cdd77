/*
 * Kodein type token whose captured generic type is InProgressOrdersViewModel, used for binding
 * lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel
import org.kodein.di.TypeReference

class ActiveOrdersViewModelKey : TypeReference<InProgressOrdersViewModel>()

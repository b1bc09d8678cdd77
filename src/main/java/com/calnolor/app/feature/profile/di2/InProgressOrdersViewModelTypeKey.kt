/*
 * Captures InProgressOrdersViewModel as a generic type key for container binding and lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel
import org.kodein.di.TypeReference

class InProgressOrdersViewModelTypeKey : TypeReference<InProgressOrdersViewModel>()

/*
 * Captures PassedOrdersViewModel as a generic type key for container binding and lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersViewModel
import org.kodein.di.TypeReference

class PassedOrdersViewModelTypeKey : TypeReference<PassedOrdersViewModel>()

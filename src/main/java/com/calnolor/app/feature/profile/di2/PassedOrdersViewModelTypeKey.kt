package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersViewModel
import j.b.a.F

/**
 * Lookup key for PassedOrdersViewModel.
 */
class PassedOrdersViewModelTypeKey : F<PassedOrdersViewModel>()

package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel
import j.b.a.F

/**
 * Lookup key for InProgressOrdersViewModel.
 */
class InProgressOrdersViewModelTypeKey : F<InProgressOrdersViewModel>()

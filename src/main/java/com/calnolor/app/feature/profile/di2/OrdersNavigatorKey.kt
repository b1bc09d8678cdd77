package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.DismissOrderUseCase
import j.b.a.F

/**
 * Declares no members; its type argument is DismissOrderUseCase.
 */
class OrdersNavigatorKey : F<DismissOrderUseCase>()

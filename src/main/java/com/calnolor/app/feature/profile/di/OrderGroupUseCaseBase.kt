package com.calnolor.app.feature.profile.di

import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase

/**
 * Binds the generic base j.b.a.F to OrderGroupUseCase as its type argument.
 */
class OrderGroupUseCaseBase : j.b.a.F<OrderGroupUseCase>()

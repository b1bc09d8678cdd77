package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import j.b.a.F

/**
 * Token capturing CheckoutRepository for the club points provider.
 */
class CheckoutQuinaryRepositoryType : F<CheckoutRepository>()

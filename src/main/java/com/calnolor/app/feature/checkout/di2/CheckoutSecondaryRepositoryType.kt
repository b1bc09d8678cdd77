package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import j.b.a.F

/**
 * Another token over CheckoutRepository; each token instance is a separate key object.
 */
class CheckoutSecondaryRepositoryType : F<CheckoutRepository>()

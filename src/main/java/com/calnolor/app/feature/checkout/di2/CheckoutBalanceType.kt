/*
 * Kodein type token used to look up the untagged PaymentLinkRepository.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.PaymentLinkRepository
import org.kodein.di.TypeReference

class CheckoutBalanceType : TypeReference<PaymentLinkRepository>()

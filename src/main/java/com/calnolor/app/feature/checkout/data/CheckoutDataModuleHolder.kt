/*
 * Binds the checkout and payment-link repositories and the two Retrofit API interfaces as
 * singletons in one Kodein module. Each repository gets its constructor argument from instance(),
 * which Kodein resolves by the parameter type.
 */
package com.calnolor.app.feature.checkout.data

import com.calnolor.app.feature.checkout.remote.CheckoutApi
import com.calnolor.app.feature.checkout.remote.PaymentApi
import com.calnolor.app.feature.checkout.remote.repository.CheckoutRepositoryImpl
import com.calnolor.app.feature.checkout.remote.repository.PaymentLinkRepositoryImpl
import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.repository.PaymentLinkRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

object CheckoutDataModuleHolder {
    val module = Kodein.Module("CheckoutDataModule") {
        bind<CheckoutRepository>() with singleton {
            CheckoutRepositoryImpl(instance())
        }
        bind<PaymentLinkRepository>() with singleton {
            PaymentLinkRepositoryImpl(instance())
        }
        // The bound type is inferred from what create returns. Retrofit is not bound in this
        // module, so the container must supply it from another module, or resolution fails.
        bind() from singleton {
            instance<Retrofit>().create(CheckoutApi::class.java)
        }
        bind() from singleton {
            instance<Retrofit>().create(PaymentApi::class.java)
        }
    }
}

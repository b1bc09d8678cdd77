/*
 * Creates CheckoutViewModel for the AndroidX ViewModelProvider by pulling all seven of its
 * dependencies by type from a Fragment-scoped Kodein.
 */
package com.calnolor.app.feature.checkout.di3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.checkout.analytics.CheckoutTracker
import com.calnolor.app.feature.checkout.usecase.ApplyDiscountCodeUseCase
import com.calnolor.app.feature.checkout.usecase.CreatePaymentLinkUseCase
import com.calnolor.app.feature.checkout.usecase.FetchDiscountCodeUseCase
import com.calnolor.app.feature.checkout.usecase.GetCheckoutUseCase
import com.calnolor.app.feature.checkout.usecase.GetClubPointsUseCase
import com.calnolor.app.feature.checkout.usecase.GetUserBalanceUseCase
import com.calnolor.app.feature.checkout.dialog.CheckoutViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

// Builds the checkout view model from the bindings visible in the fragment scope.
class CheckoutViewModelFactory(private val kodein: NoArgSimpleBindingKodein<Fragment>) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
      // Dependencies are resolved by type when the provider first asks for the model, and they are
      // passed in the order of the CheckoutViewModel constructor, so this list must change
      // whenever that constructor does. modelClass is not consulted; the result is cast to VM
      // unchecked.
      return CheckoutViewModel(
          kodein.instance<GetCheckoutUseCase>(),
          kodein.instance<ApplyDiscountCodeUseCase>(),
          kodein.instance<FetchDiscountCodeUseCase>(),
          kodein.instance<GetUserBalanceUseCase>(),
          kodein.instance<GetClubPointsUseCase>(),
          kodein.instance<CreatePaymentLinkUseCase>(),
          kodein.instance<CheckoutTracker>()) as VM
    }
}

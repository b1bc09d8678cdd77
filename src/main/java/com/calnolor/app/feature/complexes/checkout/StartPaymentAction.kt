/*
 * Shows the payment user as loading, then creates the payment link in a coroutine on the view
 * model's scope. Success or failure comes back as a later dispatched action.
 */
package com.calnolor.app.feature.complexes.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class StartPaymentAction(
    private val fragment: CheckoutDialog,
) : () -> Unit {

    override fun invoke() {
        val viewModel: RoomCheckoutViewModel = fragment.viewModel

        viewModel.dispatch(RoomCheckoutViewModel.ViewAction.PaymentUserLoading)
        viewModel.viewModelScope.launch {
            viewModel.createPaymentLinkCoroutine()
        }
    }

}

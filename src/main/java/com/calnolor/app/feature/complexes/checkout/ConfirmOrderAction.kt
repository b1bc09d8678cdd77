/*
 * Shows order items as loading, then runs confirmOrderCoroutine on the view model's scope, so
 * clearing the view model cancels the work.
 */
package com.calnolor.app.feature.complexes.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConfirmOrderAction(
    private val fragment: CheckoutDialog,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        viewModel.dispatch(RoomCheckoutViewModel.ViewAction.OrderItemsLoading)
        viewModel.viewModelScope.launch {
            viewModel.confirmOrderCoroutine()
        }
    }

}

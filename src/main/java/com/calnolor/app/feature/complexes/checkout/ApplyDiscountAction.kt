package com.calnolor.app.feature.complexes.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ApplyDiscountAction(
    private val fragment: CheckoutDialog,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        // The field is read here, before launching; an empty field is still passed through
        // unchanged.
        val discountCode = fragment.binding.discountCodeEditText.editableText.toString()

        viewModel.reduce(RoomCheckoutViewModel.ViewAction.OrderItemsLoading)
        viewModel.viewModelScope.launch {
            viewModel.applyDiscountCoroutine(discountCode)
        }
    }

}

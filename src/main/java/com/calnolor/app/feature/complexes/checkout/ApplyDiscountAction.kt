/*
 * Reads the code typed into the discount field, shows order items as loading, then applies the
 * code in a coroutine on the view model's scope. The code is read before the launch, so the
 * coroutine only sees that captured text.
 */
package com.calnolor.app.feature.complexes.checkout

import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.zoodroom.app.feature_complexes.R
import kotlinx.coroutines.launch

internal class ApplyDiscountAction(
    private val fragment: CheckoutDialog,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        val discountCode = fragment.requireView().findViewById<EditText>(R.id.etDiscountCode).text.toString()

        viewModel.dispatch(RoomCheckoutViewModel.ViewAction.OrderItemsLoading)
        viewModel.viewModelScope.launch {
            viewModel.applyDiscountCoroutine(discountCode)
        }
    }

}

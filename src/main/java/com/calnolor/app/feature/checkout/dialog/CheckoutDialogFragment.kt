/*
 * Shows a checkout dialog for one order and drives it through a checkout view model. The order id
 * travels in the fragment arguments and is copied into the view model when the view is created.
 * Each control (discount apply and remove, balance switch, policy box, submit) dispatches an
 * action, then launches a coroutine in the view model's scope. That coroutine calls a use case,
 * adjusts the view model's price and balance fields and dispatches a result action. One observer
 * on the view model's live state redraws the dialog, and the view model is reset only after that
 * observer is attached.
 */
package com.calnolor.app.feature.checkout.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.checkout.databinding.DialogCheckoutBinding
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_checkout.R
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class CheckoutDialogFragment : BaseDialogFragment<DialogCheckoutBinding>() {

    companion object {
        /**
         * Storing the id through setOrderId before the fragment is shown is what lets the orderId
         * getter find it later.
         */
        fun newInstance(orderId: String) = CheckoutDialogFragment().apply {
            setOrderId(orderId)
        }
    }

    override val layoutResId: Int = R.layout.dialog_checkout

    /**
     * Resolved through the Kodein container on first access, so it is not read before
     * onViewCreated uses it.
     */
    private val viewModel: CheckoutViewModel by instance()

    // Kept in the arguments, so it survives the dialog's recreation.
    private val orderId: String get() = requireArguments().getString("orderId")!!

    // Suppresses the switch listener while its state is reverted after a failed request
    private var balanceToggleEnabled = true

    /**
     * Replaces the whole arguments bundle, so any argument set before this call is dropped.
     */
    fun setOrderId(orderId: String) {
        arguments = Bundle().apply { putString("orderId", orderId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setDiscountCodeApplied(false)

        // newInstance or setOrderId must run before the view is created, or this line throws.
        viewModel.orderId = orderId

        view.findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener { onCloseClicked(it) }
        // Blank codes do nothing; otherwise any shown discount is cleared first and the code is
        // applied in the view model's scope, so the request keeps running if the dialog's view
        // goes away.
        view.findViewById<View>(R.id.txt_apply_discount_code).setDebouncedClickListener {
            val discountCode = requireView().findViewById<AppCompatEditText>(R.id.edt_discount_code).text.toString()
            if (discountCode.isNotBlank()) {
                viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.ClearDiscount)
                viewModel.viewModelScope.launch {
                    ApplyDiscountLambda(viewModel, discountCode)()
                }
            }
        }
        view.findViewById<View>(R.id.txt_remove_discount_code).setDebouncedClickListener {
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.ClearDiscount)
            viewModel.viewModelScope.launch {
                // On success the code's discount is added back. With credit and a zero total, a
                // balance of 30 against a returned discountedPrice of 50 gives total 20 and
                // balance 0. A balance of 80 gives balance 30 and total 0. A nonzero total of 100
                // becomes 150. Without credit the total falls back to discountAmount.
                val response = viewModel.removeDiscountCodeUseCase.removeDiscountCode(viewModel.orderId)
                if (response.statusCode == ResultStatus.OK) {
                    viewModel.discountedPrice = 0
                    val data = response.data
                    if (data != null) {
                        if (viewModel.isCreditApplicable) {
                            if (viewModel.totalPrice == 0) {
                                if (viewModel.userBalance >= data.discountedPrice) {
                                    viewModel.userBalance -= data.discountedPrice
                                } else {
                                    viewModel.totalPrice = data.discountedPrice - viewModel.userBalance
                                    viewModel.userBalance = 0
                                }
                            } else {
                                viewModel.totalPrice += data.discountedPrice
                            }
                        } else {
                            viewModel.totalPrice = viewModel.discountAmount
                        }
                        // RemoveDiscount is sent only when the response carries data; an OK
                        // response without data leaves the state at ClearDiscount.
                        viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.RemoveDiscount(data))
                    }
                } else {
                    viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.DiscountErrors(response.errors))
                }
            }
        }
        // Programmatic changes to isChecked also reach this listener, which is why
        // onBalanceSwitchChanged checks balanceToggleEnabled.
        view.findViewById<SwitchCompat>(R.id.switch_balance).setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            onBalanceSwitchChanged(
                buttonCompoundView, isChecked
            )
        }
        view.findViewById<AppCompatCheckBox>(R.id.chk_read_policies).setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            onPolicyCheckedChanged(
                buttonCompoundView, isChecked
            )
        }
        // Pay is dispatched before the payment link request starts, and the link reaches the
        // dialog only through the paymentSuccess state.
        view.findViewById<View>(R.id.btn_submit).setDebouncedClickListener {
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.Pay)
            viewModel.viewModelScope.launch {
                CreatePaymentLinkLambda(viewModel)()
            }
        }

        AppUtils.observe(
            this, viewModel.getLiveState(), stateObserver
        )
        viewModel.reset()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onPolicyCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Checking the policy box writes to the discountCodeApplied binding, which is also set
        // to false when the view is created.
        binding.setDiscountCodeApplied(checked)
    }

    /**
     * Does nothing while balanceToggleEnabled is false. Turning the switch on spends the balance
     * against the total. A balance of 150 on a total of 100 leaves balance 50 and total 0. A
     * balance of 40 on a total of 100 leaves total 60 and balance 0.
     */
    private fun onBalanceSwitchChanged(
        button: CompoundButton, isChecked: Boolean
    ) {
        if (balanceToggleEnabled) {
            if (isChecked) {
                viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.Dismiss)
                viewModel.viewModelScope.launch {
                    val useBalanceResponse = viewModel.useUserBalanceUseCase.applyCredit(viewModel.orderId)
                    if (useBalanceResponse.statusCode == ResultStatus.OK) {
                        if (viewModel.userBalance >= viewModel.totalPrice) {
                            viewModel.userBalance -= viewModel.totalPrice
                            viewModel.totalPrice = 0
                        } else {
                            viewModel.totalPrice -= viewModel.userBalance
                            viewModel.userBalance = 0
                        }
                        viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.UseBalance)
                    } else {
                        viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.BalanceErrors(useBalanceResponse.errors))
                    }
                }
            } else {
                viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.Dismiss)
                viewModel.viewModelScope.launch {
                    val response = viewModel.removeUseOfBalanceUseCase.removeCredit(viewModel.orderId)
                    if (response.statusCode == ResultStatus.OK) {
                        // When a code discount is active and the total is nonzero with a zero
                        // balance, amountDue is put back into both fields. For example, amountDue
                        // 40, total 60 and balance 0 become total 100 and balance 40. If both
                        // fields are nonzero, the numbers stay as they are but RemoveBalance is
                        // still dispatched.
                        if (viewModel.discountedPrice != 0) {
                            // A zero total means the balance covered everything, so the total is
                            // rebuilt from discountAmount minus the code's discount, and the whole
                            // balance comes back.
                            if (viewModel.totalPrice == 0) {
                                viewModel.totalPrice = viewModel.discountAmount - viewModel.discountedPrice
                                viewModel.userBalance = viewModel.amountDue
                            } else if (viewModel.userBalance == 0) {
                                viewModel.userBalance = viewModel.amountDue
                                viewModel.totalPrice += viewModel.amountDue
                            }
                        } else {
                            // With no code discount, both fields simply return to their base
                            // values.
                            viewModel.totalPrice = viewModel.discountAmount
                            viewModel.userBalance = viewModel.amountDue
                        }
                        viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.RemoveBalance)
                    } else {
                        viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.BalanceErrors(response.errors))
                    }
                }
            }
        }
    }

    /**
     * The seven setters below run for every state. The flag branches after them are tried in order
     * and only the first true one acts, so a state with several flags set is drawn by the
     * earliest.
     */
    private val stateObserver = Observer<CheckoutViewModel.CheckoutViewState> { state ->
        binding.setDeductedCredit(state.checkoutLoading)
        binding.setConfirmationEnable(state.discountLoading)
        binding.setLoading(state.balanceLoading)
        binding.setVisible(state.paymentLoading)
        binding.setNNights(state.totalPrice)
        binding.setDeductedCreditAmount(state.userBalance)
        binding.setCheckInDate(state.deductedCreditAmount)

        if (state.checkoutSuccess) {
            // checkoutData must be non-null whenever checkoutSuccess is true, or the non-null
            // assertions throw.
            binding.setSelectedOption(state.checkoutData!!)
            val checkInDate = CalendarDate.parse(state.checkoutData!!.checkIn)
            val checkOutDate = CalendarDate.parse(state.checkoutData!!.checkOut)
            val checkInDatePlaceHolder = checkInDate.day
            val checkInYearPlaceHolder = checkInDate.getMonthName(checkInDate)
            val checkOutDatePlaceHolder = checkOutDate.day
            val checkOutYearPlaceHolder = checkOutDate.getMonthName(checkOutDate)
            // The date_place_holder format receives, in order, the check-in day, check-in month
            // name, check-out day and check-out month name.
            binding.setDiscountCode(String.format(
                getString(R.string.date_place_holder),
                checkInDatePlaceHolder,
                checkInYearPlaceHolder,
                checkOutDatePlaceHolder,
                checkOutYearPlaceHolder
            ))
        } else if (state.checkoutError) {
            // The toast is shown only while the fragment has an activity; the dialog is dismissed
            // in either case.
            activity?.let {
                Toast.makeText(it, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        } else if (state.discountApplied) {
            // discountAmount must be non-null when discountApplied is set. The two flags and the
            // explanation text are set here and reversed by the discountRemoved branch.
            binding.setDiscountLoading(true)
            binding.setBalanceLoading(true)
            binding.setCheckOutDate(state.discountAmount!!.discountedPrice)
            requireView().findViewById<AppCompatTextView>(R.id.txt_discount_explanation)
                .setText(R.string.discount_code_applied)
            requireView().findViewById<AppCompatTextView>(R.id.txt_discount_explanation)
                .setTextColor(ContextCompat.getColor(requireContext(), com.zoodroom.app.R.color.green_calnolor))
        } else if (state.discountRemoved) {
            binding.setDiscountLoading(false)
            binding.setBalanceLoading(false)
            binding.setCheckOutDate(0)
            // Empties the code field so a removed code is not sent again by the apply button.
            binding.discountInput.setText("")
            requireView().findViewById<AppCompatTextView>(R.id.txt_discount_explanation)
                .setText(R.string.click_apply_after_providing_code)
            requireView().findViewById<AppCompatTextView>(R.id.txt_discount_explanation)
                .setTextColor(ContextCompat.getColor(requireContext(), com.zoodroom.app.R.color.text_color_gray_600))
        } else if (state.discountError) {
            // A missing error message gives setText a null value, which TextView shows as empty
            // text.
            requireView().findViewById<TextView>(R.id.txt_discount_explanation)
                .setText(state.discountErrorInfo?.message)
            requireView().findViewById<AppCompatTextView>(R.id.txt_discount_explanation)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        } else if (state.balanceApplied) {
            binding.setPaymentLoading(true)
        } else if (state.balanceRemoved) {
            binding.setPaymentLoading(false)
        } else if (state.balanceError) {
            // balanceErrorInfo and its message must be present, or this line throws before the
            // switch is reverted.
            val message = state.balanceErrorInfo?.message!!
            activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
            // Flipping the switch back calls its listener right away. With the flag false, that
            // call returns without dispatching, so the revert sends no new request.
            balanceToggleEnabled = false
            requireView().findViewById<SwitchCompat>(R.id.switch_balance).isChecked =
                !requireView().findViewById<SwitchCompat>(R.id.switch_balance).isChecked
            balanceToggleEnabled = true
        } else if (state.paymentSuccess) {
            // The nights count comes from the option bound on checkoutSuccess, so a payment
            // success before that state would throw.
            viewModel.trackCheckoutEvent(binding.getSelectedOption()!!.nights)
            // The payment link is opened with ACTION_VIEW in whatever app handles the URI, and the
            // dialog closes afterwards.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(state.paymentLink!!)),
            )
            dismiss()
        } else if (state.paymentError) {
            // Unlike a checkout error, a payment error keeps the dialog open, so submit can be
            // pressed again.
            val message = state.paymentErrorInfo?.message!!
            activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

package com.calnolor.app.feature.checkout.dialog

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.checkout.analytics.CheckoutTracker
import com.calnolor.app.feature.checkout.data.model.response.DiscountCodeDataModel
import com.calnolor.app.feature.checkout.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.checkout.model.CheckoutDomainModel
import com.calnolor.app.feature.checkout.usecase.ApplyDiscountCodeUseCase
import com.calnolor.app.feature.checkout.usecase.CreatePaymentLinkUseCase
import com.calnolor.app.feature.checkout.usecase.FetchDiscountCodeUseCase
import com.calnolor.app.feature.checkout.usecase.GetCheckoutUseCase
import com.calnolor.app.feature.checkout.usecase.GetClubPointsUseCase
import com.calnolor.app.feature.checkout.usecase.GetUserBalanceUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val checkoutDetailUseCase: GetCheckoutUseCase,
    private val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    private val removeDiscountCodeUseCase: FetchDiscountCodeUseCase,
    private val useUserBalanceUseCase: GetUserBalanceUseCase,
    private val removeUseOfBalanceUseCase: GetClubPointsUseCase,
    private val initPaymentUseCase: CreatePaymentLinkUseCase,
    private val eventTracker: CheckoutTracker
) : BaseViewModel<CheckoutViewModel.CheckoutViewAction, CheckoutViewModel.ViewState>(ViewState()) {

    private var orderId: String? = null
    private var discountAmount: Int = 0
    private var totalPrice: Int = 0
    private var amountDue: Int = 0
    private var userBalance: Int = 0
    private var balanceApplied: Int = 0

    /**
     * With credit applicable, amountDue 1000 and userBalance 300 report a premium amount of 700;
     * otherwise the full totalPrice is reported.
     */
    fun trackCheckoutEvent(creditOption: Int) {
        eventTracker.trackCheckoutSubmit(
            premiumAmount = if (this.isCreditApplicable) this.amountDue - this.userBalance else this.totalPrice,
            credits = creditOption,
            use_credit = isCreditApplicable,
            premium_payment = balanceApplied != 0
        )
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    /**
     * Load is dispatched before the coroutine starts, so the loading flag is already set when the
     * result callbacks dispatch.
     */
    override fun onReset() {
        dispatch(CheckoutViewAction.Load)
        viewModelScope.launch {
            checkoutDetailUseCase.loadCheckout(
                onSuccess = { checkoutData ->
                    totalPrice = checkoutData.amountDue
                    amountDue = checkoutData.amountDue
                    userBalance = checkoutData.userBalance
                    dispatch(
                        CheckoutViewAction.CheckoutLoaded(
                            checkoutData
                        )
                    )
                },
                onErrors = { errors ->
                    dispatch(
                        CheckoutViewAction.CheckoutErrors(
                            errors
                        )
                    )
                }
            )
        }
    }

    /**
     * Every branch goes through updateState, so the returned state holds only what that branch
     * sets; for example, checkout_data is null in any state other than CheckoutLoaded.
     */
    override fun reduce(viewAction: CheckoutViewAction): ViewState {
        return when (viewAction) {
            CheckoutViewAction.Load -> updateState {
                checkout_isLoading = true
                checkout_isError = false
                discount_isRemoved = false
                discount_isError = false
                discount_isApplied = false
                balance_isLoading = false
                balance_isApplied = false
                balance_isRemoved = false
                payment_isLoading = false
            }
            is CheckoutViewAction.CheckoutLoaded -> updateState {
                checkout_data = viewAction.checkOutData
                checkout_isLoading = false
                checkout_isSuccess = true
            }
            is CheckoutViewAction.CheckoutErrors -> updateState {
                errors = viewAction.errors
                checkout_isError = true
                checkout_isLoading = false
            }
            // The empty block still returns a state with every flag at its default.
            CheckoutViewAction.ClearDiscount -> updateState {
            }
            is CheckoutViewAction.ApplyDiscount -> updateState {
                discount_isLoading = true
                discount_isRemoved = false
                discount_isError = false
                discount_isApplied = false
                // The loading and applied flags set above are overwritten within this same block;
                // only the final values reach the returned state.
                discount_amount = viewAction.amount
                discount_isApplied = true
                discount_isLoading = false
            }
            is CheckoutViewAction.RemoveDiscount -> updateState {
                discount_isLoading = true
                discount_isApplied = false
                discount_isError = false
                discount_isRemoved = false
                // This stores the response from the remove call in the same field that the apply
                // branch uses.
                discount_amount = viewAction.amount
                discount_isRemoved = true
                discount_isLoading = false
            }
            is CheckoutViewAction.DiscountErrors -> updateState {
                // Only the first error is kept; a null or empty list leaves discount_error null
                // while the error flag is still set.
                discount_error = viewAction.errors?.firstOrNull()
                discount_isError = true
                discount_isLoading = false
            }
            // Clears loading and error flags across all sections; every other field also returns
            // to its default through updateState.
            CheckoutViewAction.Dismiss -> updateState {
                discount_isLoading = false
                discount_isError = false
                discount_isApplied = false
                discount_isRemoved = false
                checkout_isError = false
                checkout_isLoading = false
                payment_isLoading = false
                payment_isError = false
                balance_isLoading = false
                balance_isError = false
            }
            is CheckoutViewAction.UseBalance -> updateState {
                balance_isLoading = true
                balance_isApplied = false
                balance_isError = false
                balance_isRemoved = false
                balance_isApplied = true
                balance_isLoading = false
            }
            is CheckoutViewAction.RemoveBalance -> updateState {
                balance_isLoading = true
                balance_isRemoved = false
                balance_isError = false
                balance_isApplied = false
                balance_isRemoved = true
                balance_isLoading = false
            }
            is CheckoutViewAction.BalanceErrors -> updateState {
                // As with the other error branches, only the first error is kept and a null list
                // yields a null error.
                balance_error = viewAction.errors?.firstOrNull()
                balance_isError = true
            }
            CheckoutViewAction.Pay -> updateState {
                payment_isLoading = true
                payment_isError = false
            }
            is CheckoutViewAction.PaymentLinkReceived -> updateState {
                // Setting the link and the success flag together lets the screen open the link as
                // soon as this state arrives.
                payment_link = viewAction.payment.url
                payment_isSuccess = true
                payment_isLoading = false
            }
            is CheckoutViewAction.PaymentErrors -> updateState {
                payment_error = viewAction.errors?.firstOrNull()
                payment_isError = true
                payment_isLoading = false
            }
        }
    }

    /**
     * Each call builds a brand-new ViewState from the three price fields, so every flag or payload
     * not set inside the block falls back to its default rather than keeping its previous value.
     */
    private fun updateState(function: ViewState.() -> Unit): ViewState {
        val copy = ViewState(
            totalPrice = totalPrice,
            userBalance = userBalance,
            deductedCreditAmount = amountDue - userBalance
        )
        // The block runs on the fresh copy, so reduce returns only the fields that branch sets,
        // plus the prices.
        copy.function()
        return copy
    }

    // validate order amount isn't 0 or equal to credits
    private val isCreditApplicable: Boolean
        get() = (amountDue != 0) && (amountDue != userBalance)

    /**
     * Each action maps to exactly one reduce branch; when needs no else because the class is
     * sealed.
     */
    sealed class CheckoutViewAction : BaseViewAction {
        object Load : CheckoutViewAction()
        object Dismiss : CheckoutViewAction()
        class CheckoutLoaded(val checkOutData: CheckoutDomainModel) : CheckoutViewAction()
        class CheckoutErrors(val errors: List<ApiError>?) : CheckoutViewAction()
        object ClearDiscount : CheckoutViewAction()
        class ApplyDiscount(val amount: DiscountCodeDataModel) : CheckoutViewAction()
        class RemoveDiscount(val amount: DiscountCodeDataModel) : CheckoutViewAction()
        class DiscountErrors(val errors: List<ApiError>?) : CheckoutViewAction()
        object UseBalance : CheckoutViewAction()
        object RemoveBalance : CheckoutViewAction()
        class BalanceErrors(val errors: List<ApiError>?) : CheckoutViewAction()
        object Pay : CheckoutViewAction()
        class PaymentLinkReceived(val payment: PaymentLinkDataModel) : CheckoutViewAction()
        class PaymentErrors(val errors: List<ApiError>?) : CheckoutViewAction()
    }

    /**
     * Flags are grouped by section with a prefix; reduce produces a new instance each time instead
     * of mutating a shared one.
     */
    data class ViewState(
        // prices
        var totalPrice: Int = 0,
        var userBalance: Int = 0,
        var deductedCreditAmount: Int = 0,

        // checkout common status
        var checkout_isLoading: Boolean = false,
        var checkout_isSuccess: Boolean = false,
        var checkout_data: CheckoutDomainModel? = null,
        var checkout_isError: Boolean = false,
        var errors: List<ApiError>? = null,

        // discount code
        var discount_isLoading: Boolean = false,
        var discount_isApplied: Boolean = false,
        var discount_isRemoved: Boolean = false,
        var discount_amount: DiscountCodeDataModel? = null,
        var discount_isError: Boolean = false,
        var discount_error: ApiError? = null,

        // use of balance
        var balance_isLoading: Boolean = false,
        var balance_isApplied: Boolean = false,
        var balance_isRemoved: Boolean = false,
        var balance_isError: Boolean = false,
        var balance_error: ApiError? = null,

        // payment
        var payment_isLoading: Boolean = false,
        var payment_isSuccess: Boolean = false,
        var payment_link: String? = null,
        var payment_isError: Boolean = false,
        var payment_error: ApiError? = null
    ) : BaseViewState
}

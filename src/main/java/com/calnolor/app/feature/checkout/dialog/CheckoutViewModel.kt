/*
 * Holds the checkout dialog's state. reduce turns each CheckoutViewAction into a new
 * CheckoutViewState, which updateState builds fresh from the view model's price fields before the
 * branch sets its flags. onReset dispatches Load and then runs LoadCheckoutLambda with this view
 * model in viewModelScope. The price fields are plain mutable vars, read whenever a state is built
 * and by trackCheckoutEvent, so they must be current before an action is dispatched.
 */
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

/**
 * The use cases and tracker have internal rather than private visibility, so other code in the
 * module can reach them through this view model.
 */
class CheckoutViewModel(
    internal val checkoutDetailUseCase: GetCheckoutUseCase,
    internal val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    internal val removeDiscountCodeUseCase: FetchDiscountCodeUseCase,
    internal val useUserBalanceUseCase: GetUserBalanceUseCase,
    internal val removeUseOfBalanceUseCase: GetClubPointsUseCase,
    internal val initPaymentUseCase: CreatePaymentLinkUseCase,
    internal val eventTracker: CheckoutTracker
) : BaseViewModel<CheckoutViewModel.CheckoutViewState, CheckoutViewModel.CheckoutViewAction>(CheckoutViewState()) {

    /**
     * Stays empty until setOrderId stores a value.
     */
    internal var orderId: String = ""
    internal var discountAmount: Int = 0
    internal var totalPrice: Int = 0
    /**
     * amountDue and userBalance feed deductedCreditAmount in every state and the
     * isCreditApplicable check, so they are read when each action is reduced.
     */
    internal var amountDue: Int = 0
    internal var userBalance: Int = 0
    internal var balanceApplied: Int = 0
    /**
     * Only compared with zero: trackCheckoutEvent reports a discount code whenever this is
     * non-zero.
     */
    internal var discountedPrice: Int = 0

    /**
     * Reports amountDue minus the balance when credit applies, otherwise totalPrice. For example,
     * amountDue 500 and userBalance 200 report 300, while 200 and 200 fail isCreditApplicable and
     * report totalPrice.
     */
    fun trackCheckoutEvent(creditOption: Int) {
        eventTracker.trackCheckoutSubmit(
            price = if (this.isCreditApplicable) this.amountDue - this.userBalance else this.totalPrice,
            nights = creditOption,
            useCredit = isCreditApplicable,
            discountCode = discountedPrice != 0
        )
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    override fun onReset() {
        // Load is dispatched before the coroutine starts, so the state shows checkoutLoading
        // during the load and earlier discount, balance and payment flags are dropped.
        dispatch(CheckoutViewAction.Load)
        viewModelScope.launch {
            LoadCheckoutLambda(this@CheckoutViewModel)()
        }
    }

    /**
     * Every branch goes through updateState, so the returned state holds only what that branch
     * sets; for example, checkoutData is null in any state other than CheckoutLoaded.
     */
    override fun reduce(viewAction: CheckoutViewAction): CheckoutViewState {
        return when (viewAction) {
            // Only checkoutLoading ends up true; the other assignments equal the defaults of the
            // fresh state.
            CheckoutViewAction.Load -> updateState {
                checkoutLoading = true
                checkoutError = false
                discountRemoved = false
                discountError = false
                discountApplied = false
                balanceLoading = false
                balanceApplied = false
                balanceRemoved = false
                paymentLoading = false
            }
            is CheckoutViewAction.CheckoutLoaded -> updateState {
                checkoutData = viewAction.checkoutData
                checkoutLoading = false
                checkoutSuccess = true
            }
            is CheckoutViewAction.CheckoutErrors -> updateState {
                errors = viewAction.errors
                checkoutError = true
                checkoutLoading = false
            }
            // Yields a state holding only the three price fields, with every flag and payload at
            // its default.
            CheckoutViewAction.ClearDiscount -> updateState {
            }
            is CheckoutViewAction.ApplyDiscount -> updateState {
                // The block runs on a copy before it is returned, so only the last write to each
                // flag counts: discountApplied is true, discountLoading is false, and the code
                // model is kept in discountAmount.
                discountLoading = true
                discountRemoved = false
                discountError = false
                discountApplied = false
                discountAmount = viewAction.discountCode
                discountApplied = true
                discountLoading = false
            }
            is CheckoutViewAction.RemoveDiscount -> updateState {
                // As with ApplyDiscount, the final writes leave discountRemoved true and
                // discountLoading false.
                discountLoading = true
                discountApplied = false
                discountError = false
                discountRemoved = false
                discountAmount = viewAction.discountCode
                discountRemoved = true
                discountLoading = false
            }
            is CheckoutViewAction.DiscountErrors -> updateState {
                // Only the first error is kept; a null or empty list leaves discountErrorInfo null
                // while the error flag is still set.
                discountErrorInfo = viewAction.errors?.firstOrNull()
                discountError = true
                discountLoading = false
            }
            // Each assignment equals the field's default, so the result matches ClearDiscount:
            // prices only, with payloads such as paymentLink cleared too.
            CheckoutViewAction.Dismiss -> updateState {
                discountLoading = false
                discountError = false
                discountApplied = false
                discountRemoved = false
                checkoutError = false
                checkoutLoading = false
                paymentLoading = false
                paymentError = false
                balanceLoading = false
                balanceError = false
            }
            is CheckoutViewAction.UseBalance -> updateState {
                // Only the final writes survive: balanceApplied is true and balanceLoading is
                // false. No balance field of the view model changes here.
                balanceLoading = true
                balanceApplied = false
                balanceError = false
                balanceRemoved = false
                balanceApplied = true
                balanceLoading = false
            }
            is CheckoutViewAction.RemoveBalance -> updateState {
                balanceLoading = true
                balanceRemoved = false
                balanceError = false
                balanceApplied = false
                balanceRemoved = true
                balanceLoading = false
            }
            is CheckoutViewAction.BalanceErrors -> updateState {
                // balanceLoading is never set here, yet it still reads false because the fresh
                // state defaults it.
                balanceErrorInfo = viewAction.errors?.firstOrNull()
                balanceError = true
            }
            // paymentLink is null while paymentLoading is true, since the fresh state does not
            // carry the previous link.
            CheckoutViewAction.Pay -> updateState {
                paymentLoading = true
                paymentError = false
            }
            is CheckoutViewAction.PaymentLinkReceived -> updateState {
                paymentLink = viewAction.paymentLink.link
                paymentSuccess = true
                paymentLoading = false
            }
            is CheckoutViewAction.PaymentErrors -> updateState {
                paymentErrorInfo = viewAction.errors?.firstOrNull()
                paymentError = true
                paymentLoading = false
            }
        }
    }

    /**
     * Each call starts from a new CheckoutViewState instead of copying the current one, so flags
     * and payloads never carry over between actions.
     */
    private fun updateState(function: CheckoutViewState.() -> Unit): CheckoutViewState {
        // This is negative when the balance exceeds amountDue; for example, amountDue 100 and
        // userBalance 300 give -200.
        val copy = CheckoutViewState(
            totalPrice = totalPrice,
            userBalance = userBalance,
            deductedCreditAmount = amountDue - userBalance
        )
        // The branch mutates the new object before it is returned, so no caller sees the
        // intermediate values.
        copy.function()
        return copy
    }

    // validate order amount isn't 0 or equal to credits
    internal val isCreditApplicable: Boolean
        get() = (amountDue != 0) && (amountDue != userBalance)

    /**
     * Object actions carry no data. The class actions carry a model, a link or a nullable error
     * list, and the reducer keeps only the first error for discount, balance and payment.
     */
    sealed class CheckoutViewAction : BaseViewAction {
        object Load : CheckoutViewAction()
        object Dismiss : CheckoutViewAction()
        class CheckoutLoaded(val checkoutData: CheckoutDomainModel) : CheckoutViewAction()
        class CheckoutErrors(val errors: List<ApiError>?) : CheckoutViewAction()
        object ClearDiscount : CheckoutViewAction()
        class ApplyDiscount(val discountCode: DiscountCodeDataModel) : CheckoutViewAction()
        class RemoveDiscount(val discountCode: DiscountCodeDataModel) : CheckoutViewAction()
        class DiscountErrors(val errors: List<ApiError>?) : CheckoutViewAction()
        object UseBalance : CheckoutViewAction()
        object RemoveBalance : CheckoutViewAction()
        class BalanceErrors(val errors: List<ApiError>?) : CheckoutViewAction()
        object Pay : CheckoutViewAction()
        class PaymentLinkReceived(val paymentLink: PaymentLinkDataModel) : CheckoutViewAction()
        class PaymentErrors(val errors: List<ApiError>?) : CheckoutViewAction()
    }

    /**
     * Fields are vars so the updateState block can set them in place.
     */
    data class CheckoutViewState(
        // prices
        var totalPrice: Int = 0,
        var userBalance: Int = 0,
        var deductedCreditAmount: Int = 0,

        // checkout common status
        var checkoutLoading: Boolean = false,
        var checkoutSuccess: Boolean = false,
        var checkoutData: CheckoutDomainModel? = null,
        var checkoutError: Boolean = false,
        var errors: List<ApiError>? = null,

        // discount code
        var discountLoading: Boolean = false,
        var discountApplied: Boolean = false,
        var discountRemoved: Boolean = false,
        var discountAmount: DiscountCodeDataModel? = null,
        var discountError: Boolean = false,
        var discountErrorInfo: ApiError? = null,

        // use of balance
        var balanceLoading: Boolean = false,
        var balanceApplied: Boolean = false,
        var balanceRemoved: Boolean = false,
        var balanceError: Boolean = false,
        var balanceErrorInfo: ApiError? = null,

        // payment
        var paymentLoading: Boolean = false,
        var paymentSuccess: Boolean = false,
        var paymentLink: String? = null,
        var paymentError: Boolean = false,
        var paymentErrorInfo: ApiError? = null
    ) : BaseViewState
}

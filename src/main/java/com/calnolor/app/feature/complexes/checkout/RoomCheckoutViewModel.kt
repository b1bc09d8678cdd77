/*
 * Runs the room checkout screen. It loads an order's items, the user's profile and the order's
 * club points in parallel, then dispatches ViewActions that reduce into a fresh ViewState.
 * initialize must run before any loading, picker or tracking call, because orderId, room and
 * requestModel are lateinit. A change of guests or dates posts a room-night order through
 * updateRoomNights and reloads the checkout data on success. The class also serves as the date
 * picker's callback, so dates picked in the dialog from createDatePicker come back through
 * onDatesSelected.
 */
package com.calnolor.app.feature.complexes.checkout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.data.model.request.UserDataModel
import com.calnolor.app.feature.complexes.data.model.response.ClubOrderPointsDataModel
import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel
import com.calnolor.app.feature.complexes.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.domain.PaymentUserDomainModel
import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexOrderUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.DiscountType
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for Deferred.getCompleted, which loadCheckoutData uses after awaitAll.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RoomCheckoutViewModel(
    private val orderItemsUseCase: ComplexUseCase,
    private val userInfoUseCase: GetUserProfileUseCase,
    private val orderClubPointUseCase: BalanceUseCase,
    private val roomNightsUseCase: RoomNightOrderUseCase,
    internal val applyDiscountUseCase: OrderDiscountUseCase,
    internal val removeDiscountUseCase: RemoveDiscountUseCase,
    internal val useUserBalanceUseCase: UseBalanceUseCase,
    internal val removeUseOfBalanceUseCase: ComplexOrderUseCase,
    internal val paymentUserUseCase: ComplexSearchUseCase2,
    private val configPreferences: ConfigPrefs,
    internal val userPreferences: UserPreferences,
    internal val eventTracker: ComplexAnalytics,
) : BaseViewModel<RoomCheckoutViewModel.ViewState, RoomCheckoutViewModel.ViewAction>(ViewState()),
    DatePickerDialog.DatePickerCallback {

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, and every use
     * case call here passes it.
     */
    internal lateinit var orderId: String
    private lateinit var room: RoomDataModel
    private lateinit var requestModel: SearchRequest
    /**
     * Starts empty, so a picker built before initialize gets null start and end dates.
     */
    private var dateRange: ArrayList<CalendarDate> = ArrayList()
    /**
     * Assigned only when the order items load succeeds, so trackCheckout and trackPaymentStart
     * throw if called before that.
     */
    private lateinit var orderItems: List<OrderItemDataModel>
    /**
     * Only the two tracking calls read this here, and they pass it along unchanged.
     */
    internal var isDiscountApplied: Boolean = false

    /**
     * Must be called before any other method, since it fills the lateinit fields and derives the
     * picker's starting range from the request's check-in and check-out.
     */
    fun initialize(orderId: String, room: RoomDataModel, requestModel: SearchRequest) {
        this.orderId = orderId
        this.room = room
        this.requestModel = requestModel
        dateRange = CalendarDate.rangeBetween(
            requestModel.checkIn,
            requestModel.checkOut
        )
    }

    /**
     * Each branch builds a new ViewState from the defaults. Data from earlier states, such as
     * orderItemsData or userBalance, is dropped when an unrelated action like DateRangeChanged or
     * an error arrives.
     */
    override fun reduce(action: ViewAction): ViewState {
        return when (action) {
            is ViewAction.RoomNightsError -> {
                ViewState(errors = action.errors, isRoomNightsUpdateError = true)
            }
            is ViewAction.GeneralError -> {
                ViewState(errors = action.errors)
            }
            is ViewAction.DiscountCodeResult -> {
                ViewState(
                    isDiscountCodeApplied = action.isDiscountCodeApplied,
                    isDiscountCodeRemovedNow = action.isDiscountCodeRemovedNow
                )
            }
            is ViewAction.DiscountCodeError -> {
                ViewState(errors = action.errors, isDiscountCodeError = true)
            }
            is ViewAction.DateRangeChanged -> {
                ViewState(dateRange = action.dateRange, isDateRangeChanged = true)
            }
            is ViewAction.OrderItemsError -> {
                ViewState(errors = action.errors, isOrderItemsError = true)
            }
            is ViewAction.OrderItemsLoaded -> {
                ViewState(
                    orderItemsData = action.orderItems,
                    isOrderItemsSuccess = true,
                    userBalance = action.userBalance,
                    clubPoints = action.clubPoints,
                    userBalanceVisibility = action.userBalanceVisible
                )
            }
            is ViewAction.OrderItemsLoading -> {
                ViewState(isOrderItemsLoading = true)
            }
            is ViewAction.UseBalanceError -> {
                ViewState(errors = action.errors, isUseBalanceError = true)
            }
            is ViewAction.PaymentUserLoading -> {
                ViewState(isPaymentUserLoading = true)
            }
            is ViewAction.PaymentUserSuccess -> {
                // The !! on pu.user throws a NullPointerException if the payment result has no
                // user.
                ViewState(
                    paymentLinkData = action.pu.payment,
                    isPaymentUserSuccess = true,
                    user = UserDataModel(action.pu.user!!)
                )
            }
        }
    }

    /**
     * One-shot snapshot for the view. Flags default to false and data to null or zero, so a state
     * shows only what the action that made it carried.
     */
    data class ViewState(
        val isOrderItemsSuccess: Boolean = false,
        val isOrderItemsLoading: Boolean = false,
        val isOrderItemsError: Boolean = false,

        val isRoomNightsUpdateError: Boolean = false,
        val isDiscountCodeError: Boolean = false,
        val isDiscountCodeApplied: Boolean = false,
        val isDiscountCodeRemovedNow: Boolean = false,
        val isUseBalanceError: Boolean = false,
        val isDateRangeChanged: Boolean = false,
        val errors: List<ApiError>? = null,
        val dateRange: ArrayList<CalendarDate> = ArrayList(),

        val orderItemsData: List<OrderItemDataModel>? = null,
        val userBalance: Long = 0,
        val clubPoints: Long = 0,
        val userBalanceVisibility: Boolean = false,

        val paymentLinkData: PaymentLinkDataModel? = null,
        val isPaymentUserLoading: Boolean = false,
        val isPaymentUserSuccess: Boolean = false,
        val user: UserDataModel? = null
    ) : BaseViewState


    /**
     * Each subclass maps to exactly one branch in reduce. Because the class is sealed, the when
     * there must cover every subclass.
     */
    sealed class ViewAction : BaseViewAction {

        class OrderItemsLoaded(
            val orderItems: List<OrderItemDataModel>,
            val userBalance: Long,
            val clubPoints: Long,
            val userBalanceVisible: Boolean
        ) : ViewAction()

        object OrderItemsLoading : ViewAction()
        class OrderItemsError(val errors: List<ApiError>?) : ViewAction()
        class RoomNightsError(val errors: List<ApiError>?) : ViewAction()
        class DiscountCodeError(val errors: List<ApiError>?) : ViewAction()
        class UseBalanceError(val errors: List<ApiError>?) : ViewAction()
        class DiscountCodeResult(
            val isDiscountCodeApplied: Boolean,
            val isDiscountCodeRemovedNow: Boolean
        ) : ViewAction()

        class PaymentUserSuccess(val pu: PaymentUserDomainModel) : ViewAction()
        object PaymentUserLoading : ViewAction()
        class DateRangeChanged(val dateRange: ArrayList<CalendarDate>) : ViewAction()
        class GeneralError(val errors: List<ApiError>?) : ViewAction()
    }

    /**
     * A reset re-runs the full load, including the loading state.
     */
    override fun onReset() {
        loadCheckoutData()
    }

    /**
     * Dispatches the loading state at once, before the three requests start, so the view shows
     * loading while they run.
     */
    internal fun loadCheckoutData() {
        dispatch(ViewAction.OrderItemsLoading)

        viewModelScope.launch {
            val orderItemsLoadRequest =
                async { orderItemsUseCase.fetchOrderItems(orderId = orderId) }
            val userInfoLoadRequest =
                async { userInfoUseCase.getProfile() }
            val clubPointsLoadRequest =
                async { orderClubPointUseCase.fetchClubOrderPoints(orderId) }

            // All requests have finished after this point, so their results can be read directly
            listOf(orderItemsLoadRequest, userInfoLoadRequest, clubPointsLoadRequest).awaitAll()
            val orderItemsResource = orderItemsLoadRequest.getCompleted()
            val userInfoResource = userInfoLoadRequest.getCompleted()
            val clubPointsResource = clubPointsLoadRequest.getCompleted()

            // Only the order items status decides failure. A failed profile or club points request
            // still yields a loaded state, with zero values in its place.
            if (orderItemsResource.statusCode != ResultStatus.OK) {
                dispatch(ViewAction.OrderItemsError(errors = orderItemsResource.errors))
            } else {
                // Falls back to 0 when the data is not a ClubOrderPointsDataModel (null included)
                // or when its points are null.
                val clubPoints = clubPointsResource.data.let {
                    if (it is ClubOrderPointsDataModel) it.points ?: 0 else 0
                }
                orderItems = orderItemsResource.data!!
                // When the items load, this !! throws if a successful result carries null data.
                if (userInfoResource.statusCode == ResultStatus.OK) {
                    val userData = userInfoResource.data!!
                    val userBalance = userData.balance ?: 0
                    // Visibility depends only on the profile balance, before balance already used
                    // on the order is added back. A profile balance of 0 with 5000 used gives a
                    // balance of 5000 that stays hidden.
                    val userBalanceVisible = userBalance > 0

                    // Balance already used on this order counts toward the available balance
                    val usedUserBalance =
                        orderItems.firstOrNull { it.docType == DiscountType.USE_BALANCE.type }
                    // For example, a USE_BALANCE item priced 3000 plus a profile balance of 7000
                    // yields 10000. Only the first such item counts.
                    val balance = (usedUserBalance?.price ?: 0) + userBalance

                    dispatch(
                        ViewAction.OrderItemsLoaded(
                            orderItems,
                            userBalance = balance,
                            clubPoints = clubPoints,
                            userBalanceVisible = userBalanceVisible
                        )
                    )
                } else {
                    // When the profile fails, the balance is hidden and zeroed, but the order
                    // items and club points still show.
                    dispatch(
                        ViewAction.OrderItemsLoaded(
                            orderItems,
                            clubPoints = clubPoints,
                            userBalance = 0,
                            userBalanceVisible = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Shared by guest and date changes. It re-posts the whole room-night order from requestModel
     * and room, then reloads everything on success rather than patching the state.
     */
    private fun updateRoomNights() {
        dispatch(ViewAction.OrderItemsLoading)

        viewModelScope.launch {
            val updateRequest = roomNightsUseCase.placeRoomNightOrder(
                orderId = orderId,
                checkIn = requestModel.checkIn!!.toGrgString(),
                checkOut = requestModel.checkOut!!.toGrgString(),
                space = room.code,
                guests = requestModel.guests
            )

            // On failure, the state becomes RoomNightsError and the order items shown before are
            // dropped.
            if (updateRequest.statusCode == ResultStatus.OK) loadCheckoutData()
            else dispatch(ViewAction.RoomNightsError(errors = updateRequest.errors))
        }
    }

    /**
     * Changes requestModel in place, so the new guest count also applies to any later date change.
     */
    fun placeRoomNightOrder(guests: Int) {
        requestModel.guests = guests
        updateRoomNights()
    }

    /**
     * The first and last picked days become check-in and check-out, and nights are days minus one:
     * four picked days give three nights. An empty list makes first() throw
     * NoSuchElementException.
     */
    override fun onDatesSelected(selectedDays: ArrayList<CalendarDate>) {
        dateRange = selectedDays
        requestModel.checkIn = dateRange.first()
        requestModel.checkOut = dateRange.last()
        requestModel.roomNights = selectedDays.size - 1

        // Tracking and the DateRangeChanged dispatch happen before the order update. The view
        // therefore sees the new range even if the room-night request later fails.
        eventTracker.trackListingPage(
            ComplexAnalytics.VisitSource.CHECKOUT,
            CalendarDate.daysFromToday(dateRange.first()),
            requestModel.roomNights
        )
        dispatch(ViewAction.DateRangeChanged(dateRange))
        updateRoomNights()
    }

    /**
     * Opens the picker at the current range ends and passes this view model as the callback, so a
     * selection returns to onDatesSelected.
     */
    fun createDatePicker(): DialogFragment {
        return DatePickerDialog.newInstance(
            dateRange.firstOrNull(),
            dateRange.lastOrNull(),
            false,
            false,
            this
        )
    }

    /**
     * The price is the plain sum over every loaded order item, and the nights come from
     * requestModel, which onDatesSelected may have changed.
     */
    fun trackCheckout() {
        val price = orderItems.sumOf { it.price }
        eventTracker.trackPreOrder(
            price, requestModel.roomNights, isDiscountApplied
        )
    }

    /**
     * This uses the same inputs as trackCheckout but sends the pre-book event.
     */
    fun trackPaymentStart() {
        val price = orderItems.sumOf { it.price }
        eventTracker.trackPreBook(
            price, requestModel.roomNights, isDiscountApplied
        )
    }

    /**
     * Reads the RATE_VISIBILITY flag from the config preferences each time it is called.
     */
    fun isRateVisible(): Boolean {
        return configPreferences.getBoolean("RATE_VISIBILITY")
    }
}

/*
 * Loads the details of one order and turns the outcome into view state, and also records dates
 * picked in a date picker. onReset dispatches a loading action, then calls the order detail use
 * case with orderId on viewModelScope and dispatches either success or a list of errors. reduce
 * maps each action to a new ViewState. Each date picker callback keeps the latest selection and
 * adds its first day to a growing list of requested dates.
 */
package com.calnolor.app.feature.profile.orderdetail

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderDetailUseCase
import com.calnolor.app.feature.profile.di.usecase.ProfileDataUseCase
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog.DatePickerCallback
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class ReservationViewModel(
    private val orderDetailUseCase: OrderDetailUseCase,
    editReservationDateUseCase: ProfileDataUseCase,
    private val eventTracker: ProfileEventTracker
) :
    BaseViewModel<ReservationViewModel.ViewState, ReservationViewModel.ViewAction>(ViewState()),
    DatePickerCallback {

    /**
     * Each date picker callback replaces this rather than merging into it, so it holds only the
     * most recent selection.
     */
    private var selectedDays: ArrayList<CalendarDate> = arrayListOf()

    /**
     * Must be assigned before onReset runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderId: String

    // Holds the dates chosen for the reservation edit
    private var requestModel: MutableList<CalendarDate> = mutableListOf()

    override fun onReset() {
        dispatch(ViewAction.OrderDetailLoading)
        viewModelScope.launch {
            val result = orderDetailUseCase.invoke(orderId)
            // Success needs both an OK status and non-null data. OK with null data falls through
            // to the error branch.
            if (result.statusCode == ResultStatus.OK && result.data != null) {
                dispatch(ViewAction.OrderDetailSuccess(result.data))
            } else {
                // The errors may be null, so orEmpty gives an empty list. That list is copied into
                // a mutable one so a timeout entry can be appended after any server errors.
                val errorList = result.errors.orEmpty().toMutableList()
                // For a timeout with no server errors, the dispatched list holds one ApiError
                // whose type is "SOCKET_TIMEOUT".
                if (result.statusCode == ResultStatus.SOCKET_TIMEOUT) errorList.add(
                    ApiError(
                        errorType = ResultStatus.SOCKET_TIMEOUT.name,
                        "Check your network connection"
                    )
                )
                dispatch(ViewAction.OrderDetailError(errorList))
            }
        }
    }

    /**
     * Each branch builds a new ViewState from defaults, so fields from the earlier state are
     * dropped. For example, after DateRangeChanged, orderDetail is null again.
     */
    override fun reduce(action: ViewAction): ViewState {
        return when (action) {
            is ViewAction.OrderDetailLoading -> ViewState(isOrderDetailLoading = true)
            is ViewAction.OrderDetailSuccess -> ViewState(isOrderDetailSuccess = true, orderDetail = action.orderDetail)
            is ViewAction.OrderDetailError -> ViewState(
                isOrderDetailError = true,
                errors = action.errors
            )
            is ViewAction.DateRangeChanged -> ViewState(
                isDateRangeChanged = true,
                dateRange = action.dateRange
            )
            is ViewAction.EditFailure -> ViewState(editFailure = true)
        }
    }

    data class ViewState(
        val isOrderDetailSuccess: Boolean = false,
        val orderDetail: OrderDetailModel? = null,
        val isOrderDetailLoading: Boolean = false,
        val isOrderDetailError: Boolean = false,
        val isDateRangeChanged: Boolean = false,
        val errors: List<ApiError>? = null,
        val dateRange: ArrayList<CalendarDate> = arrayListOf(),
        val cancelLoading: Boolean = false,
        val editLoading: Boolean = false,
        val editSuccess: Boolean = false,
        val editFailure: Boolean = false
    ) : BaseViewState

    /**
     * The class is sealed, so the when in reduce needs no else branch, and each new action must
     * get its own branch there.
     */
    sealed class ViewAction : BaseViewAction {
        object OrderDetailLoading : ViewAction()
        class OrderDetailSuccess(val orderDetail: OrderDetailModel) : ViewAction()
        object EditFailure : ViewAction()
        class OrderDetailError(val errors: List<ApiError>) : ViewAction()
        class DateRangeChanged(val dateRange: ArrayList<CalendarDate>) : ViewAction()
    }

    /**
     * Only the first selected day is appended to requestModel; an empty list makes first() throw.
     */
    override fun onDatesSelected(selectedDays: ArrayList<CalendarDate>) {
        // requestModel grows by one day per call. For example, selections [a, b] and then [c]
        // leave it as [a, c].
        this.selectedDays = selectedDays
        requestModel.add(selectedDays.first())
    }
}

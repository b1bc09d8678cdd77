/*
 * Drives an apartment checkout screen: it checks the apartment's availability for the chosen dates
 * and then registers an order. Call initialize first, because the other methods read the apartment
 * and search request it stores. createAvailabilityRequest opens a date picker that reports back to
 * this object. Picked dates are written into the shared search request, and an availability lookup
 * runs with them. onReset registers the order using the same request. Each result becomes a
 * ViewAction, and reduce turns that action into a new ViewState.
 */
package com.calnolor.app.feature.complexes.checkout

import androidx.lifecycle.viewModelScope
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.feature.complexes.data.model.response.RegisterOrderDataModel
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApartmentAvailabilityViewModel(
    private val userPreferences: UserPreferences,
    private val registerOrderUseCase: RegisterOrderUseCase,
    private val availabilityOrderUseCase: ApartmentAvailabilityUseCase
) : BaseViewModel<ApartmentAvailabilityViewModel.ViewState, ApartmentAvailabilityViewModel.ViewAction>(ViewState()),
    DatePickerDialog.DatePickerCallback {

    data class ViewState(
        val registerOrder_loading: Boolean = false,
        val registerOrder_success: Boolean = false,
        val registerOrder_failure: Boolean = false,
        val orderData: RegisterOrderDataModel? = null,
        val isDateChanged: Boolean = false,
        val isAvailabilityLoading: Boolean = false,
        val availabilitySuccess: Boolean = false,
        val availabilityError: Boolean = false,
        val availabilityData: ApartmentAvailabilityDataModel? = null,
        val canSubmit: Boolean = false,
        val userNotLogin: Boolean = false,
        val errors: List<ApiError>? = null
    ) : BaseViewState

    sealed class ViewAction : BaseViewAction {
        class RegisterOrderLoaded(val order: RegisterOrderDataModel) : ViewAction()
        class RegisterOrderFailed(val errors: List<ApiError>?) : ViewAction()
        class AvailabilityLoaded(val availability: ApartmentAvailabilityDataModel) : ViewAction()
        class AvailabilityFailed(val errors: List<ApiError>?) : ViewAction()
        object SearchStarted : ViewAction()
        object ShowLoading : ViewAction()
        object ShowProgress : ViewAction()
        object ClearDateChange : ViewAction()
        object NotLoggedIn : ViewAction()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Both lateinit fields must be set through initialize before any other method runs. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var apartment: ApartmentDataModel
    private lateinit var searchRequest: SearchRequest

    fun initialize(apartment: ApartmentDataModel, searchRequest: SearchRequest) {
        this.apartment = apartment
        this.searchRequest = searchRequest
    }

    /**
     * Every branch builds a new ViewState from the defaults, so no flag or data carries over. For
     * example, after AvailabilityLoaded, the next ShowProgress drops availabilityData and sets
     * availabilitySuccess back to false.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (val action = viewAction) {
            is ViewAction.ShowProgress -> ViewState(registerOrder_loading = true)
            is ViewAction.RegisterOrderFailed -> ViewState(
                registerOrder_failure = true,
                errors = action.errors
            )
            is ViewAction.RegisterOrderLoaded -> {
                ViewState(registerOrder_success = true, orderData = action.order)
            }
            is ViewAction.SearchStarted -> ViewState(isDateChanged = true)
            is ViewAction.ShowLoading -> ViewState(isAvailabilityLoading = true)
            is ViewAction.AvailabilityLoaded -> ViewState(
                availabilitySuccess = true,
                availabilityData = action.availability
            )
            is ViewAction.AvailabilityFailed -> ViewState(
                availabilityError = true,
                errors = action.errors
            )
            is ViewAction.ClearDateChange -> ViewState(canSubmit = true)
            is ViewAction.NotLoggedIn -> ViewState(userNotLogin = true)
        }
    }

    override fun onDatesSelected(list: ArrayList<CalendarDate>?) {
        // A null list sets both dates to null. A one-date list gives the same date for check-in
        // and check-out. An empty list makes first() throw NoSuchElementException.
        searchRequest.checkIn = list?.first()
        searchRequest.checkOut = list?.last()

        // ShowLoading replaces the state that SearchStarted set, because reduce starts from the
        // defaults. So isDateChanged is true only until ShowLoading is dispatched.
        dispatch(ViewAction.SearchStarted)

        val apartmentId = apartment.id
        dispatch(ViewAction.ShowLoading)
        viewModelScope.launch {
            // The shared searchRequest is passed in, so the lookup uses the dates written just
            // above.
            val availabilityResult = availabilityOrderUseCase(apartmentId, searchRequest)
            // Only ResultStatus.OK counts as success. On OK, data is asserted non-null and cast to
            // ApartmentAvailabilityDataModel. Any other status passes the result's errors on to
            // the state.
            if (availabilityResult.statusCode == ResultStatus.OK) {
                dispatch(ViewAction.AvailabilityLoaded(availabilityResult.data!! as ApartmentAvailabilityDataModel))
            } else {
                dispatch(ViewAction.AvailabilityFailed(availabilityResult.errors))
            }
        }
    }

    /**
     * A logged-in user leads to canSubmit being true. Otherwise the state gets userNotLogin.
     */
    fun checkLogin() {
        if (userPreferences.isLoggedIn()) {
            dispatch(ViewAction.ClearDateChange)
        } else {
            dispatch(ViewAction.NotLoggedIn)
        }
    }

    /**
     * The current check-in and check-out become the picker's starting values. Passing this as the
     * callback sends the picked dates to onDatesSelected.
     */
    fun createAvailabilityRequest(): DatePickerDialog {
        return DatePickerDialog.newInstance(
            searchRequest.checkIn,
            searchRequest.checkOut,
            false,
            false,
            this
        )
    }

    override fun onReset() {
        viewModelScope.launch {
            // The ShowProgress dispatch and the order request wait for AppUtils.delayFor(50) to
            // finish first.
            AppUtils.delayFor(50)
            withContext(Dispatchers.Main) {
                dispatch(ViewAction.ShowProgress)
                // The order call runs as its own coroutine in viewModelScope, which ends with this
                // ViewModel.
                viewModelScope.launch {
                    // Order registration identifies the apartment by apartment.code, while the
                    // availability lookup uses apartment.id.
                    val orderResult = registerOrderUseCase.registerOrder(searchRequest, apartment.code)
                    if (orderResult.statusCode == ResultStatus.OK) {
                        dispatch(ViewAction.RegisterOrderLoaded(orderResult.data!! as RegisterOrderDataModel))
                    } else {
                        dispatch(ViewAction.RegisterOrderFailed(orderResult.errors))
                    }
                }
            }
        }
    }

    /**
     * A false argument does nothing. A true one still re-reads userPreferences, so the stored
     * login state decides between ClearDateChange and NotLoggedIn.
     */
    fun onLoginChecked(loggedIn: Boolean) {
        if (loggedIn) {
            if (userPreferences.isLoggedIn()) {
                dispatch(ViewAction.ClearDateChange)
            } else {
                dispatch(ViewAction.NotLoggedIn)
            }
        }
    }
}

/*
 * Drives an apartment detail screen: it reads navigation arguments into a search request, loads
 * the apartment, and turns each dispatched ViewAction into a fresh ViewState through reduce. Date
 * choices come back through onDatesSelected, which either fetches availability or applies
 * availability already chosen in the checkout dialog. The request, dateRange, apartment and
 * pending-availability fields are shared mutable state that the dialog callbacks update in place.
 * Similar apartments are opened on top of a stack of ids, so goBack reloads the previous one or
 * finishes when none is left.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import androidx.lifecycle.viewModelScope
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.checkout.ApartmentActionListener
import com.calnolor.app.feature.complexes.checkout.ApartmentCheckoutDialog
import com.calnolor.app.feature.complexes.data.model.response.AmenityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.domain.ApartmentDetail
import com.calnolor.app.feature.complexes.presentation.complex.PolicyDialogFragment
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.utils.DateUtils
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model passes itself to the date picker and to the checkout dialog as their callback, so
 * their results return through the override methods below.
 */
class ApartmentViewModel(
    private val apartmentUseCase: ApartmentSearchUseCase,
    internal val availabilityOrderUseCase: ApartmentAvailabilityUseCase,
    args: ApartmentFragmentArgs,
    private val userPreferences: UserPreferences,
    private val eventTracker: ComplexAnalytics
) : BaseViewModel<ApartmentViewModel.ViewState, ApartmentViewModel.ViewAction>(
    ViewState()
), DatePickerDialog.DatePickerCallback, ApartmentActionListener {

    /**
     * Set only by a successful loadApartment; createCheckoutDialog asserts it is non-null, so the
     * checkout dialog must not be built before an apartment has loaded.
     */
    private var apartment: ApartmentDataModel? = null
    /**
     * Set by onAvailabilitySelected and cleared by the next onDatesSelected, which then uses
     * pendingAvailability instead of fetching availability.
     */
    private var hasPendingAvailability: Boolean = false
    private var pendingAvailability: ApartmentAvailabilityDataModel? = null
    /**
     * True from onLoginRequested until the next onLoggedIn, which reads it and then clears it.
     */
    private var awaitingLogin: Boolean = false
    /**
     * Mutated in place by date and guest changes, so it always holds the current search
     * parameters.
     */
    private var request: SearchRequest = SearchRequest()
    private var dateRange: ArrayList<CalendarDate> = ArrayList()
    private var amenityList: List<AmenityDataModel> = ArrayList()
    /**
     * Assigned only when the deep-link arguments are complete; after that it names the apartment
     * currently shown.
     */
    private lateinit var apartmentId: String
    /**
     * Holds the ids of apartments left by openSimilarApartment, most recent on top.
     */
    private val apartmentStack: Stack<String> = Stack()

    init {

        // Arriving with fromPayment set records the order result as FAIL with the tracker.
        if (args.fromPayment) eventTracker.trackOrder(ComplexAnalytics.ResultStatus.FAIL)

        // apartmentId is set only when the id is non-blank and both dates are non-empty; otherwise
        // a DeepLinkError is dispatched and apartmentId stays unassigned.
        if (args.apartmentId.isNullOrBlank() || args.checkIn.isNullOrEmpty()
            || args.checkOut.isNullOrEmpty()
        ) dispatch(ViewAction.DeepLinkError) else apartmentId = args.apartmentId.toString()

        val checkIn: CalendarDate
        val checkOut: CalendarDate
        // When the argument dates do not form a valid range, the request falls back to today and
        // tomorrow.
        if (DateUtils.isValidRange(args.checkIn, args.checkOut)) {
            checkIn = CalendarDate.parse(args.checkIn)
            checkOut = CalendarDate.parse(args.checkOut)
        } else {
            checkIn = CalendarDate.today()
            checkOut = CalendarDate.tomorrow()
        }

        request = SearchRequest(checkIn = checkIn, checkOut = checkOut, guests = args.guests)
        request.destinationSlug = args.city
        // Nights are the date list's size minus one, so a list of three dates gives 2 nights.
        request.roomNights =
            CalendarDate.rangeBetween(request.checkIn, request.checkOut).size - 1

        dateRange = CalendarDate.rangeBetween(request.checkIn, request.checkOut)

    }

    fun getSearchRequest(): SearchRequest = request

    fun getAmenities(): List<AmenityDataModel> = amenityList

    /**
     * Every branch builds a new ViewState from defaults, so the flags set by the previous action
     * are cleared. Only ApartmentLoaded, Error, DeepLinkError, AfterLoggingIn and UserNotLogin
     * carry state.dateRange forward, and DateRangeChanged takes the field dateRange. All other
     * branches leave dateRange empty.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading -> {
                ViewState(isLoading = true)
            }
            is ViewAction.ApartmentLoaded -> {
                ViewState(apartmentData = viewAction.apartment, isApartmentSuccess = true, dateRange = state.dateRange)
            }
            is ViewAction.DateRangeChanged -> {
                ViewState(dateRange = dateRange, isDateRangeChanged = true)
            }
            is ViewAction.AvailabilityLoading -> {
                ViewState(isAvailabilityLoading = true)
            }
            is ViewAction.AvailabilityLoaded -> {
                // Stores the availability on the loaded apartment as well, so a checkout dialog
                // built afterwards receives it.
                apartment?.availability = viewAction.availability
                ViewState(availabilitySuccess = true, availabilityData = viewAction.availability)
            }
            is ViewAction.AvailabilityError -> {
                ViewState(availabilityError = true, errors = viewAction.errors)
            }
            is ViewAction.GuestChanged -> {
                ViewState(guestChanged = true, guests = request.guests)
            }
            is ViewAction.Submitted -> {
                ViewState(submitted = true)
            }
            is ViewAction.Error -> {
                ViewState(errors = viewAction.errors, isError = true, dateRange = state.dateRange)
            }
            is ViewAction.DeepLinkError -> {
                ViewState(isDeepLinkError = true, dateRange = state.dateRange)
            }
            is ViewAction.AfterLoggingIn -> {
                ViewState(afterLoggingIn = true, dateRange = state.dateRange)
            }
            is ViewAction.UserNotLogin -> {
                ViewState(userNotLogin = true, dateRange = state.dateRange)
            }
            is ViewAction.Finish -> {
                ViewState(isFinish = true)
            }
        }
    }

    /**
     * Shows loading, then searches with the current request. On OK it assumes data is present and
     * caches the apartment and its amenities for getAmenities. Any other status dispatches Error
     * with the result's errors.
     */
    private fun loadApartment(apartmentId: String) {
        dispatch(ViewAction.Loading)
        viewModelScope.launch {
            val result = apartmentUseCase.searchApartments(request, apartmentId)
            if (result.statusCode == ResultStatus.OK) {
                apartment = result.data!!.apartment
                amenityList = result.data!!.apartment.amenities
                dispatch(ViewAction.ApartmentLoaded(result.data!!))
            } else dispatch(ViewAction.Error(result.errors))

        }
    }

    /**
     * Opens on the first and last selected dates; both are null when dateRange is empty.
     */
    fun createDatePicker(): DatePickerDialog {

        return DatePickerDialog.newInstance(
            dateRange.firstOrNull(),
            dateRange.lastOrNull(), false, false,
            this
        )

    }

    fun createPolicyDialog(rules: String): PolicyDialogFragment {
        eventTracker.trackPolicyView("apartment")
        return PolicyDialogFragment().apply { setPolicy(rules) }
    }

    fun onMapInteraction() {
        eventTracker.trackMapInteraction()
    }

    /**
     * The apartment must already be loaded, because of the non-null assertion. The dialog receives
     * request.copy() and this view model as its listener.
     */
    fun createCheckoutDialog(autoSubmit: Boolean): ApartmentCheckoutDialog {

        return ApartmentCheckoutDialog().also {
            ApartmentCheckoutDialog.initialize(it, apartment!!, request.copy(), this, autoSubmit)
        }
    }

    /**
     * The list must be non-empty, because first() throws on an empty list. The selection replaces
     * dateRange, sets the request's check-in and check-out to its ends, and sets nights to its
     * size minus one. DateRangeChanged is dispatched before any availability action.
     */
    override fun onDatesSelected(selectedDays: ArrayList<CalendarDate>) {
        dateRange = selectedDays
        request.checkIn = selectedDays.first()
        request.checkOut = dateRange.last()
        request.roomNights = selectedDays.size - 1
        dispatch(ViewAction.DateRangeChanged)
        // Availability chosen in the checkout dialog is applied directly and the flag is cleared;
        // otherwise a fetch for the current apartmentId is launched after an AvailabilityLoading
        // state.
        if (hasPendingAvailability) {
            dispatch(ViewAction.AvailabilityLoaded(pendingAvailability!!))
            hasPendingAvailability = false
        } else {
            val id = apartmentId
            dispatch(ViewAction.AvailabilityLoading)
            viewModelScope.launch() { loadAvailability(this@ApartmentViewModel, id) }
        }
        // Analytics
        eventTracker.trackListingPage(
            ComplexAnalytics.VisitSource.APARTMENT, CalendarDate.daysFromToday(dateRange.first()),
            request.roomNights
        )
    }

    override fun onAvailabilitySelected(
        checkIn: CalendarDate,
        checkOut: CalendarDate,
        availability: ApartmentAvailabilityDataModel
    ) {
        // Both fields must be set before onDatesSelected runs, because that call consumes them
        // instead of starting a fetch.
        hasPendingAvailability = true
        pendingAvailability = availability
        // The full range is expanded so dateRange and roomNights match the real span.
        onDatesSelected(CalendarDate.rangeBetween(checkIn, checkOut))
    }

    /**
     * Remembers that login was asked for, so onLoggedIn can tell a requested login from any other
     * resume.
     */
    override fun onLoginRequested() {
        awaitingLogin = true
        dispatch(ViewAction.UserNotLogin)
    }

    override fun onGuestCountChanged(count: Int) {
        // The request is updated first, because the GuestChanged state reports request.guests.
        request.guests = count
        dispatch(ViewAction.GuestChanged)
    }

    override fun onOrderCompleted() {
        dispatch(ViewAction.Submitted)
    }

    override fun onReset() {
        // Reloads the apartment currently shown, using the request's current dates and guests.
        loadApartment(apartmentId)
    }

    /**
     * Pushes the current id so goBack can return to it. For example, if A is shown and B is
     * opened, the stack becomes [A] and B is loaded.
     */
    fun openSimilarApartment(selectedApartmentId: String) {
        eventTracker.trackApartmentVisit(ComplexAnalytics.VisitSource.SIMILAR_APARTMENT)
        apartmentStack.push(apartmentId)
        apartmentId = selectedApartmentId
        loadApartment(selectedApartmentId)
    }

    /**
     * Pops and reloads the previous apartment. With an empty stack it dispatches Finish, so from B
     * the first call reloads A and a second call finishes.
     */
    fun goBack() {
        if (apartmentStack.isEmpty()) {
            dispatch(ViewAction.Finish)
        } else {
            val id = apartmentStack.pop()
            apartmentId = id
            loadApartment(id)
        }
    }

    fun onLoggedIn() {
        // AfterLoggingIn fires only when a login was asked for and the user is now logged in; in
        // every case the waiting flag is cleared, so a later resume does nothing.
        if (awaitingLogin && userPreferences.isLoggedIn()) dispatch(ViewAction.AfterLoggingIn)
        awaitingLogin = false
    }

    /**
     * Most flags are one-shot signals, because reduce rebuilds the state for each action. The
     * default guests value is 1 until a GuestChanged state reports the request's count.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isAvailabilityLoading: Boolean = false,
        val availabilitySuccess: Boolean = false,
        val availabilityError: Boolean = false,
        val availabilityData: ApartmentAvailabilityDataModel? = null,
        val isApartmentSuccess: Boolean = false,
        val apartmentData: ApartmentDetail? = null,
        val guestChanged: Boolean = false,
        val guests: Int = 1,
        val submitted: Boolean = false,
        val isDeepLinkError: Boolean = false,
        val isDateRangeChanged: Boolean = false,
        val userNotLogin: Boolean = false,
        val afterLoggingIn: Boolean = false,
        val dateRange: ArrayList<CalendarDate> = ArrayList(),
        val orderData: InitOrderDataModel? = null,
        val isFinish: Boolean = false,
        val isError: Boolean = false,
        val errors: List<ApiError>? = null
    ) : BaseViewState

    /**
     * reduce matches every subclass without an else branch, so adding a subclass requires a new
     * branch there.
     */
    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class ApartmentLoaded(val apartment: ApartmentDetail) : ViewAction()
        object DateRangeChanged : ViewAction()
        object UserNotLogin : ViewAction()
        object GuestChanged : ViewAction()
        object AvailabilityLoading : ViewAction()
        object DeepLinkError : ViewAction()
        class AvailabilityLoaded(val availability: ApartmentAvailabilityDataModel) : ViewAction()
        class AvailabilityError(val errors: List<ApiError>?) : ViewAction()
        object Submitted : ViewAction()
        class Error(val errors: List<ApiError>?) : ViewAction()
        object AfterLoggingIn : ViewAction()
        object Finish : ViewAction()
    }

}

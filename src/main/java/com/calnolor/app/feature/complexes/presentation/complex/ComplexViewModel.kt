/*
 * Drives the screen for one complex or one of its rooms: it builds the search request from the
 * navigation arguments, loads complex, room, availability and order data through the use cases,
 * and turns each result into a view state. Every load dispatches a loading action first, then a
 * result action from a coroutine in viewModelScope, and reduce maps each action to a fresh
 * ComplexViewState. A null currentRoomCode means the complex page is shown, and a non-null one
 * means a room page. Room-to-room moves push onto roomCodeStack so navigateBack can return. Order
 * requests need an access token; without one the view model waits for login and resumeAfterLogin
 * retries the request.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.AmenityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.domain.ComplexDomainModel
import com.calnolor.app.feature.complexes.domain.InitOrderFromComplexDomainModel
import com.calnolor.app.feature.complexes.domain.RoomDomainModel
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import com.calnolor.app.feature.complexes.usecase.Exporter
import com.calnolor.app.feature.complexes.usecase.Mapper
import com.calnolor.app.feature.complexes.usecase.Pager
import com.calnolor.app.feature.complexes.usecase.Viewer
import com.calnolor.app.feature.complexes.checkout.CheckoutDialog
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.DiscountType
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.library.base.utils.DateUtils
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.presentation.url.UrlResolver
import kotlinx.coroutines.launch
import java.util.Stack

class ComplexViewModel(
  private val roomUseCase: Exporter,
  private val complexUseCase: ComplexSearchUseCase,
  private val roomAvailabilityUseCase: Viewer,
  private val initOrderUseCase: Mapper,
  private val initOrderFromComplexUseCase: Pager,
  args: ComplexFragmentArgs,
  private val userPreferences: UserPreferences,
  private val eventTracker: ComplexAnalytics
) : BaseViewModel<ComplexViewModel.ComplexViewState, ComplexViewModel.ComplexViewAction>(
  ComplexViewState()
), DatePickerDialog.DatePickerCallback {

  /**
   * Last loaded room, complex, availability and order. They are filled by loadComplex, loadRoom,
   * loadRoomOrder and loadComplexOrder, and the dialog builders below read them with !!, so each
   * builder must only be called after the load that fills its field.
   */
  private var roomData: RoomDataModel? = null
  private var complexData: ComplexDataModel? = null
  private var availabilityData: RoomAvailabilityDataModel? = null
  private var orderData: InitOrderDataModel? = null
  /**
   * Set only by selectRoom when the visit comes from the complex page. A non-null value makes
   * resumeAfterLogin retry loadComplexOrder rather than loadRoomOrder.
   */
  private var selectedRoomCode: String? = null
  private var selectedComplexCode: String? = null
  /**
   * True between a login prompt from an order request and the next resumeAfterLogin call.
   */
  private var waitingForLogin = false
  private var amenities: List<AmenityDataModel> = mutableListOf()

  private var requestModel: SearchRequest = SearchRequest()
  private var dateRange: ArrayList<CalendarDate> = ArrayList()

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Rooms visited before the current one, most recent on top. Only non-null codes are pushed,
   * because selectRoom pushes from inside currentRoomCode?.let.
   */
  private val roomCodeStack: Stack<String> = Stack()
  private var currentRoomCode: String? = null

  init {
    // A return from payment is tracked as a failed order.
    if (args.fromPayment) {
      eventTracker.trackOrder(status = ComplexAnalytics.ResultStatus.FAIL)
    }

    // With neither a room code nor a complex slug there is nothing to open, so currentRoomCode
    // stays null and the screen gets DeepLinkError.
    if (args.roomCode.isNullOrBlank() && args.complexSlug.isEmpty()) {
      dispatch(ComplexViewAction.DeepLinkError)
    } else {
      // The homepage's search for a complex sends room code -1, and a showcase an empty one:
      // both open the complex.
      currentRoomCode = args.roomCode?.takeUnless { it.isBlank() || it == "-1" }
    }

    requestModel = if (args.monthly) {
      // monthly stays start at the requested check-in unless it lies in the past
      var dateStart = if (!args.checkIn.isNullOrEmpty() &&
        CalendarDate.parse(args.checkIn).time
          .toLong() >= CalendarDate.today().time.toLong()
      )
        CalendarDate.parse(args.checkIn)
      else CalendarDate.today()

      // The stay ends thirty days after it starts.
      val dateEnd = CalendarDate(dateStart.time).apply { addDays(30) }

      SearchRequest(
        checkIn = dateStart, checkOut = dateEnd, guests = args.guests
      )
    } else {
      // Outside monthly mode, an invalid check-in/check-out pair falls back to a one-night stay
      // from today to tomorrow.
      if (DateUtils.isValidRange(args.checkIn, args.checkOut)) {
        SearchRequest(
          checkIn = CalendarDate.parse(args.checkIn), checkOut = CalendarDate.parse(
            args.checkOut
          ), guests = args.guests
        )
      } else {
        SearchRequest(
          checkIn = CalendarDate.today(),
          checkOut = CalendarDate.tomorrow(),
          guests = args.guests
        )
      }
    }

    requestModel.destinationSlug = args.destinationSlug

    // With no complex type argument, the filter list is empty rather than null.
    requestModel.complexFilters = args.complexType?.let {
      mutableListOf(
        it
      )
    } ?: ArrayList()
    requestModel.complexesSlugs = mutableListOf(args.complexSlug)

    // Nights equal the date count minus one, the same rule onDatesSelected uses.
    requestModel.roomNights = CalendarDate.rangeBetween(
      requestModel.checkIn, requestModel.checkOut
    ).size - 1

    // dateRange seeds the date picker's preselection and the dateRange of the DateRangeChanged
    // state.
    dateRange = CalendarDate.rangeBetween(
      requestModel.checkIn, requestModel.checkOut
    )
  }

  /**
   * Searches with the given request and caches the complex. The result is cast to
   * ComplexDomainModel, so the use case must return that type on OK. On failure, the API errors go
   * into the state.
   */
  private fun loadComplex(request: SearchRequest) {
    dispatch(ComplexViewAction.ComplexLoading)
    viewModelScope.launch {

      val resource = complexUseCase.searchComplexes(request)

      if (resource.statusCode == ResultStatus.OK) {
        val data = resource.data as ComplexDomainModel
        complexData = data.complex
        dispatch(ComplexViewAction.ComplexLoaded(data))
      } else {
        dispatch(
          ComplexViewAction.ComplexLoadFailed(
            resource.errors
          )
        )
      }
    }
  }

  /**
   * Loads one room for the current request dates. A single response refreshes the cached room, its
   * complex, its availability and its amenities, so the policy and amenities views follow the room
   * being shown.
   */
  private fun loadRoom(code: String) {
    dispatch(ComplexViewAction.RoomLoading)
    viewModelScope.launch {

      val resource = roomUseCase.loadRoom(requestModel, code)

      if (resource.statusCode == ResultStatus.OK) {
        val data = resource.data as RoomDomainModel
        roomData = data.room
        complexData = data.room.complex
        availabilityData = data.roomAvailability
        amenities = data.room.amenities

        dispatch(ComplexViewAction.RoomLoaded(data))
      } else {
        dispatch(
          ComplexViewAction.RoomLoadFailed(
            resource.errors
          )
        )
      }
    }
  }

  /**
   * With an empty stack the screen finishes. Otherwise the previous room code becomes current
   * again and that room is reloaded.
   */
  fun navigateBack() {
    if (roomCodeStack.isEmpty()) {
      dispatch(ComplexViewAction.Finished)
    } else {
      currentRoomCode = roomCodeStack.pop()
      currentRoomCode?.let { loadRoom(it) } ?: loadComplex(requestModel)
    }
  }

  /**
   * Retries the pending order only if login actually produced a token. In every case the waiting
   * flag is cleared, so a later resume does not retry a stale request.
   */
  fun resumeAfterLogin() {
    if (waitingForLogin && !userPreferences.getAccessToken().isNullOrEmpty()) {
      waitingForLogin = false

      if (selectedRoomCode == null)
        loadRoomOrder()
      else
        loadComplexOrder()
    } else {
      waitingForLogin = false
    }
  }

  /**
   * Needs a non-null currentRoomCode. onDatesSelected calls this only on a room page.
   */
  fun loadAvailability() {
    dispatch(ComplexViewAction.AvailabilityLoading)
    viewModelScope.launch {
      val resource = roomAvailabilityUseCase.getRoomAvailability(
          requestModel, currentRoomCode!!
        )
      if (resource.statusCode == ResultStatus.OK) {
        val model = resource.data as RoomAvailabilityDataModel
        dispatch(ComplexViewAction.AvailabilityLoaded(model))
      } else {
        dispatch(
          ComplexViewAction.AvailabilityLoadFailed(
            resource.errors
          )
        )
      }
    }
  }

  /**
   * Each action builds a brand-new state, so flags from the previous state never carry over. Most
   * branches copy only dateRange forward. ComplexLoading, RoomLoading and Finished start from an
   * empty dateRange, and DateRangeChanged takes the view model's own dateRange rather than the
   * state's.
   */
  override fun reduce(viewAction: ComplexViewAction): ComplexViewState {
    val action = viewAction
    val currentState = state as ComplexViewState

    return when (action) {
      is ComplexViewAction.ComplexLoading -> ComplexViewState(isLoading = true)
      is ComplexViewAction.ComplexLoaded -> ComplexViewState(
        isComplexSuccess = true, dateRange = currentState.dateRange, complexData = action.complexData
      )

      is ComplexViewAction.ComplexLoadFailed -> ComplexViewState(
        isError = true,
        dateRange = currentState.dateRange, errors = action.errors
      )

      is ComplexViewAction.RoomLoading -> ComplexViewState(isLoading = true)
      is ComplexViewAction.RoomLoaded -> ComplexViewState(
        isRoomSuccess = true,
        dateRange = currentState.dateRange, roomData = action.roomData
      )

      is ComplexViewAction.RoomLoadFailed -> ComplexViewState(
        isError = true,
        dateRange = currentState.dateRange, errors = action.errors
      )

      is ComplexViewAction.DateRangeChanged -> ComplexViewState(
        isDateRangeChanged = true, dateRange = this.dateRange
      )

      is ComplexViewAction.AvailabilityLoading -> ComplexViewState(
        isAvailabilityLoading = true, dateRange = currentState.dateRange
      )

      is ComplexViewAction.AvailabilityLoaded -> ComplexViewState(
        isAvailabilityChange = true, dateRange = currentState.dateRange,
        availabilityData = action.availData
      )

      is ComplexViewAction.AvailabilityLoadFailed -> ComplexViewState(
        isAvailabilityError = true, dateRange = currentState.dateRange,
        errors = action.errors
      )

      is ComplexViewAction.OrderInitLoading -> ComplexViewState(
        isAvailabilityLoading = true, dateRange = currentState.dateRange
      )

      is ComplexViewAction.OrderInitFromComplexLoading -> ComplexViewState(
        isLoading = true, dateRange = currentState.dateRange
      )

      is ComplexViewAction.OrderInitialized -> ComplexViewState(
        isInitOrderSuccess = true, dateRange = currentState.dateRange, orderData = action.order
      )

      is ComplexViewAction.OrderInitFailed -> ComplexViewState(
        isInitOrderError = true, dateRange = currentState.dateRange, errors = action.errors
      )

      is ComplexViewAction.OrderInitFromComplexFailed -> ComplexViewState(
        isInitOrderFromComplexError = true,
        dateRange = currentState.dateRange, errors = action.errors
      )

      is ComplexViewAction.DeepLinkError -> ComplexViewState(
        isDeepLinkError = true, dateRange = currentState.dateRange
      )

      is ComplexViewAction.UserNotLoggedIn -> ComplexViewState(
        userNotLogin = true, dateRange = currentState.dateRange
      )

      is ComplexViewAction.Finished -> ComplexViewState(isFinish = true)
    }
  }

  fun flushTracking() {
    eventTracker.trackMapInteraction();
  }

  /**
   * From a source other than the complex page, the switch happens only while a room is shown: the
   * current room is pushed so navigateBack can return to it, then the new room loads. If no room
   * is shown, that branch does nothing. From the complex page, the codes are stored and an order
   * is started straight away.
   */
  fun selectRoom(selectedRoomCode: String, source: ComplexAnalytics.VisitSource, complexCode: String?) {
    eventTracker.trackRoomVisit(source = source)

    if (source != ComplexAnalytics.VisitSource.COMPLEX) {
      // recognize where we currently are before going to new room details
      currentRoomCode?.let { room ->
        roomCodeStack.push(room)
        currentRoomCode = selectedRoomCode
        loadRoom(selectedRoomCode)
      }
    } else {
      this.selectedRoomCode = selectedRoomCode
      this.selectedComplexCode = complexCode
      loadComplexOrder()
    }
  }

  /**
   * The picker returns every selected day, and the first and last days become check-in and
   * check-out. For example, days [10, 11, 12] give check-in 10, check-out 12 and 2 nights. The
   * complex page calls reset(), and a room page reloads availability for the new dates.
   */
  override fun onDatesSelected(selectedDays: ArrayList<CalendarDate>) {
    this.dateRange = selectedDays
    this.requestModel.checkIn = selectedDays.first()
    this.requestModel.checkOut = selectedDays.last()
    this.requestModel.roomNights = selectedDays.size - 1

    dispatch(ComplexViewAction.DateRangeChanged)
    if (currentRoomCode == null) reset() else loadAvailability()

    // Reports the days from today to the new check-in and the night count.
    eventTracker.trackListingPage(
      currentRoomCode?.let { ComplexAnalytics.VisitSource.COMPLEX } ?: ComplexAnalytics.VisitSource.ROOM,
      CalendarDate.daysFromToday(dateRange.first()),
      requestModel.roomNights
    )
  }

  /**
   * Reloads whatever page is current with the present request: the complex when no room is set,
   * else the room.
   */
  override fun onReset() {
    if (currentRoomCode == null) loadComplex(requestModel) else currentRoomCode?.let {
      loadRoom(
        it
      )
    }
  }

  fun getRequestModel(): SearchRequest = requestModel

  fun getAmenities(): List<AmenityDataModel> = amenities

  /**
   * Preselects the current first and last dates, or null when dateRange is empty. Passing this as
   * the callback routes the user's choice back to onDatesSelected and onReset.
   */
  fun createDatePicker(): DatePickerDialog {
    return DatePickerDialog.newInstance(
      this.dateRange.firstOrNull(),
      this.dateRange.lastOrNull(),
      false,
      false,
      this
    )
  }

  fun createCancelationDialog(
    context: Context, title: String
  ): WebDialogFragment {
    eventTracker.trackPolicyView(policy = "cancelation")

    return WebDialogFragment.newInstance(
      title, UrlResolver.resolve(
        context, UrlResolver.UrlType.CANCELLATION
      )
    )
  }

  /**
   * Needs orderData and roomData, which are both set once an OrderInitialized state has been
   * produced. The dialog receives requestModel.copy() rather than requestModel itself.
   */
  fun createBookingScreen(): CheckoutDialog {
    return CheckoutDialog().apply {
      setOrderData(orderData!!, roomData!!, requestModel.copy())
    }
  }

  /**
   * complexData is set by any successful complex, room or complex-order load.
   */
  fun createPolicyScreen(): PolicyDialogFragment {
    eventTracker.trackPolicyView(policy = "complex")

    return PolicyDialogFragment().apply {
      setPolicy(complexData!!.policy)
    }
  }

  fun createRenewDialog(context: Context, title: String): WebDialogFragment {
    eventTracker.trackPolicyView(policy = "renew")

    return WebDialogFragment.newInstance(
      title, UrlResolver.resolve(
        context, UrlResolver.UrlType.RENEW
      )
    )
  }

  /**
   * Starts an order for the room that is shown, so roomData must already be loaded. Without a
   * token the request is parked: waitingForLogin is set and the UI is told to ask for login.
   */
  fun loadRoomOrder() {
    if (userPreferences.getAccessToken().isNullOrEmpty()) {
      waitingForLogin = true
      dispatch(ComplexViewAction.UserNotLoggedIn)
    } else {
      dispatch(ComplexViewAction.OrderInitLoading)
      viewModelScope.launch {
        val resource = initOrderUseCase.fetchInitOrder(
          roomData!!.code, requestModel, DiscountType.ROOM_NIGHT
        )

        if (resource.statusCode == ResultStatus.OK) {
          orderData = resource.data
          // Checkout start is tracked only when availability is cached, with a missing total
          // reported as DEFAULT_VALUE (0).
          availabilityData?.let {
            eventTracker.trackCheckoutStart(
              it.prices.total ?: DEFAULT_VALUE, requestModel.roomNights
            )
          }
          dispatch(ComplexViewAction.OrderInitialized(resource.data as InitOrderDataModel))
        } else {
          dispatch(
            ComplexViewAction.OrderInitFailed(
              resource.errors
            )
          )
        }
      }
    }
  }

  /**
   * Starts an order from the complex page using the codes stored by selectRoom, so
   * selectedRoomCode must be set. One response carries the room, availability and order, and these
   * replace every cached field at once, so the booking and policy dialogs work without a separate
   * room load.
   */
  fun loadComplexOrder() {
    if (userPreferences.getAccessToken().isNullOrEmpty()) {
      waitingForLogin = true
      dispatch(ComplexViewAction.UserNotLoggedIn)
    } else {
      dispatch(ComplexViewAction.OrderInitFromComplexLoading)
      viewModelScope.launch {
        val resource = initOrderFromComplexUseCase.fetchBookingDetails(
          requestModel,
          selectedComplexCode,
          selectedRoomCode!!,
          DiscountType.ROOM_NIGHT,
        )

        if (resource.statusCode == ResultStatus.OK) {
          val data = resource.data as InitOrderFromComplexDomainModel
          roomData = data.room
          complexData = data.room.complex
          availabilityData = data.roomAvailability
          amenities = data.room.amenities
          orderData = data.order

          availabilityData?.let {
            eventTracker.trackCheckoutStart(
              it.prices.total ?: DEFAULT_VALUE, requestModel.roomNights
            )
          }

          // The same OrderInitialized action as the room path, so the UI handles both routes to
          // checkout alike.
          dispatch(ComplexViewAction.OrderInitialized(data.order as InitOrderDataModel))
        } else {
          dispatch(
            ComplexViewAction.OrderInitFromComplexFailed(
              resource.errors
            )
          )
        }
      }
    }
  }

  /**
   * Sealed, so the when in reduce must name every action and needs no else branch.
   */
  sealed class ComplexViewAction : BaseViewAction {
    object ComplexLoading : ComplexViewAction()
    class ComplexLoaded(val complexData: ComplexDomainModel) : ComplexViewAction()

    class ComplexLoadFailed(val errors: List<ApiError>?) : ComplexViewAction()

    object RoomLoading : ComplexViewAction()
    class RoomLoaded(val roomData: RoomDomainModel) : ComplexViewAction()

    class RoomLoadFailed(val errors: List<ApiError>?) : ComplexViewAction()

    object AvailabilityLoading : ComplexViewAction()
    class AvailabilityLoaded(val availData: RoomAvailabilityDataModel) : ComplexViewAction()

    class AvailabilityLoadFailed(val errors: List<ApiError>?) : ComplexViewAction()

    object DateRangeChanged : ComplexViewAction()
    object DeepLinkError : ComplexViewAction()
    object UserNotLoggedIn : ComplexViewAction()

    class OrderInitialized(val order: InitOrderDataModel) : ComplexViewAction()
    class OrderInitFailed(val errors: List<ApiError>?) : ComplexViewAction()
    class OrderInitFromComplexFailed(val errors: List<ApiError>?) : ComplexViewAction()
    object OrderInitLoading : ComplexViewAction()
    object OrderInitFromComplexLoading : ComplexViewAction()

    object Finished : ComplexViewAction()
  }

  /**
   * Holds one-shot flags, each set by a single action in reduce. The data fields hold the payload
   * of the action that produced the state, and the other fields keep their defaults.
   */
  data class ComplexViewState(
    val isRoomSuccess: Boolean = false,
    val isComplexSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isAvailabilityLoading: Boolean = false,
    val isAvailabilityError: Boolean = false,
    val isAvailabilityChange: Boolean = false,
    val isInitOrderSuccess: Boolean = false,
    val isInitOrderError: Boolean = false,
    val isInitOrderFromComplexError: Boolean = false,
    val isInitOrderLoading: Boolean = false,
    val isDeepLinkError: Boolean = false,
    val isDateRangeChanged: Boolean = false,
    val isFinish: Boolean = false,
    val userNotLogin: Boolean = false,
    val dateRange: ArrayList<CalendarDate> = arrayListOf(),
    val roomData: RoomDomainModel? = null,
    val complexData: ComplexDomainModel? = null,
    val availabilityData: RoomAvailabilityDataModel? = null,
    val orderData: InitOrderDataModel? = null,
    val errors: List<ApiError>? = null
  ) : BaseViewState
}

/*
 * Holds the homepage search form for three tabs (hotel, dorm, apartment) and keeps a mutable
 * SearchRequest in step with a FormStateModel as the user switches tabs or picks a destination or
 * dates. It turns them into a deep link, a catalog navigation or dialogs. Saved searches from
 * SearchPrefs seed both at construction, and destination picks are written back for the active
 * tab. formState changes only through newStateModel, which dispatches StateUpdated when the model
 * really changes, while date changes dispatch DatesChanged. reduce builds each ViewState anew from
 * the action and the current selectedDays.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.homepage.data.model.BannerType
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchFragment
import com.calnolor.app.feature.homepage.analytics.HomepageAnalyticsTracker
import com.calnolor.app.feature.homepage.domain.HomepageDomainModel
import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import com.calnolor.app.feature.homepage.presentation.homepage.formstate.FormStateModel
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.PropertyType
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.presentation.url.UrlResolver
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * Acts as the callback for both the destination search and the date picker it creates, so
 * onDestinationSelected and onDatesSelected are entered from those dialogs.
 */
class HomepageViewModel(
    args: HomepageFragmentArgs,
    private val cachePreferences: SearchPrefs,
    private val configPreferences: ConfigPrefs,
    internal val userPreferences: UserPreferences,
    internal val homepageUseCase: GetHomepageUseCase,
    private val eventTracker: HomepageAnalyticsTracker
) :
    BaseViewModel<HomepageViewModel.ViewState, HomepageViewModel.ViewAction>(ViewState()),
    DestinationSearchFragment.Callback, DatePickerDialog.DatePickerCallback {

    /**
     * reduce builds a fresh instance for each action, so only the fields that action sets differ
     * from these defaults.
     */
    data class ViewState(
        val dateRange: ArrayList<CalendarDate> = arrayListOf(),
        val homepageData: HomepageDomainModel? = null,
        val formState: FormStateModel = FormStateModel(),
        val isSuccess: Boolean = false,
        val isFailure: Boolean = false,
        val isLoading: Boolean = false,
        val isFormChanged: Boolean = false,
        val isDateRangeChanged: Boolean = false,
        val errors: List<ApiError>? = null
    ) : BaseViewState

    /**
     * Last form model accepted by newStateModel; the tab methods copy from it and read its per-tab
     * fields into searchRequest.
     */
    private var formState = FormStateModel()

    /**
     * An equal model is ignored. Otherwise formState is replaced before StateUpdated is
     * dispatched, so reduce and any reader see the new model.
     */
    private var newStateModel by Delegates.observable(FormStateModel()) { _, _, new ->
        if (formState != new) {
            formState = new
            dispatch(ViewAction.StateUpdated(formState))
        }
    }

    /**
     * Mutable search built up across calls; the build methods read it, and searchRequest_ hands
     * out this same instance.
     */
    private var searchRequest = SearchRequest()
    /**
     * Both ends of the stay are included: picking the 10th to the 12th gives three entries,
     * checkIn the first, checkOut the last, and roomNights 3 - 1 = 2.
     */
    private var selectedDays: ArrayList<CalendarDate> = arrayListOf()
    /**
     * While this is null, buildInfoDialog returns null.
     */
    internal var deepLink: String? = null

    init {
        // Restores the hotel search into searchRequest and every tab's saved destination into the
        // form; with no saved search both keep their defaults.
        if (cachePreferences.hasSavedSearch()) {

            searchRequest.destinationName = cachePreferences.hotelDestinationName
            searchRequest.destinationSlug = cachePreferences.hotelDestinationSlug
            searchRequest.destinationType = cachePreferences.hotelDestinationType
            // A saved complex slug or type becomes a one-item list, and a missing one becomes an
            // empty list.
            searchRequest.complexesSlugs = cachePreferences.hotelComplexSlug?.let { mutableListOf(it) } ?: arrayListOf()
            searchRequest.complexFilters = cachePreferences.hotelComplexType?.let { mutableListOf(it) } ?: arrayListOf()
            searchRequest.checkIn = cachePreferences.checkInDate
            searchRequest.checkOut = cachePreferences.checkOutDate

            // Dates are restored only as a pair; if either is missing, selectedDays stays empty
            // and roomNights is not set.
            if (searchRequest.checkIn != null && searchRequest.checkOut != null) {
                selectedDays = CalendarDate.rangeBetween(searchRequest.checkIn, searchRequest.checkOut)
                searchRequest.roomNights = selectedDays.size - 1
            }

            // formState is still the default here, so this copy changes only the dorm gender and
            // the per-tab destination fields.
            newStateModel = formState.copy(
                forBoys = cachePreferences.isDormForBoys,
                dormDestinationName = cachePreferences.dormDestinationName,
                dormDestinationSlug = cachePreferences.dormDestinationSlug,
                dormDestinationType = cachePreferences.dormDestinationType,
                dormComplexSlug = cachePreferences.dormComplexSlug,
                hotelDestinationName = cachePreferences.hotelDestinationName,
                hotelDestinationSlug = cachePreferences.hotelDestinationSlug,
                hotelDestinationType = cachePreferences.hotelDestinationType,
                hotelComplexSlug = cachePreferences.hotelComplexSlug,
                hotelComplexType = cachePreferences.hotelComplexType,
                apartmentDestinationName = cachePreferences.apartmentDestinationName,
                apartmentDestinationSlug = cachePreferences.apartmentDestinationSlug,
                apartmentDestinationType = cachePreferences.apartmentDestinationType,
                apartmentComplexSlug = cachePreferences.apartmentComplexSlug
            )
        }

        // If the user was in the Rental tab, restore it
        if (args.activeTab == "rental") {
            // Runs after the saved-search restore, so the apartment fields it copies into
            // searchRequest are the restored ones, and they replace the hotel values set above.
            restoreFormFromState()
        }
    }

    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        class HomepageLoaded(val homepageData: HomepageDomainModel) : ViewAction()
        class StateUpdated(val state: FormStateModel) : ViewAction()
        class ErrorsReceived(val errors: List<ApiError>?) : ViewAction()
        object DatesChanged : ViewAction()
    }

    /**
     * Each branch starts from ViewState defaults. DatesChanged and StateUpdated carry selectedDays
     * but leave homepageData null, and HomepageLoaded and ErrorsReceived carry a new
     * FormStateModel.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.DatesChanged -> viewAction.run {
                ViewState(
                    dateRange = selectedDays,
                    isDateRangeChanged = true
                )
            }

            is ViewAction.StateUpdated -> viewAction.run {
                ViewState(
                    formState = state,
                    dateRange = selectedDays,
                    isFormChanged = true
                )
            }

            is ViewAction.HomepageLoaded -> viewAction.run {
                ViewState(
                    homepageData = homepageData,
                    isSuccess = true
                )
            }
            is ViewAction.ErrorsReceived -> viewAction.run {
                ViewState(isFailure = true, errors = errors)
            }
            is ViewAction.Loading -> viewAction.run { ViewState(isLoading = true) }
        }
    }

    override fun onReset() {
        // The loading state is dispatched before the coroutine starts, so the view shows loading
        // first.
        dispatch(ViewAction.Loading)

        // Launched in viewModelScope, so the work is cancelled along with this ViewModel.
        viewModelScope.launch {
            loadClubPoints()
        }
    }

    override fun onDatesSelected(dates: ArrayList<CalendarDate>) {
        // dates must be non-empty, since first() and last() throw on an empty list; roomNights
        // counts nights, one fewer than the days listed.
        selectedDays = dates
        searchRequest.checkIn = selectedDays.first()
        searchRequest.checkOut = selectedDays.last()
        searchRequest.roomNights = selectedDays.size - 1
        dispatch(ViewAction.DatesChanged)
    }

    override fun onDestinationSelected(destination: DestinationDataModel, isCity: Boolean) {
        // Only COMPLEX destinations add their complexSlug; any other type clears the complex list.
        searchRequest.destinationSlug = destination.citySlug
        searchRequest.complexesSlugs = if (destination.getType() == DestinationDataModel.DestinationType.COMPLEX) {
            destination.complexSlug?.let { mutableListOf(it) } ?: arrayListOf()
        } else {
            arrayListOf()
        }
        // On the dorm tab a city pick filters by the current gender. Any other pick uses the
        // destination's own complexType, or no filter when it has none.
        searchRequest.complexFilters = if (formState.isDormSelected && isCity) {
            mutableListOf(if (formState.forBoys) PropertyType.BOYS_DORM.type else PropertyType.GIRLS_DORM.type)
        } else {
            destination.complexType?.let { mutableListOf(it) } ?: arrayListOf()
        }
        searchRequest.destinationName = destination.title
        searchRequest.destinationType = destination.getType().type

        // Dorm is checked before apartment, and the hotel branch takes every other case, so
        // exactly one tab's fields and saved search are updated.
        val newState = if (formState.isDormSelected) {
            // A city keeps the current gender, while a specific dorm sets it from the dorm itself;
            // for example, a girls' dorm gives forBoys = false.
            val newForBoys = if (isCity) formState.forBoys else !destination.isGirlsDorm()
            cachePreferences.saveDormSearch(
                destination.citySlug,
                destination.title,
                destination.getType().type,
                destination.complexSlug,
                newForBoys
            )
            formState.copy(
                forBoys = newForBoys,
                dormDestinationName = destination.title,
                dormDestinationSlug = destination.citySlug,
                dormDestinationType = destination.getType().type,
                dormComplexSlug = destination.complexSlug
            )
        } else if (formState.isApartmentSelected) {
            cachePreferences.saveApartmentSearch(destination.citySlug, destination.title, destination.getType().type, destination.complexSlug)
            formState.copy(
                apartmentDestinationName = destination.title,
                apartmentDestinationSlug = destination.citySlug,
                apartmentDestinationType = destination.getType().type,
                apartmentComplexSlug = destination.complexSlug
            )
        } else {
            cachePreferences.saveHotelSearch(destination.citySlug, destination.title, destination.getType().type, destination.complexSlug, destination.complexType)
            formState.copy(
                hotelDestinationName = destination.title,
                hotelDestinationSlug = destination.citySlug,
                hotelDestinationType = destination.getType().type,
                hotelComplexSlug = destination.complexSlug,
                hotelComplexType = destination.complexType
            )
        }
        // Assigned once after the branches, so at most one StateUpdated is dispatched per pick.
        newStateModel = newState
    }

    /**
     * Switches the form to the hotel tab: searchRequest takes the hotel destination last picked,
     * and monthly dorm mode is turned off.
     */
    fun markFormChanged() {
        searchRequest.complexFilters = arrayListOf()
        searchRequest.destinationName = formState.hotelDestinationName
        searchRequest.destinationSlug = formState.hotelDestinationSlug
        searchRequest.destinationType = formState.hotelDestinationType
        searchRequest.complexesSlugs = formState.hotelComplexSlug?.let { mutableListOf(it) } ?: arrayListOf()
        searchRequest.complexFilters = formState.hotelComplexType?.let { mutableListOf(it) } ?: arrayListOf()

        // An image set to GONE stays GONE. Otherwise the hotel image is shown and the dorm image
        // is hidden but keeps its space in the layout.
        newStateModel = formState.copy(
            isHotelSelected = true,
            isDormSelected = false,
            isApartmentSelected = false,
            isMonthlyDorm = false,
            hotelImageVisibility = if (formState.hotelImageVisibility == View.GONE) View.GONE else View.VISIBLE,
            dormImageVisibility = if (formState.dormImageVisibility == View.GONE) View.GONE else View.INVISIBLE
        )
    }

    /**
     * The dorm tab: the search takes the dorm destination last picked and the dorm gender filter.
     */
    fun selectDormTab() {
        searchRequest.destinationName = formState.dormDestinationName
        searchRequest.destinationSlug = formState.dormDestinationSlug
        searchRequest.destinationType = formState.dormDestinationType
        searchRequest.complexesSlugs = formState.dormComplexSlug?.let { mutableListOf(it) } ?: arrayListOf()
        // The gender filter replaces any other complex filters, so only that dorm type is
        // searched.
        searchRequest.complexFilters = mutableListOf(if (formState.forBoys) PropertyType.BOYS_DORM.type else PropertyType.GIRLS_DORM.type)

        // isMonthlyDorm is left as it was, whereas the hotel and apartment switches set it to
        // false.
        newStateModel = formState.copy(
            isHotelSelected = false,
            isDormSelected = true,
            isApartmentSelected = false,
            hotelImageVisibility = if (formState.hotelImageVisibility == View.GONE) View.GONE else View.INVISIBLE,
            dormImageVisibility = if (formState.dormImageVisibility == View.GONE) View.GONE else View.VISIBLE
        )
    }

    /**
     * With no dates picked, both bounds are null. The monthly flag comes from the form, and the
     * result returns through onDatesSelected.
     */
    fun openDatePicker(): DialogFragment {
        return DatePickerDialog.newInstance(
            selectedDays.firstOrNull(),
            selectedDays.lastOrNull(),
            false,
            formState.isMonthlyDorm,
            this
        )
    }

    /**
     * The fragment reports back to onDestinationSelected on this ViewModel and is told whether the
     * dorm tab is active.
     */
    fun openGuestDialog() =
        DestinationSearchFragment().apply { initialize(this@HomepageViewModel, formState.isDormSelected, false) }

    /**
     * Saves dates and tracks a COMPLEX search before building the link. Missing parts fall back to
     * defaults: an empty slug, type "hotel" when no complex filter is set, and the configured
     * default dates when checkIn or checkOut is null.
     */
    fun buildDeepLink(): String {
        saveDatesToPreferences()
        eventTracker.trackSearch(
            DestinationDataModel.DestinationType.COMPLEX,
            formState.isDormSelected,
            formState.isApartmentSelected
        )
        val slug = searchRequest.destinationSlug ?: ""
        val type = searchRequest.complexFilters.firstOrNull() ?: "hotel"
        val complex = searchRequest.complexesSlugs.firstOrNull()
        val checkin = searchRequest.checkIn?.toGrgString() ?: defaultCheckIn
        val checkout = searchRequest.checkOut?.toGrgString() ?: defaultCheckOut

        return String.format(
            "calnolor://open/complex/%s/%s/%s?room_code=%s&guests=%d&checkin=%s&checkout=%s",
            slug, type, complex, -1, searchRequest.guests, checkin, checkout
        )
    }

    /**
     * Ignores the current search: guests and dates always come from the configured defaults, and
     * null arguments become empty text. A null roomType is tracked as a complex visit, any other
     * value as a room visit.
     */
    fun buildComplexUrl(complexSlug: String?, propertySlug: String?, photoType: String?, roomType: String?): String {
        saveDatesToPreferences()
        if (roomType == null) {
            eventTracker.trackComplexVisit(HomepageAnalyticsTracker.TrackingSource.SHOW_CASE)
        } else {
            eventTracker.trackRoomVisit(HomepageAnalyticsTracker.TrackingSource.SHOW_CASE)
        }
        return String.format(
            "calnolor://open/complex/%s/%s/%s?room_code=%s&guests=%d&checkin=%s&checkout=%s",
            complexSlug ?: "", propertySlug ?: "", photoType ?: "", roomType ?: "",
            defaultGuests, defaultCheckIn, defaultCheckOut
        )
    }

    // Expose ViewModel state out to fragment or activity
    val formStateValue: FormStateModel get() = formState

    /**
     * Read live from searchRequest, so a value passed to setGuests shows here at once.
     */
    val guests get() = searchRequest.guests

    /**
     * Returns the same instance as the internal search, so changes made through it change what
     * this ViewModel builds from.
     */
    val searchRequest_: SearchRequest get() = searchRequest

    /**
     * Also a live reference; onDatesSelected and clearSearch replace the list rather than change
     * it in place.
     */
    val selectedDays_: ArrayList<CalendarDate> get() = selectedDays

    /**
     * Missing config values give an empty string for the dates and 1 for guests.
     */
    val defaultCheckIn: String get() = configPreferences.getString("DEFAULT_CHECK_IN") ?: ""
    val defaultCheckOut: String get() = configPreferences.getString("DEFAULT_CHECK_OUT") ?: ""
    val defaultGuests: Int get() = configPreferences.prefs.getInt("DEFAULT_GUEST", 1)

    /**
     * Monthly searches on the dorm tab never save dates. Other searches save only when
     * isSearchable() is true, and only then are checkIn and checkOut asserted non-null.
     */
    private fun saveDatesToPreferences() {
        if ((formState.isDormSelected && formState.isMonthlyDorm).not()) {
            if (searchRequest.isSearchable()) {
                cachePreferences.saveCheckIn(searchRequest.checkIn!!)
                cachePreferences.saveCheckOut(searchRequest.checkOut!!)
            }
        }
    }

    /**
     * Returns null until the homepage load has brought the club token (only for a logged-in user).
     */
    fun buildInfoDialog(context: Context): WebDialogFragment? {
        // A null deepLink returns early; otherwise the dialog gets the resolved entry URL together
        // with deepLink.
        val deepLinkReceived = deepLink ?: return null
        val entryUrl = UrlResolver.resolve(context, UrlResolver.UrlType.ENTRY)
        return WebDialogFragment().apply { setDialogData("", entryUrl, deepLinkReceived) }
    }

    fun setGuests(guests: Int) {
        // Stored only in searchRequest. buildCityNavDirections sends 1 guest for dorm searches
        // whatever is set here, and buildComplexUrl uses the configured default.
        searchRequest.guests = guests
    }

    /**
     * checkIn, checkOut, destinationSlug and destinationName must all be set, or the non-null
     * assertions throw NullPointerException; the dates are saved and a CITY search is tracked
     * before that point.
     */
    fun buildCityNavDirections(): NavDirections {
        saveDatesToPreferences()
        eventTracker.trackSearch(
            DestinationDataModel.DestinationType.CITY,
            formState.isDormSelected,
            formState.isApartmentSelected
        )
        // The complex filters are passed both whole and as their first entry, which is null when
        // the list is empty.
        return ActionHomepageToCatalogDirections(
            searchRequest.checkIn!!.toGrgString(),
            searchRequest.checkOut!!.toGrgString(),
            searchRequest.destinationSlug!!,
            searchRequest.destinationName!!,
            if (formState.isDormSelected) 1 else searchRequest.guests,
            searchRequest.complexFilters.toTypedArray(),
            searchRequest.complexFilters.firstOrNull(),
            formState.isHotelSelected,
            formState.isApartmentSelected,
            formState.isDormSelected,
            formState.isMonthlyDorm
        )
    }

    /**
     * Switches the form to the apartment tab. complexFilters is cleared.
     */
    fun restoreFormFromState() {
        searchRequest.destinationName = formState.apartmentDestinationName
        searchRequest.destinationType = formState.apartmentDestinationType
        searchRequest.destinationSlug = formState.apartmentDestinationSlug
        searchRequest.complexesSlugs = formState.apartmentComplexSlug?.let { mutableListOf(it) } ?: arrayListOf()
        searchRequest.complexFilters = arrayListOf()

        // Image visibilities are left unchanged here, whereas the hotel and dorm switches adjust
        // them.
        newStateModel = formState.copy(
            isHotelSelected = false,
            isDormSelected = false,
            isApartmentSelected = true,
            isMonthlyDorm = false
        )
    }

    /**
     * Sets only the gender filter and the form flag; the saved dorm search in cachePreferences is
     * not touched.
     */
    fun selectGirlsDorm() {
        searchRequest.complexFilters = mutableListOf(PropertyType.GIRLS_DORM.type)
        newStateModel = formState.copy(forBoys = false)
    }

    /**
     * Like selectGirlsDorm, it replaces any complex filter already in searchRequest with the
     * single dorm type.
     */
    fun selectBoysDorm() {
        searchRequest.complexFilters = mutableListOf(PropertyType.BOYS_DORM.type)
        newStateModel = formState.copy(forBoys = true)
    }

    fun clearSelection() {
        // Only turns monthly mode off; dates cleared by clearSearch stay cleared.
        newStateModel = formState.copy(isMonthlyDorm = false)
    }

    /**
     * Clears the dates and turns monthly dorm mode on. DatesChanged is dispatched first, so the
     * empty range reaches the view before StateUpdated; if isMonthlyDorm was already true, no
     * StateUpdated follows.
     */
    fun clearSearch() {
        searchRequest.checkIn = null
        searchRequest.checkOut = null
        selectedDays = arrayListOf()
        dispatch(ViewAction.DatesChanged)
        newStateModel = formState.copy(isMonthlyDorm = true)
    }

    fun onBannerClicked(bannerType: BannerType) {
        // Only reports to analytics; no state changes.
        eventTracker.trackBannerInteraction(bannerType.type)
    }

    fun onCityClicked(city: CityDataModel) {
        // Only reports the city name to analytics; no state changes.
        eventTracker.trackCityInteraction(city.name)
    }
}

/*
 * Drives a search result screen for hotels, dorms and monthly apartments. The constructor turns
 * navigation arguments into a SearchRequest, date lists and SORT and FILTER options, and can jump
 * straight to one complex. The sort dialog, filters dialog and destination search report back
 * through the three callback interfaces. Each callback edits searchParams, syncs the matching
 * option, resets paging and calls reset. onReset then shows the normal state, reports a deep-link
 * error, or dispatches a loading action and starts a background fetch that receives this view
 * model. Every ViewAction is reduced to a fresh ViewState that carries only that action's data.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.domain.CatalogueItem
import com.calnolor.app.feature.complexes.domain.FiltersDomainModel
import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import com.calnolor.app.feature.complexes.usecase.Importer
import com.calnolor.app.feature.complexes.presentation.searchresult.filter.FiltersDialog
import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.DialogOption
import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.FilterChip
import com.calnolor.app.feature.complexes.presentation.searchresult.sort.SortDialog
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchFragment
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.PropertyType
import com.calnolor.app.library.base.enums.SortOrder
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.DateUtils
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * getSortDialog and getFiltersDialog pass this instance to their dialogs as the callback, so the
 * dialogs' results return through onSortSelected and onFiltersApplied.
 */
class SearchResultViewModel(
    private val args: SearchResultFragmentArgs,
    internal val searchDestinationUseCase: GetCitiesUseCase,
    internal val searchResultUseCase: Importer,
    internal val apartmentSearchResultUseCase: ComplexPageUseCase,
    internal val configPreferences: ConfigPrefs,
    private val eventTracker: ComplexAnalytics,
) : BaseViewModel<SearchResultViewModel.ViewState, SearchResultViewModel.ViewAction>(ViewState()),
    SortDialog.SortCallback,
    FiltersDialog.FiltersCallback,
    DestinationSearchFragment.Callback {

    companion object {
        const val DEFAULT_PAGE_OFFSET = 0

    }

    /**
     * Price bounds from the last onFiltersApplied. Until that call they span 0 to Long.MAX_VALUE,
     * and removeFilterChip passes them to applyFilter.
     */
    private var minPrice: Long = 0
    private var maxPrice: Long = Long.MAX_VALUE
    internal var complexes: MutableList<CatalogueItem>? = null//Catalogue lst or search lst
    /**
     * Set back to DEFAULT_PAGE_OFFSET in applyFilterOptions, which runs on every filter, sort or
     * chip change.
     */
    internal var pageOffset = 0
    /**
     * While true, onReset dispatches Normal instead of loading. Filter, sort, chip and city
     * changes set it back to false.
     */
    internal var normalShown = false
    var pendingPosition: Int? = null
        internal set
    /**
     * Reset to 0 by applyFilterOptions.
     */
    var scrollPosition: Int = 0
        internal set

    /**
     * On page 1, onReset dispatches LoadingNew; on any other page it dispatches LoadingMore.
     * Filter, sort, chip and city changes return it to 1.
     */
    internal var page = 1
    /**
     * Set when the constructor dispatches NavigateToComplex. The next onReset for a hotel, dorm or
     * apartment search clears it instead of starting a load.
     */
    private var skipNextLoad = false
    /**
     * Date lists for nightly and monthly stays. When either list holds fewer than two dates,
     * loadDates replaces it with a one-day or thirty-day range from check-in.
     */
    private var hotelDates = ArrayList<CalendarDate>()
    private var apartmentDates = ArrayList<CalendarDate>()
    /**
     * Keyed by "SORT" and "FILTER". applyFilterOptions changes these entries in place by matching
     * their tags; it never replaces them.
     */
    private var filterItems = mutableMapOf<String, DialogOption>()
    private var filterChips = mutableListOf<FilterChip>()
    internal var searchParams: SearchRequest = SearchRequest()

    /**
     * Both properties are read from complexFilters on every access, so they follow the latest
     * filter or destination change.
     */
    private val isDorm get() = isBoysDorm || searchParams.complexFilters.contains(PropertyType.GIRLS_DORM.type)
    private val isBoysDorm get() = searchParams.complexFilters.contains(PropertyType.BOYS_DORM.type)

    init {
        //fetch the date
        var checkInDate: CalendarDate?
        var checkOutDate: CalendarDate?
        val cal = Calendar.getInstance()
        // A positive dateOffset overrides args.checkIn, and positive nights override
        // args.checkOut. With neither, check-out is check-in plus one day. Example: dateOffset 3
        // and nights 2 give check-in today+3 and check-out today+5.
        if (args.dateOffset > 0) {
            cal.add(Calendar.DAY_OF_YEAR, args.dateOffset)
            checkInDate = CalendarDate(cal.timeInMillis)
            if (args.nights > 0) {
                cal.add(Calendar.DAY_OF_YEAR, args.nights)
                checkOutDate = CalendarDate(cal.timeInMillis)
            } else {
                checkOutDate =
                    args.checkOut?.let { CalendarDate.parse(it) }
                if (checkOutDate == null) {
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                    checkOutDate = CalendarDate(cal.timeInMillis)
                }
            }
        } else {
            // The today() fallback makes checkInDate non-null here. cal is moved to check-in so
            // that nights and the one-day default count from it.
            checkInDate =
                args.checkIn?.let { CalendarDate.parse(it) } ?: CalendarDate.today()
            cal.timeInMillis = checkInDate!!.time
            if (args.nights > 0) {
                cal.add(Calendar.DAY_OF_YEAR, args.nights)
                checkOutDate = CalendarDate(cal.timeInMillis)
            } else {
                checkOutDate =
                    args.checkOut?.let { CalendarDate.parse(it) }
                if (checkOutDate == null) {
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                    checkOutDate = CalendarDate(cal.timeInMillis)
                }
            }
        }
        val dates = listOf(checkInDate.toGrgString(), checkOutDate.toGrgString())
        val checkIn = dates[0]
        val checkOut = dates[1]
        // Monthly searches ignore the requested checkout and always end thirty days after
        // check-in. A check-in that is missing or already past is replaced with today.
        searchParams = if (args.monthly) {
            // An empty check-in string counts as invalid and is not parsed.
            val isCheckInValid = if (checkIn.isNullOrEmpty()) false else {
                val time = CalendarDate.parse(checkIn).time
                val today = CalendarDate.today().time
                time >= today
            }
            val monthStart = if (isCheckInValid) CalendarDate.parse(checkIn) else CalendarDate.today()
            // The checkout is built on a new CalendarDate, so addDays(30) leaves monthStart itself
            // unchanged.
            SearchRequest(
                checkIn = monthStart,
                checkOut = CalendarDate(monthStart.time).apply { addDays(30) },
                guests = args.guests,
            )
        } else {
            // Outside monthly mode, a range rejected by DateUtils.isValidRange falls back to a
            // today–tomorrow stay.
            if (DateUtils.isValidRange(checkIn, checkOut)) {
                SearchRequest(
                    checkIn = CalendarDate.parse(checkIn),
                    checkOut = CalendarDate.parse(checkOut),
                    guests = args.guests,
                )
            } else {
                SearchRequest(
                    checkIn = CalendarDate.today(),
                    checkOut = CalendarDate.tomorrow(),
                    guests = args.guests,
                )
            }
        }
        // monthly is set after construction because none of the SearchRequest calls above pass it.
        searchParams.monthly = args.monthly
        // loadDates fills the date lists. roomNights is then set from the final dates, as one less
        // than the number of dates rangeBetween returns.
        loadDates(searchParams.checkIn!!, searchParams.checkOut!!, args.monthly)
        searchParams.roomNights =
            CalendarDate.rangeBetween(searchParams.checkIn!!, searchParams.checkOut!!).size - 1

        args.destinationName.let {
            searchParams.destinationSlug = args.destinationSlug
            searchParams.destinationName = it
            // With no name in the args, the city name is looked up in the background and the view
            // is told through CityChanged.
            if (it.isNullOrEmpty()) viewModelScope.launch { CityNameLoader(this@SearchResultViewModel).load() }
        }
        searchParams.guests = args.guests
        searchParams.monthly = args.monthly
        searchParams.minPrice = args.minPrice?.toLong()
        searchParams.maxPrice = args.maxPrice?.toLong()
        // Type arguments apply only while complexFilters is still empty, and a single complexType
        // wins over the comma list complexTypes. A "type/slug" value also records the slug, which
        // makes the constructor navigate to that complex. Example: "hotel/x" gives filters
        // ["hotel"] and slugs ["x"].
        if (searchParams.complexFilters.isNullOrEmpty()) {
            if (args.complexType.isNullOrEmpty().not()) {
                if (args.complexType!!.contains("/")) {
                    args.complexType!!.split("/").let {
                        searchParams.complexFilters = mutableListOf(it[0])
                        searchParams.complexesSlugs = mutableListOf(it[1])
                    }
                } else {
                    searchParams.complexFilters = mutableListOf(args.complexType!!)
                }
            }else if (args.complexTypes.isNullOrEmpty().not()) {
                searchParams.complexFilters = args.complexTypes!!.split(",").toMutableList()
            }
        }
        // Badges, tags, beds and facilities arrive as comma-separated lists; tags are stored as
        // offers.
        if (args.badges.isNullOrEmpty().not()) {
            searchParams.badges = args.badges!!.split(",").toMutableList()
        }
        if (args.tags.isNullOrEmpty().not()) searchParams.offers = args.tags!!.split(",").toMutableList()

        if (args.beds.isNullOrEmpty().not()) {
            searchParams.beds = args.beds!!.split(",").toMutableList()
        }
        if (args.facilities.isNullOrEmpty().not()) {
            searchParams.facilities = args.facilities!!.split(",").toMutableList()
        }

        // args.sort matches either a SortOrder value or its lower-cased name, such as "price_asc".
        // An empty or unmatched value gives PRICE_ASC.
        searchParams.sort = if (args.sort.isNullOrEmpty()) SortOrder.PRICE_ASC
        else {
            SortOrder.values().firstOrNull { sortOrder ->
                sortOrder.value == args.sort || sortOrder.name.lowercase(Locale.getDefault()) == args.sort
            } ?: SortOrder.PRICE_ASC
        }

        // A dorm search starts with FILTER disabled and a count of zero. A search counts as dorm
        // when args.isDorm is set or the first complex filter is a boys or girls dorm type.
        // Otherwise the count is the number of complex filters. SORT is enabled whenever the order
        // differs from PRICE_ASC.
        filterItems = if (!args.isDorm && searchParams.complexFilters.firstOrNull()
                .let { it != PropertyType.BOYS_DORM.type && it != PropertyType.GIRLS_DORM.type }) {
            mutableMapOf(
                "SORT" to DialogOption.SortOption(
                    sortType = searchParams.sort,
                    isEnabled = searchParams.sort != SortOrder.PRICE_ASC,
                    getDialog = ::getSortDialog,
                ),
                "FILTER" to DialogOption.FilterOption(
                    filterTypeCount = searchParams.complexFilters.size,
                    isEnabled = searchParams.complexFilters.isNotEmpty(),
                    getDialog = ::getFiltersDialog,
                ),
            )
        } else {
            mutableMapOf(
                "SORT" to DialogOption.SortOption(
                    sortType = searchParams.sort,
                    isEnabled = searchParams.sort != SortOrder.PRICE_ASC,
                    getDialog = ::getSortDialog,
                ),
                "FILTER" to DialogOption.FilterOption(
                    filterTypeCount = 0,
                    isEnabled = false,
                    getDialog = ::getFiltersDialog,
                ),
            )
        }
        // A complex slug with a room code opens that complex at once, and a complex slug without
        // one is a deep-link error. Otherwise a slug taken from a "type/slug" complexType opens
        // the first slug. skipNextLoad keeps the following onReset from loading a list behind the
        // navigation.
        if (args.complexSlug.isNullOrEmpty().not()) {
            if (args.roomCode.isNullOrEmpty().not()) {
                skipNextLoad = true
                dispatch(ViewAction.NavigateToComplex(args.complexSlug!!, args.roomCode))
            } else {
                dispatch(ViewAction.DeepLinkError)
            }
        } else if (searchParams.complexesSlugs.isNullOrEmpty().not()) {
            skipNextLoad = true
            dispatch(ViewAction.NavigateToComplex(searchParams.complexesSlugs!!.first(), args.roomCode))
        }
    }

    /**
     * Only the current mode's list is rebuilt from the passed range; the other keeps its earlier
     * value. Either list with fewer than two dates is refilled from check-in: plus one day for
     * hotels, plus thirty for apartments. roomNights follows the passed range, not these defaults.
     */
    private fun loadDates(checkIn: CalendarDate, checkOut: CalendarDate, isMonthly: Boolean) {
        if (isMonthly) {
            apartmentDates = CalendarDate.rangeBetween(checkIn, checkOut)
        } else {
            hotelDates = CalendarDate.rangeBetween(checkIn, checkOut)
        }
        searchParams.roomNights = CalendarDate.rangeBetween(checkIn, checkOut).size - 1


        if (this.hotelDates.size < 2) {
            val maxDate = CalendarDate(checkIn.time).apply { addDays(1) }
            hotelDates = CalendarDate.rangeBetween(checkIn, maxDate)
        }
        if (this.apartmentDates.size < 2) {
            val maxDate = CalendarDate(checkIn.time).apply { addDays(30) }
            apartmentDates = CalendarDate.rangeBetween(checkIn, maxDate)
        }
    }

    /**
     * Only options whose tag matches an existing filterItems entry have an effect. Their label and
     * enabled flag are copied onto that entry, which stays in the map. Paging, normalShown and
     * scroll position then go back to the start before FiltersChanged carries the current chips
     * and reset is called.
     */
    private fun applyFilterOptions(options: Map<String, DialogOption>) {
        options.entries.forEach { (_, option) ->
            filterItems.values.firstOrNull {
                it.getTag() == option.getTag()
            }?.apply {
                setLabel(option.getLabel())
                setEnabled(option.isEnabled())
            }
        }
        page = 1
        normalShown = false
        pageOffset = DEFAULT_PAGE_OFFSET
        scrollPosition = 0
        dispatch(ViewAction.FiltersChanged(filterChips))
        reset()
    }

    // True when the date lies at least maxDays days after today.
    internal fun isDateBeyondDays(date: CalendarDate, maxDays: Int): Boolean {
        // Zero or negative maxDays always gives false. Otherwise the date is compared with today
        // plus maxDays by year, then month, then day, so time of day plays no part. Example: with
        // maxDays 30, the limit day itself already counts as beyond.
        if (maxDays > 0) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, maxDays)
            val limit = CalendarDate(cal.timeInMillis)
            return if (date.year == limit.year) {
                if (date.month == limit.month) date.day >= limit.day else date.month > limit.month
            } else {
                date.year > limit.year
            }
        }
        return false
    }

    /**
     * The dialog is built from a snapshot of searchParams. The property type is APARTMENT only
     * when args.isApartment is set, otherwise HOTEL. This view model receives the result through
     * onFiltersApplied.
     */
    internal fun getFiltersDialog(): DialogFragment = FiltersDialog().apply {
        setup(
            FiltersDomainModel(
                isDorm = isDorm,
                destinationSlug = searchParams.destinationSlug,
                destinationName = searchParams.destinationName,
                destinationType = searchParams.destinationType,
                checkIn = searchParams.checkIn,
                checkOut = searchParams.checkOut,
                guests = searchParams.guests,
                isForBoys = isBoysDorm,
                isMonthly = searchParams.monthly,
                minPrice = searchParams.minPrice,
                maxPrice = searchParams.maxPrice,
                badges = searchParams.badges,
                tags = searchParams.offers,
                beds = searchParams.beds,
                complexTypes = searchParams.complexFilters,
                facilities = searchParams.facilities,
            ),
            if (args.isApartment) PropertyType.APARTMENT else PropertyType.HOTEL,
            this@SearchResultViewModel,
        )
    }

    /**
     * The dialog opens on the current sort and reports the choice to onSortSelected.
     */
    internal fun getSortDialog(): DialogFragment = SortDialog().apply {
        configure(searchParams.sort, this@SearchResultViewModel)
    }

    fun getCityName(): String = searchParams.destinationName ?: ""

    fun getFilterItems(): Map<String, DialogOption> = filterItems

    fun getFilterChips() = filterChips

    /**
     * Records a catalog visit before returning. destinationSlug, checkIn and checkOut must be set,
     * or the non-null assertions throw.
     */
    fun toApartmentDirections(apartmentId: String): NavDirections {
        eventTracker.trackApartmentVisit(ComplexAnalytics.VisitSource.CATALOG)
        return SearchResultFragmentDirections.actionCatalogToApartment(
            searchParams.destinationSlug!!,
            searchParams.checkIn!!.toGrgString(),
            searchParams.checkOut!!.toGrgString(),
            apartmentId,
            searchParams.guests,
            false,
        )
    }

    /**
     * Needs the same non-null fields as toApartmentDirections. The room visit is tracked first,
     * then monthly and the optional sku are passed through.
     */
    fun toComplexDirections(complexType: String, complexSlug: String, sku: String?): NavDirections {
        eventTracker.trackRoomVisit(ComplexAnalytics.VisitSource.CATALOG)
        return SearchResultFragmentDirections.actionSearchResultToComplex(
            searchParams.destinationSlug!!,
            complexType,
            complexSlug,
            searchParams.checkIn!!.toGrgString(),
            searchParams.checkOut!!.toGrgString(),
            searchParams.monthly,
            sku,
            searchParams.guests,
            false,
        )
    }

    /**
     * searchParams is updated for chipKey using the stored price bounds, and the chip with that
     * key is removed from filterChips if present. FILTER is then marked enabled, and
     * applyFilterOptions resets paging and calls reset.
     */
    fun removeFilterChip(chipKey: String) {
        searchParams.applyFilter(chipKey, minPrice, maxPrice)
        filterChips.remove(filterChips.find { chip -> chip.key == chipKey })
        applyFilterOptions(
            mapOf(
                "FILTER" to DialogOption.FilterOption(
                    filterTypeCount = 0,
                    isEnabled = true,
                    getDialog = ::getFiltersDialog,
                ),
            )
        )
        eventTracker.trackFiltersCleared()
    }

    /**
     * Check-in and check-out come from the first and last dates loadDates built for the chosen
     * mode, not straight from filters. A picked range with fewer than two dates therefore becomes
     * check-in plus one day, or plus thirty days when monthly. Both dates in filters must be
     * non-null.
     */
    override fun onFiltersApplied(
        filters: FiltersDomainModel,
        filterChips: List<FilterChip>,
        prices: Pair<Long, Long>,
    ) {
        searchParams.destinationSlug = filters.destinationSlug
        searchParams.destinationName = filters.destinationName
        searchParams.destinationType = filters.destinationType
        searchParams.monthly = filters.isMonthly
        loadDates(filters.checkIn!!, filters.checkOut!!, searchParams.monthly)
        if (searchParams.monthly) {
            searchParams.checkIn = apartmentDates.first()
            searchParams.checkOut = apartmentDates.last()
        } else {
            searchParams.checkIn = hotelDates.first()
            searchParams.checkOut = hotelDates.last()
        }
        searchParams.guests = filters.guests
        searchParams.minPrice = filters.minPrice
        searchParams.maxPrice = filters.maxPrice
        searchParams.badges = filters.badges
        searchParams.offers = filters.tags
        searchParams.beds = filters.beds
        searchParams.complexFilters = filters.complexTypes
        searchParams.facilities = filters.facilities
        this.filterChips = filterChips.toMutableList()
        // These bounds are kept apart from searchParams' prices for later use by removeFilterChip.
        minPrice = prices.first
        maxPrice = prices.second
        applyFilterOptions(
            mapOf(
                "FILTER" to DialogOption.FilterOption(
                    filterTypeCount = filters.countFilters(),
                    isEnabled = filters.hasFilters(),
                    getDialog = ::getFiltersDialog,
                ),
            )
        )

    }

    /**
     * destinationSlug changes for every destination type. A city renames the search, resets
     * paging, reports CityChanged and calls reset. A complex navigates to that complex instead.
     * Other types change only the slug.
     */
    override fun onDestinationSelected(destination: DestinationDataModel, keepDormFilter: Boolean) {
        searchParams.destinationSlug = destination.citySlug
        if (destination.getType() == DestinationDataModel.DestinationType.CITY) {
            searchParams.destinationName = destination.title
            page = 1
            normalShown = false
            dispatch(ViewAction.CityChanged(destination.title))
            reset()
        } else if (destination.getType() == DestinationDataModel.DestinationType.COMPLEX) {
            // complexFilters must be set before the dispatch, because reduce reads its first entry
            // as the complexType of the navigation state. A dorm search keeps its boys or girls
            // dorm filter when keepDormFilter is true. Otherwise it takes the destination's own
            // type, or no filter. destination.complexSlug must be non-null.
            searchParams.complexFilters = if (isDorm && keepDormFilter) {
                mutableListOf((if (isBoysDorm) PropertyType.BOYS_DORM else PropertyType.GIRLS_DORM).type)
            } else {
                destination.complexType?.let { mutableListOf(it) } ?: arrayListOf()
            }
            dispatch(ViewAction.NavigateToComplex(destination.complexSlug!!, args.roomCode))
        }
    }

    /**
     * SORT is marked enabled for any order except PRICE_ASC. applyFilterOptions then resets paging
     * and calls reset before the sort is tracked.
     */
    override fun onSortSelected(sort: SortOrder) {
        searchParams.sort = sort
        applyFilterOptions(
            mapOf(
                "SORT" to DialogOption.SortOption(
                    sortType = sort,
                    isEnabled = sort != SortOrder.PRICE_ASC,
                    getDialog = ::getSortDialog,
                ),
            )
        )
        eventTracker.trackSort(sort)
    }

    /**
     * Checks normalShown first, then hotel or dorm, then apartment; a search that is none of these
     * does nothing. Within a kind, a pending skipNextLoad is consumed once and a missing slug is a
     * deep-link error. Otherwise LoadingNew for page 1, or LoadingMore, is dispatched before the
     * fetch starts. Hotels and dorms use SearchResultPageFetcher; apartments use
     * SearchResultPageLoader.
     */
    override fun onReset() {
        if (normalShown) {
            dispatch(ViewAction.Normal)
        } else if (args.isHotel || args.isDorm) {
            if (skipNextLoad) {
                skipNextLoad = false
            } else if (searchParams.destinationSlug.isNullOrEmpty()) {
                dispatch(ViewAction.DeepLinkError)
            } else {
                if (page == 1) {
                    dispatch(ViewAction.LoadingNew)
                } else {
                    dispatch(ViewAction.LoadingMore)
                }
                if (!searchParams.destinationSlug.isNullOrEmpty()) {
                    viewModelScope.launch { SearchResultPageFetcher(this@SearchResultViewModel).fetch() }
                }
            }
        } else if (args.isApartment) {
            if (skipNextLoad) {
                skipNextLoad = false
            } else if (searchParams.destinationSlug.isNullOrEmpty()) {
                dispatch(ViewAction.DeepLinkError)
            } else {
                if (page == 1) {
                    dispatch(ViewAction.LoadingNew)
                } else {
                    dispatch(ViewAction.LoadingMore)
                }
                if (!searchParams.destinationSlug.isNullOrEmpty()) {
                    viewModelScope.launch { SearchResultPageLoader(this@SearchResultViewModel).load() }
                }
            }
        }
    }

    /**
     * Each action yields a new ViewState with defaults in every other field, so nothing from the
     * previous state is carried over. NavigateToComplex reads destinationSlug and complexFilters
     * at reduce time, not at dispatch time.
     */
    override fun reduce(viewAction: ViewAction): ViewState =
        when (viewAction) {
            is ViewAction.Success -> {
                ViewState(isSuccess = true, data = viewAction.data)
            }
            is ViewAction.Normal -> {
                ViewState(isNormal = true)
            }
            is ViewAction.ApartmentSuccess -> {
                ViewState(isApartmentSuccess = true, data = viewAction.data)
            }
            is ViewAction.Errors -> {
                ViewState(isError = true, errors = viewAction.errors)
            }
            is ViewAction.LoadingNew -> {
                ViewState(isLoadingNew = true)
            }
            is ViewAction.LoadingMore -> {
                ViewState(isLoadingMore = true)
            }
            is ViewAction.FiltersChanged -> {
                ViewState(isFiltersChanged = true, filters = viewAction.filters)
            }
            is ViewAction.DeepLinkError -> {
                ViewState(isDeepLinkError = true)
            }
            is ViewAction.Empty -> {
                ViewState(isEmpty = true)
            }
            is ViewAction.CityChanged -> {
                ViewState(isCityChanged = true, cityName = viewAction.city)
            }
            is ViewAction.NavigateToComplex -> {
                ViewState(
                    navigateToSku = true,
                    destinationSlug = searchParams.destinationSlug,
                    complexType = searchParams.complexFilters.firstOrNull(),
                    complexSlug = viewAction.complexSlug,
                    roomCode = viewAction.roomCode,
                )
            }
            is ViewAction.PreOrderDiscount -> {
                ViewState(preOrderDiscount_has = viewAction.hasPreOrderDiscount,
                    preOrderDiscount_msg = viewAction.preOrderDiscountMsg)
            }
        }

    /**
     * Every action that reaches reduce. The object actions carry no data; the class actions carry
     * the payload that reduce copies into ViewState.
     */
    sealed class ViewAction : BaseViewAction {
        object Normal : ViewAction()
        class Success(val data: List<CatalogueItem>) : ViewAction()
        class ApartmentSuccess(val data: List<CatalogueItem>) : ViewAction()
        class Errors(val errors: List<ApiError>?) : ViewAction()
        object LoadingNew : ViewAction()
        object LoadingMore : ViewAction()
        class FiltersChanged(val filters: List<FilterChip>) : ViewAction()
        class CityChanged(val city: String) : ViewAction()
        object Empty : ViewAction()
        object DeepLinkError : ViewAction()
        class NavigateToComplex(val complexSlug: String, val roomCode: String?) : ViewAction()
        class PreOrderDiscount(
            val hasPreOrderDiscount: Boolean,
            val preOrderDiscountMsg: String? = null,
        ) : ViewAction()
    }

    /**
     * reduce sets at most one of the is flags and navigateToSku to true. Payload fields stay null
     * unless the matching action supplies them.
     */
    data class ViewState(
        val isSuccess: Boolean = false,
        val isApartmentSuccess: Boolean = false,
        val isNormal: Boolean = false,
        val isLoadingNew: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isEmpty: Boolean = false,
        val isFiltersChanged: Boolean = false,
        val isCityChanged: Boolean = false,
        val isError: Boolean = false,
        val isDeepLinkError: Boolean = false,
        val navigateToSku: Boolean = false,
        val errors: List<ApiError>? = null,
        val data: List<CatalogueItem>? = null,
        val filters: List<FilterChip>? = null,
        val destinationSlug: String? = null,
        val complexType: String? = null,
        val complexSlug: String? = null,
        val roomCode: String? = null,
        val cityName: String? = null,
        val preOrderDiscount_has: Boolean = false,
        val preOrderDiscount_msg: String? = null,
    ) : BaseViewState
}

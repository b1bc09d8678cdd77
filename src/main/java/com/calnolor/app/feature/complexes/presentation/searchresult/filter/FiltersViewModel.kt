/*
 * Holds the filters dialog's state: the editable FiltersDomainModel, a CatalogueFiltersDataModel
 * derived from it and the loaded catalogue of choices. Destination and date pickers call back into
 * it; each callback writes into filters and dispatches an action that reduce turns into a fresh
 * State, dropping the previous flags. setFilters must run before the methods that read filters,
 * and setupFilters before mComplexType is read. selectedChips compares the filters with the
 * catalogue to list what differs from its defaults.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.data.model.response.CatalogueFiltersDataModel
import com.calnolor.app.feature.complexes.domain.FiltersDomainModel
import com.calnolor.app.feature.complexes.presentation.searchresult.filter.loadFilters as fetchFilters
import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.FilterChip
import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchFragment
import com.calnolor.app.library.base.AppUtils.formatNumber
import com.calnolor.app.library.base.calendar.dialog.DatePickerDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.enums.PropertyType
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

/**
 * The filters dialog's selections (filters) and the catalogue of choices loaded for them.
 */
class FiltersViewModel(
    val catalogueFiltersUseCase: CatalogueFiltersUseCase,
    private val eventTracker: ComplexAnalytics,
) : BaseViewModel<FiltersViewModel.State, FiltersViewModel.Action>(State()),
    DestinationSearchFragment.Callback, DatePickerDialog.DatePickerCallback {

    /**
     * Held by reference, so resetFilters and the picker callbacks change the caller's object too.
     */
    var filters: FiltersDomainModel? = null
        private set
    var currentFilters: CatalogueFiltersDataModel? = null
        private set
    var catalogue: CatalogueFiltersDataModel? = null
        private set
    /**
     * Reading it before setupFilters throws because it is lateinit.
     */
    lateinit var mComplexType: PropertyType
        private set

    fun setFilters(filters: FiltersDomainModel?) {
        this.filters = filters
    }

    /**
     * Throws when setFilters has not supplied a model.
     */
    fun getCurrentFilters(): FiltersDomainModel = filters!!

    fun setupFilters(filters: FiltersDomainModel, complexType: PropertyType) {
        mComplexType = complexType
        // The date range is built only when both dates are set; otherwise dateRange stays null.
        currentFilters = CatalogueFiltersDataModel(
            destinationSlug = filters.destinationSlug,
            destinationName = filters.destinationName,
            destinationType = filters.destinationType,
            dateRange = if (filters.checkIn != null && filters.checkOut != null)
                CalendarDate.rangeBetween(filters.checkIn, filters.checkOut) else null,
            roomNights = filters.roomNights,
            guests = filters.guests,
            forBoys = filters.isForBoys,
            monthly = filters.isMonthly,
            isDorm = filters.isDorm,
        )
    }

    fun loadFilters() {
        dispatch(Action.Loading)
        // The alias makes this call reach the imported loader, not this method itself;
        // viewModelScope cancels it when the model is cleared.
        viewModelScope.launch { fetchFilters() }
    }

    fun saveFilters(catalogue: CatalogueFiltersDataModel) {
        // Both fields end up pointing at the same object.
        currentFilters = catalogue
        this.catalogue = catalogue
    }

    /** Clears every selection; the prices go back to the catalogue's bounds. */
    fun resetFilters() {
        // Without filters nothing is cleared, tracked or dispatched.
        val filters = filters ?: return
        // Both prices become null when no catalogue is loaded.
        filters.minPrice = catalogue?.price?.min
        filters.maxPrice = catalogue?.price?.max
        filters.badges.clear()
        filters.tags.clear()
        filters.facilities.clear()
        // For dorm searches beds and complex types are kept.
        if (!filters.isDorm) {
            filters.beds.clear()
            filters.complexTypes.clear()
        }
        eventTracker.trackFiltersCleared()
        dispatch(Action.FiltersReset)
    }

    /**
     * The dorm flag is false when filters is null.
     */
    fun destinationDialog() = DestinationSearchFragment.create(this, filters?.isDorm == true, false)

    fun datePickerDialog(): DatePickerDialog =
        DatePickerDialog.newInstance(filters?.checkIn, filters?.checkOut, false, false, this)

    override fun onDestinationSelected(destinationDataModel: DestinationDataModel, isCity: Boolean) {
        // With filters null nothing is stored, yet the action is still dispatched.
        filters?.destinationSlug = destinationDataModel.citySlug
        filters?.destinationName = destinationDataModel.title
        filters?.destinationType = destinationDataModel.getType().type
        dispatch(Action.DestinationChanged(destinationDataModel.title))
    }

    override fun onDatesSelected(range: ArrayList<CalendarDate>) {
        // first() throws on an empty range.
        filters?.checkIn = range.first()
        filters?.checkOut = range.last()
        // Four dates give three nights, so the range is expected to list both end days.
        filters?.roomNights = range.size - 1
        dispatch(Action.DatesChanged(range))
    }

    /** A chip for each chosen catalogue item, and one for each price bound moved off the catalogue's. */
    fun selectedChips(filters: FiltersDomainModel): List<FilterChip> {
        // Without a catalogue there is nothing to compare against, so no chips.
        val catalogue = catalogue ?: return emptyList()
        val chips = mutableListOf<FilterChip>()
        // With a catalogue minimum of 100000, a minimum of 150000 gives a chip and 100000 does
        // not; a catalogue without price compares against 0.
        filters.minPrice?.takeIf { it > (catalogue.price?.min ?: 0) }
            ?.let { chips.add(FilterChip("min_price", "از ${formatNumber(it)}")) }
        // A missing catalogue maximum compares against Long.MAX_VALUE, so any set maximum gives a
        // chip.
        filters.maxPrice?.takeIf { it < (catalogue.price?.max ?: Long.MAX_VALUE) }
            ?.let { chips.add(FilterChip("max_price", "تا ${formatNumber(it)}")) }
        // Chips follow this order after the price chips; only keys found among the catalogue items
        // get a chip, labelled with the item's text.
        listOf(
            catalogue.badges to filters.badges,
            catalogue.tags to filters.tags,
            catalogue.beds to filters.beds,
            catalogue.complexTypes to filters.complexTypes,
            catalogue.facilities to filters.facilities,
        ).forEach { (category, keys) ->
            category?.items?.filter { it.key in keys }?.forEach { chips.add(FilterChip(it.key, it.text)) }
        }
        return chips
    }

    override fun reduce(action: Action): State = when (action) {
        // Loading drops any catalogue held in State.
        Action.Loading -> State(isLoading = true)
        is Action.FiltersLoaded -> State(hasCatalogue = true, catalogue = action.catalogue)
        is Action.LoadFailed -> State()
        is Action.DestinationChanged -> State(hasInputText = true, inputText = action.name)
        is Action.DatesChanged -> State(hasDates = true, dates = action.dates)
        // The reset action carries nothing beyond the hasFilters flag.
        Action.FiltersReset -> State(hasFilters = true)
    }

    sealed class Action : BaseViewAction {
        object Loading : Action()
        class FiltersLoaded(val catalogue: CatalogueFiltersDataModel) : Action()
        class LoadFailed(val code: Int) : Action()
        class DestinationChanged(val name: String) : Action()
        class DatesChanged(val dates: ArrayList<CalendarDate>) : Action()
        object FiltersReset : Action()
    }

    data class State(
        val isLoading: Boolean = false,
        val hasCatalogue: Boolean = false,
        val catalogue: CatalogueFiltersDataModel? = null,
        val hasInputText: Boolean = false,
        val inputText: String? = null,
        val hasDates: Boolean = false,
        val dates: ArrayList<CalendarDate>? = null,
        val hasFilters: Boolean = false,
    ) : BaseViewState
}

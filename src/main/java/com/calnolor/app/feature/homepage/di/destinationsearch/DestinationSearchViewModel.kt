/*
 * Drives a destination search: onReset loads the city list, loadDestinations queries destinations
 * for typed text, and addRecentSearch keeps a persisted list of recent picks. Each result reaches
 * the view through dispatch, and reduce turns it into a fresh ViewState with a single outcome flag
 * set. recentSearchesDisabled and cityFilterEnabled are read when each call runs, so they must be
 * set before the calls they should affect.
 */
package com.calnolor.app.feature.homepage.di.destinationsearch

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.launch

class DestinationSearchViewModel(
    private val citiesUseCase: GetCitiesUseCase,
    private val destinationUseCase: GetDestinationsUseCase,
    private val cachePreferences: SearchPrefs
) : BaseViewModel<DestinationSearchViewModel.ViewState, DestinationSearchViewModel.ViewAction>(ViewState()) {

    // ----------------------
    // States
    // ----------------------
    sealed class ViewAction : BaseViewAction {
        object Loading : ViewAction()
        object Empty : ViewAction()
        /**
         * errors may be null, as when an OK response carries no data.
         */
        class Errors(val errors: List<ApiError>?) : ViewAction()
        class CitiesLoaded(val data: List<CityDataModel>) : ViewAction()
        class DestinationsLoaded(val data: List<DestinationDataModel>) : ViewAction()
    }

    /**
     * Only the fields of the latest action are filled; the lists default to empty and are never
     * null.
     */
    data class ViewState(
        val isLoading : Boolean = false,
        val isError : Boolean = false,
        val isCitiesSuccess : Boolean = false,
        val isEmpty : Boolean = false,
        val isDestinationSuccess : Boolean = false,
        val errors : List<ApiError>? = null,
        val cityData : List<CityDataModel> = arrayListOf(),
        val destinationsData : List<DestinationDataModel> = arrayListOf()
    ) : BaseViewState

    // ----------------------
    // Fields
    // ----------------------

    private val recentSearchesAdapter: JsonAdapter<List<DestinationDataModel>> = Moshi.Builder().build().adapter(
        Types.newParameterizedType(List::class.java, DestinationDataModel::class.java)
    )

    /**
     * Read once at construction from "RECENT_SEARCHES_JSON", with "[]" as the default, so an unset
     * key yields an empty list. If the JSON parses to null, an empty list is used instead.
     */
    var recentSearches: MutableList<DestinationDataModel> =
        recentSearchesAdapter.fromJson(cachePreferences.preferences.getString("RECENT_SEARCHES_JSON", "[]")!!)?.toMutableList() ?: mutableListOf()
        /**
         * Only this class can replace the list, and addRecentSearch does so with a trimmed copy on
         * each call.
         */
        private set

    // When true, selected destinations are not stored as recent searches, defaults to false
    var recentSearchesDisabled = false

    // When true, only city destinations are shown, defaults to false
    var cityFilterEnabled = false


    // ----------------------
    // Functions
    // ----------------------

    override fun onReset() {
        // Loading is dispatched first so the state is reset before the cities request starts.
        dispatch(ViewAction.Loading)

        // Loads the cities
        viewModelScope.launch {
            // Runs inside viewModelScope, so the request is cancelled if the model is cleared
            // before it returns.
            val cities = citiesUseCase.getCities()

            // A call that reports OK but has no data is treated as an error. The errors may then
            // be null.
            if(cities.statusCode == ResultStatus.OK &&
                cities.data != null) {
                // The city list replaces whatever state the view had, including loaded
                // destinations.
                dispatch(ViewAction.CitiesLoaded(cities.data!!))
            } else {
                // Any non-OK status, or OK without data, ends here.
                dispatch(ViewAction.Errors(cities.errors))
            }

        }
    }

    /**
     * Each action builds a fresh ViewState from defaults, so nothing carries over. For example,
     * loading destinations clears cityData.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading  -> {
                // A fresh loading state clears earlier lists and errors.
                ViewState(isLoading = true)
            }
            is ViewAction.Errors  -> {
                ViewState(isError = true, errors = viewAction.errors)
            }
            is ViewAction.Empty  -> {
                ViewState(isEmpty = true)
            }
            is ViewAction.CitiesLoaded -> {
                // Destinations are dropped from state when cities load, and cities are dropped in
                // the next branch.
                ViewState(isCitiesSuccess = true, cityData = viewAction.data)
            }
            is ViewAction.DestinationsLoaded  -> {
                ViewState(isDestinationSuccess = true, destinationsData = viewAction.data)
            }
        }
    }

    fun addRecentSearch(destination: DestinationDataModel) {
        if (!recentSearchesDisabled) {
            // Removing before inserting moves an already stored destination to the front, so it is
            // never listed twice. This relies on the model's equals.
            recentSearches.remove(destination)
            // Inserting at index 0 keeps the list newest first.
            recentSearches.add(0, destination)
            // Keeps at most four entries, newest first. With five entries after the insert,
            // take(4) drops the oldest.
            recentSearches = recentSearches.take(4).toMutableList()

            // The whole trimmed list is written back, so the stored JSON always matches the
            // in-memory list.
            val json = recentSearchesAdapter.toJson(recentSearches)
            // Reading uses the "RECENT_SEARCHES_JSON" key of the same preferences, so the saved
            // list survives a restart only if saving writes under that key.
            cachePreferences.saveRecentSearches(json)
        }
    }

    fun loadDestinations(text: String) {
        // Each call launches its own coroutine and none is cancelled, so responses are dispatched
        // in the order they complete, not the order typed.
        viewModelScope.launch {
            // recentSearchesDisabled is also sent with the request, not only used to skip storing.
            val destinationsResponse = destinationUseCase.getDestinations(
                text,
                recentSearchesDisabled
            )
            // The filter runs before the status check, so with the city filter on, a success whose
            // results are all non-city dispatches Empty rather than DestinationsLoaded.
            val data = if (cityFilterEnabled) destinationsResponse.data?.filter {it.getType() == DestinationDataModel.DestinationType.CITY}
                       else destinationsResponse.data

            // The status decides the branch; a non-OK response dispatches errors even if it
            // carried data.
            if(destinationsResponse.statusCode == ResultStatus.OK){
                // Both a null body and an empty list count as Empty on an OK status.
                if(data.isNullOrEmpty()) {
                    dispatch(ViewAction.Empty)
                } else {
                    dispatch(ViewAction.DestinationsLoaded(data))
                }
            } else {
                // errors may be null here too.
                dispatch(ViewAction.Errors(destinationsResponse.errors))
            }
        }
    }
}

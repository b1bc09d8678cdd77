/*
 * Shows a dialog where the user picks a destination from default cities, recent searches or
 * results for a typed query, and hands the pick to a Callback before closing. create or initialize
 * must store the callback and two flags before the view is built. onViewCreated then pushes the
 * flags into the view model, wires three adapters and the debounced search box, and observes the
 * view model's state. renderState switches view groups for each ViewState and gives the successful
 * list to its adapter. Every tap on any of the three lists goes through destinationSelected.
 */
package com.calnolor.app.feature.homepage.di.destinationsearch

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnolor.app.feature.homepage.binding.DestinationSearchBinding
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.feature.homepage.search.adapter.CityAdapter
import com.calnolor.app.feature.homepage.search.adapter.DestinationAdapter
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.DebounceQueryTextListener
import com.zoodroom.app.feature_homepage.R
import com.calnolor.app.library.base.util.setVisible as v
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.TT
import org.kodein.di.Instance

class DestinationSearchFragment : BaseDialogFragment<DestinationSearchBinding>() {
    /**
     * Resolved through Kodein with DestinationSearchVmTypeKey.
     */
    private val viewModel: DestinationSearchViewModel by Instance(TT(DestinationSearchVmTypeKey()), null)
    // Set through create or initialize; a dialog that the system recreates without it closes.
    lateinit var callback: Callback
    /**
     * Set only by initialize; when true it hides recent searches, disables them in the view model
     * and keeps only cities whose hasDorm is true.
     */
    private var onlyDorms = false
    private var onlyCities = false
    /**
     * Becomes true only on a tap in the default city list and is sent as isCity; picks from search
     * results or recent searches leave it false.
     */
    private var citySelected: Boolean = false

    override val layoutResId: Int = R.layout.fragment_destination_search

    /**
     * Each getter looks the view up again through requireView, so it throws if read before the
     * view exists or after it is destroyed.
     */
    private val ivClose get() = requireView().findViewById<View>(R.id.ivClose)
    private val svSearch get() = requireView().findViewById<SearchView>(R.id.svSearch)
    private val rvDefaultCities get() = requireView().findViewById<RecyclerView>(R.id.rvDefaultCities)
    private val rvDestinations get() = requireView().findViewById<RecyclerView>(R.id.rvDestinations)
    private val rvRecentSearches get() = requireView().findViewById<RecyclerView>(R.id.rvRecentSearches)
    private val gpDefaultCities get() = requireView().findViewById<Group>(R.id.gpDefaultCities)
    private val gpRecentSearches get() = requireView().findViewById<Group>(R.id.gpRecentSearches)
    private val gpEmptyState get() = requireView().findViewById<Group>(R.id.gpEmptyState)

    private val cityAdapter = CityAdapter()
    private val destinationAdapter = DestinationAdapter()
    /**
     * A second DestinationAdapter instance, switched to recent mode in onViewCreated, so recent
     * searches and query results keep separate lists.
     */
    private val recentAdapter = DestinationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this guard the first selection would throw UninitializedPropertyAccessException
        // on the lateinit callback.
        if (!::callback.isInitialized) {
            dismiss()
            return
        }
        viewModel.recentSearchesDisabled = onlyDorms
        viewModel.cityFilterEnabled = onlyCities
        ivClose.setDebouncedClickListener { dismiss() }
        // A city has no full destination model, so one of type CITY is built from its name and
        // slug, with the other fields null.
        cityAdapter.setOnItemClickListener {
            val destination = DestinationDataModel(
                it.name, null, DestinationDataModel.DestinationType.CITY.type, it.slug, null, null
            )
            citySelected = true
            destinationSelected(destination)
        }
        rvDefaultCities.layoutManager = LinearLayoutManager(rvDefaultCities.context)
        rvDefaultCities.adapter = cityAdapter
        destinationAdapter.setOnItemClickListener(::destinationSelected)
        rvDestinations.layoutManager = LinearLayoutManager(rvDestinations.context)
        rvDestinations.adapter = destinationAdapter

        recentAdapter.destinations = viewModel.recentSearches
        recentAdapter.recentMode = true
        recentAdapter.setOnItemClickListener(::destinationSelected)
        rvRecentSearches.layoutManager = LinearLayoutManager(rvRecentSearches.context)
        rvRecentSearches.adapter = recentAdapter
        // Keeps the current typeface family and only adds bold; the second lookup below sets the
        // hint colour on the same text field.
        svSearch.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text).run {
            setTypeface(typeface, Typeface.BOLD)
        }
        svSearch.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text).run {
            setHintTextColor(svSearch.resources.getColor(com.zoodroom.app.R.color.text_color_gray_400))
        }
        // Debounced against the lifecycle; a null or empty query starts no load, so clearing the
        // box does not reach the view model.
        svSearch.setOnQueryTextListener(DebounceQueryTextListener(lifecycle) { query ->
            if (query != null && query.isNotEmpty()) {
                viewModel.loadDestinations(query)
            }
        })
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
        viewModel.reset()
    }

    /**
     * A property initializer, so it exists from construction and is ready when onViewCreated
     * passes it to observe.
     */
    private val stateObserver = Observer<DestinationSearchViewModel.ViewState> { state ->
        renderState(state)
    }

    private fun renderState(state: DestinationSearchViewModel.ViewState) {
        binding.setLoading(state.isLoading)
        gpDefaultCities.v(state.isCitiesSuccess)
        // Recent searches need city success, no dorm-only mode and at least one stored entry; with
        // onlyDorms true this group stays hidden whatever the list holds.
        gpRecentSearches.v(
            state.isCitiesSuccess
                    && !onlyDorms
                    && !viewModel.recentSearches.isEmpty()
        )
        gpEmptyState.v(state.isEmpty)
        rvDestinations.v(state.isDestinationSuccess)
        // The first matching branch wins: if both success flags are set, only the destination
        // adapter is updated, and errors are shown only when neither success flag is set.
        when {
            state.isDestinationSuccess -> {
                destinationAdapter.destinations = state.destinationsData
            }
            state.isCitiesSuccess -> {
                val filteredCities = if (onlyDorms) {
                    // A null hasDorm counts as false, so cities with unknown dorm status are
                    // dropped.
                    state.cityData.filter { it.hasDorm == true }
                } else {
                    state.cityData
                }
                cityAdapter.cities = filteredCities
            }
            state.isError -> showErrors(state.errors)
        }
    }

    /**
     * Saves the pick as a recent search, then notifies the callback, then closes the dialog.
     */
    private fun destinationSelected(destination: DestinationDataModel) {
        viewModel.addRecentSearch(destination)
        callback.onDestinationSelected(destination, citySelected)
        dismiss()
    }

    interface Callback {
        fun onDestinationSelected(destinationDataModel: DestinationDataModel, isCity: Boolean)
    }

    companion object {
        fun create(callback: Callback, onlyDorms: Boolean, onlyCities: Boolean): DestinationSearchFragment {
            val fragment = DestinationSearchFragment()
            fragment.initialize(callback, onlyDorms, onlyCities)
            return fragment
        }
    }

    /**
     * Must run before the view is created, or onViewCreated dismisses at once; the flags are read
     * in onViewCreated and in renderState.
     */
    fun initialize(callback: Callback, onlyDorms: Boolean, onlyCities: Boolean) {
        this.callback = callback
        this.onlyDorms = onlyDorms
        this.onlyCities = onlyCities
    }
}

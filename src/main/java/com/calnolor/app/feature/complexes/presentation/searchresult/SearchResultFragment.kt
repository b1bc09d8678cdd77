/*
 * Shows the results of a room and apartment search as an endless list and redraws its header,
 * banner, filter chips and sort label from one view-state stream. onViewCreated wires the list,
 * the click actions and the state observer, then calls reset on the view model; the observation is
 * set up before that call. Each state first sets the shared loading, empty and progress flags,
 * then runs one branch of a when that fills the list, changes labels or navigates. Adapter clicks
 * come back through the SearchResultCallbacks overrides, which build navigation targets through
 * the view model.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.calnolor.app.feature.complexes.binding.ListBaseBinding
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.DialogOption
import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.FilterChip
import com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.util.inflate2
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import org.kodein.di.generic.instance
import kotlin.properties.Delegates

class SearchResultFragment :
    BaseErrorFragment<ListBaseBinding>(),
    SearchResultCallbacks {

    private lateinit var linearLayoutManager: LinearLayoutManager

    internal val viewModel: SearchResultViewModel by instance()

    override val layoutResId: Int = R.layout.fragment_search_result

    /**
     * Setting this property rewrites the sort label: the label of the "SORT" entry, or the default
     * sort text when the map is null or has no such key. It calls requireView, so it must only be
     * set while the view exists.
     */
    var listOptions: Map<String, DialogOption>? by Delegates.observable(
        emptyMap()
    ) { _, _, value ->
        requireView().findViewById<AppCompatTextView>(R.id.txt_sort).text = if (value != null) {
            value["SORT"]?.getLabel() ?: getString(R.string.sort)
        } else {
            getString(R.string.sort)
        }
    }

    private val searchResultAdapter: SearchResultAdapter by instance()

    /**
     * The lines before the when apply to every state, but the when runs only its first true
     * branch. A state with both isSuccess and preOrderDiscount_has fills the list but leaves the
     * banner text unchanged.
     */
    private val stateObserver = Observer<SearchResultViewModel.ViewState> { state ->
        if (!state.isCityChanged) binding.setLoading(state.isLoadingNew)
        binding.setEmpty(state.isEmpty)
        requireView().findViewById<View>(R.id.listProgressBar).setVisible(state.isLoadingMore)
        // The city name can arrive after the page, so that state leaves the banner as it is.
        if (!state.isCityChanged) requireView().findViewById<View>(R.id.lay_pre_order_discount_banner)
            .setVisible(state.preOrderDiscount_has)
        when {
            // A new search scrolls to the top and empties the adapter, so the old rows don't stay
            // above the new page.
            state.isLoadingNew -> {
                requireView().findViewById<EndlessRecyclerView>(R.id.rvSearchResult)
                    .scrollToPosition(0)
                searchResultAdapter.clear()
            }

            state.isError -> showErrors(state.errors, ReloadSearchAction(this))
            state.isEmpty -> {
                listOptions = viewModel.getFilterItems()
                // pendingPosition may be null here; the count then shows as 0.
                val positions = viewModel.pendingPosition
                val count = positions ?: 0
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    count.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.getCityName()
                    )
            }

            state.isNormal -> {
                listOptions = viewModel.getFilterItems()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    viewModel.pendingPosition.toString()

                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.getCityName()
                    )
            }

            state.isSuccess -> {
                // Success states must carry data, since the double-bang throws on null; the list
                // is copied into a mutable list before it is handed to the adapter.
                searchResultAdapter.newComplexesData = state.data!!.toMutableList()
                listOptions = viewModel.getFilterItems()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    viewModel.pendingPosition.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.getCityName()
                    )
            }

            state.isApartmentSuccess -> {
                // The apartment result fills the same adapter field as the complex result.
                searchResultAdapter.newComplexesData = state.data!!.toMutableList()
                listOptions = viewModel.getFilterItems()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    viewModel.pendingPosition.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.getCityName()
                    )
            }

            // Reached only when no earlier branch matched, so the banner text is set mostly on
            // states that carry nothing else.
            state.preOrderDiscount_has ->
                requireView().findViewById<AppCompatTextView>(R.id.txt_pre_order_discount_banner).text =
                    state.preOrderDiscount_msg

            state.isFiltersChanged -> renderFilterChips(state.filters)

            // This branch takes the city name from the state itself, not from
            // viewModel.getCityName().
            state.isCityChanged -> requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                getString(R.string.rooms_found_in_city, state.cityName)

            // An invalid deep link shows a message first and then leaves for the home page.
            state.isDeepLinkError -> {
                val msg = getString(R.string.error_message_deep_link_not_valid)
                showSnackbar(msg)
                findNavController().navigate(
                    ActionOnlyNavDirections(com.zoodroom.app.R.id.action_go_to_homepage)
                )
            }

            // complexSlug must be non-null, a null complexType becomes an empty string, and
            // roomCode is passed through even when it is null.
            state.navigateToSku -> findNavController().navigate(
                viewModel.toComplexDirections(
                    state.complexType.orEmpty(),
                    state.complexSlug!!,
                    state.roomCode
                )
            )
        }
        // Pull-to-refresh shows as active unless a new load is running or an error is shown.
        binding.setRefreshing(!state.isLoadingNew && !state.isError)
        // Sorting is disabled while the result is empty.
        requireView().findViewById<LinearLayout>(R.id.lay_sort).isEnabled = !state.isEmpty
    }

    /**
     * Rebuilds the chip row from scratch. The divider is hidden for a null or empty list, and each
     * chip gets a debounced click that selects its filter.
     */
    private fun renderFilterChips(filterChips: List<FilterChip?>?) {
        requireView().findViewById<View>(R.id.lineChips)
            .setVisible(!filterChips.isNullOrEmpty())

        // Old chips are removed first, so repeated calls from state changes and onResume don't
        // stack duplicates.
        requireView().findViewById<FlexboxLayout>(R.id.lay_chips_container).removeAllViews()

        filterChips?.forEach { item ->
            val chipsContainer = requireView().findViewById<FlexboxLayout>(R.id.lay_chips_container)
            // A null chip adds a null view, as before
            val chipItemView = item?.let {
                val itemView = requireView().findViewById<ViewGroup>(R.id.lay_chips_container)
                    .inflate2(R.layout.layout_chip)

                itemView.findViewById<AppCompatTextView>(R.id.txt_chip).text = item.label

                itemView.setDebouncedClickListener(SelectFilterAction(this, item))
                itemView
            }
            chipsContainer.addView(chipItemView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is kept in a field so it outlives this method.
        linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<EndlessRecyclerView>(R.id.rvSearchResult).apply {
            layoutManager = linearLayoutManager
            adapter = searchResultAdapter
            // Reaching the end of the list triggers RetryLoadAction, which is how further pages
            // are requested.
            setLoadMoreListener(RetryLoadAction(this@SearchResultFragment))
        }
        val icBackView = requireView().findViewById<View>(R.id.ivBack)
        icBackView.setDebouncedClickListener(PopBackStackAction(this))
        searchResultAdapter.setClickListener(this)
        requireView().findViewById<View>(R.id.lay_filter)
            .setDebouncedClickListener(FilterDialogLauncher(this))

        requireView().findViewById<View>(R.id.lay_sort)
            .setDebouncedClickListener(SortDialogLauncher(this))

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed but
        // the fragment is kept.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
        // reset runs after the observer is registered, so the states it produces reach
        // stateObserver.
        viewModel.reset()
    }

    override fun onResume() {
        super.onResume()
        // Chips are redrawn on every resume, but only from a non-empty list; an empty list leaves
        // whatever chips and divider are already shown.
        if (!viewModel.getFilterChips().isNullOrEmpty()) {
            renderFilterChips(viewModel.getFilterChips())
        }
    }

    override fun initViews() {
        // The search screen draws its own back button (ivBack), so the shared app bar is switched
        // off.
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.NO_APP_BAR))
    }

    /**
     * Opens the complex at a specific room; roomCode must be non-null or the double-bang throws.
     */
    override fun showResults(room: SearchResultDataModel) {
        findNavController().navigate(
            viewModel.toComplexDirections(
                complexType = room.complex.complexType,
                complexSlug = room.complex.slug,
                sku = room.roomCode!!
            )
        )
    }

    /**
     * Opens the same complex destination with no room code.
     */
    override fun showUpdatedResults(complex: SearchResultDataModel) {
        findNavController().navigate(
            viewModel.toComplexDirections(
                complexType = complex.complex.complexType,
                complexSlug = complex.complex.slug,
                sku = null
            )
        )
    }

    /**
     * Apartments are opened by id through a separate direction from complexes.
     */
    override fun showCatalog(apartment: ApartmentCatalogDataModel) {
        findNavController().navigate(viewModel.toApartmentDirections(apartment.id))
    }

    /**
     * A null or empty banner action does nothing. NavController.navigate with a Uri throws
     * IllegalArgumentException when no destination matches the link, and that case shows a
     * not-found message instead of crashing.
     */
    override fun showBanners(banner: SearchResultBannersDataModel) {
        val deepLink = banner.action
        if (!deepLink.isNullOrEmpty()) {
            try {
                findNavController().navigate(Uri.parse(deepLink))
            } catch (e: IllegalArgumentException) {
                showSnackbar(resources.getString(com.zoodroom.app.feature_homepage.R.string.page_not_found))
            }
        }
    }

    /**
     * Gives code outside the class a way to reach the fragment's injected view model, which is
     * internal to the module.
     */
    companion object {
        fun viewModelOf(fragment: SearchResultFragment) = fragment.viewModel
    }
}

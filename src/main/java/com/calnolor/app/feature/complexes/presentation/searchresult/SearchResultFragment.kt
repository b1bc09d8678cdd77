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
import com.calnolor.app.library.base.observe
import com.calnolor.app.library.base.ui.extensions.inflate2
import com.calnolor.app.library.base.ui.extensions.setDebouncedClickListener
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible
import org.kodein.di.instance
import kotlin.properties.Delegates

class SearchResultFragment :
    BaseErrorFragment<ListBaseBinding>(),
    SearchResultCallbacks {

    private lateinit var linearLayoutManager: LinearLayoutManager

    private val viewModel: SearchResultViewModel by instance()

    override val layoutResId: Int = R.layout.fragment_search_result

    /**
     * Every assignment, including one with an unchanged map, rewrites the sort label; a null map
     * or a map without "SORT" falls back to the default sort text. Assigning before the view
     * exists throws from requireView.
     */
    var mListOptions: Map<String, DialogOption>? by Delegates.observable(
        emptyMap()
    ) { _, _, value ->
        requireView().findViewById<AppCompatTextView>(R.id.txt_sort).text = if (value != null) {
            value["SORT"]?.label ?: getString(R.string.sort)
        } else {
            getString(R.string.sort)
        }
    }

    private val searchResultAdapter: SearchResultAdapter by instance()

    private val stateObserver = Observer<SearchResultViewModel.ViewState> { state ->
        if (!state.isCityChanged) binding.isEmpty = state.isLoadingNew
        binding.isLoading = state.isEmptyResult
        requireView().findViewById<View>(R.id.listProgressBar).setVisible(state.isLoadingMore)
        requireView().findViewById<View>(R.id.lay_pre_order_discount_banner)
            .setVisible(state.hasPreOrderDiscount)
        // Only the first matching flag in this when is handled per emission, so the order sets
        // priority: a state with isLoadingNew never reaches isError, isSuccess or the banner text
        // below it, and a success state with a discount shows the banner view but leaves its text
        // unset.
        when {
            state.isLoadingNew -> {
                // Scrolling to the top before clearing means a new search starts from the first
                // row instead of the old offset.
                requireView().findViewById<EndlessRecyclerView>(R.id.rvSearchResult)
                    .scrollToPosition(0)
                searchResultAdapter.clear()
            }

            state.isError -> showErrors(state.errors) { viewModel.reloadSearch() }
            state.isEmptyResult -> {
                mListOptions = viewModel.getFilterItems()
                val positions = viewModel.pendingPosition
                // A null pendingPosition is shown as 0 in the empty case, while the other branches
                // print whatever toString gives, including "null".
                val count = positions ?: 0
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    count.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.cityName
                    )
            }

            state.isNormal -> {
                mListOptions = viewModel.getFilterItems()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    viewModel.pendingPosition.toString()

                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.cityName
                    )
            }

            state.isSuccess -> {
                // state.data must be non-null whenever isSuccess is set; the !! throws otherwise.
                searchResultAdapter.setNewComplexesData(state.data!!.toMutableList())
                mListOptions = viewModel.getFilterItems()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    viewModel.pendingPosition.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.cityName
                    )
            }

            state.isApartmentSuccess -> {
                searchResultAdapter.setNewComplexesData(state.data!!.toMutableList())
                mListOptions = viewModel.getFilterItems()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts).text =
                    viewModel.pendingPosition.toString()
                requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                    getString(
                        R.string.rooms_found_in_city,
                        viewModel.cityName
                    )
            }

            state.hasPreOrderDiscount ->
                requireView().findViewById<AppCompatTextView>(R.id.txt_pre_order_discount_banner).text =
                    state.preOrderDiscountMsg

            state.isFiltersChanged -> renderFilterChips(state.filters)

            state.isCityChanged -> requireView().findViewById<AppCompatTextView>(R.id.txt_room_counts_label).text =
                getString(R.string.rooms_found_in_city, state.cityName)

            state.isDeepLinkError -> {
                val msg = getString(R.string.error_message_deep_link_not_valid)
                // The snackbar is requested before navigating to the homepage, so it is tied to
                // this screen as it leaves.
                showSnackbar(msg)
                findNavController().navigate(
                    ActionOnlyNavDirections(com.zoodroom.app.R.id.action_go_to_homepage)
                )
            }

            state.isNavigateToSku -> findNavController().navigate(
                viewModel.toApartmentDirections(
                    state.roomCode!!
                )
            )
        }
        // Refreshing is on for every state except a fresh load or an error, after the when has
        // run.
        binding.isRefreshing = !state.isLoadingNew && !state.isError
        // Sorting is disabled while the result is empty, and re-enabled by any later non-empty
        // state.
        requireView().findViewById<LinearLayout>(R.id.lay_sort).isEnabled = !state.isEmptyResult
    }

    private fun renderFilterChips(filterChips: List<FilterChip?>?) {
        requireView().findViewById<View>(R.id.lineChips)
            .setVisible(!filterChips.isNullOrEmpty())

        // Old chips are removed first so repeated calls, from state changes and onResume, never
        // stack duplicates.
        requireView().findViewById<FlexboxLayout>(R.id.lay_chips_container).removeAllViews()

        // A null list adds nothing; the separator line above is hidden for both null and empty
        // lists.
        filterChips?.forEach { item ->
            val chipsContainer = requireView().findViewById<FlexboxLayout>(R.id.lay_chips_container)
            // A null chip adds a null view, as before
            val chipItemView = item?.let {
                val itemView = requireView().findViewById<ViewGroup>(R.id.lay_chips_container)
                    .inflate2(R.layout.layout_chip)

                itemView.findViewById<AppCompatTextView>(R.id.txt_chip).text = item.label

                itemView.setDebouncedClickListener {
                    // The chip forwards its own type, value, isSort and label, so the view model
                    // receives the chip's full selection rather than a lookup by position.
                    viewModel.selectFilter(item.type, item.value, item.isSort, item.label)
                }
                itemView
            }
            chipsContainer.addView(chipItemView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The saved state is passed to the parent's onCreate here.
        super.onCreate(savedInstanceState)

        linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<EndlessRecyclerView>(R.id.rvSearchResult).apply {
            layoutManager = linearLayoutManager
            adapter = searchResultAdapter
            // Reaching the end of the list asks the view model to retry, which drives paging.
            setLoadMoreListener { viewModel.retry() }
        }
        val icBackView = requireView().findViewById<View>(R.id.ivBack)
        icBackView.setDebouncedClickListener {
            findNavController().popBackStack()
        }
        searchResultAdapter.clickListener = this
        requireView().findViewById<View>(R.id.lay_filter)
            .setDebouncedClickListener { viewModel.openFilterDialog() }

        requireView().findViewById<View>(R.id.lay_sort)
            .setDebouncedClickListener { viewModel.openSortDialog() }

        // Observation starts before reset so the state produced by reset is delivered to
        // stateObserver.
        observe(viewModel.getLiveState(), stateObserver)
        viewModel.reset()
    }

    override fun onResume() {
        super.onResume()
        // Chips are redrawn on resume only when there are some, so an empty list leaves the
        // current chips in place.
        if (!viewModel.getFilterChips().isNullOrEmpty()) {
            renderFilterChips(viewModel.getFilterChips())
        }
    }

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.NO_APP_BAR))
    }

    /**
     * roomCode must be non-null here; it becomes the destination slug inside the complex.
     */
    override fun showResults(room: SearchResultDataModel) {
        findNavController().navigate(
            viewModel.toComplexDirections(
                complexType = room.complex.complexType,
                slug = room.complex.slug,
                destSlug = room.roomCode!!
            )
        )
    }

    /**
     * Passing a null destSlug opens the complex without a preselected room.
     */
    override fun showUpdatedResults(complex: SearchResultDataModel) {
        findNavController().navigate(
            viewModel.toComplexDirections(
                complexType = complex.complex.complexType,
                slug = complex.complex.slug,
                destSlug = null
            )
        )
    }

    override fun showCatalog(apartment: ApartmentCatalogDataModel) {
        findNavController().navigate(viewModel.toApartmentDirections(apartment.id))
    }

    override fun showBanners(banner: SearchResultBannersDataModel) {
        val deepLink = banner.action
        // A null or empty action is ignored, so banners without a link do nothing on click.
        if (!deepLink.isNullOrEmpty()) {
            try {
                // Navigating by URI throws IllegalArgumentException when no destination matches
                // the link; that case shows a not-found message instead of crashing.
                findNavController().navigate(Uri.parse(deepLink))
            } catch (e: IllegalArgumentException) {
                showSnackbar(resources.getString(com.zoodroom.app.feature_homepage.R.string.page_not_found))
            }
        }
    }
}

package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.calnolor.app.feature.complexes.binding.FilterFormBinding
import com.calnolor.app.feature.complexes.data.model.response.KeyTextDataModel
import com.calnolor.app.feature.complexes.domain.FiltersDomainModel
import com.calnolor.app.feature.complexes.presentation.searchresult.filters.adapter.FilterAdapter
import com.calnolor.app.feature.complexes.presentation.searchresult.filters.adapter.FilterBadgeAdapter
import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.FilterChip
import com.calnolor.app.library.base.component.calendar.model.CalendarDate
import com.calnolor.app.library.base.customview.numberpicker.listener.NumberPickerListener
import com.calnolor.app.library.base.enums.PropertyType
import com.calnolor.app.library.base.formatPrice
import com.calnolor.app.library.base.observe
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.NumberFormatTextWatcher
import com.zoodroom.app.feature_complexes.R
import kotlinx.android.synthetic.main.dialog_filters.*
import org.kodein.di.generic.instance
import java.util.ArrayList
import kotlin.Pair

class FiltersDialog private constructor() : BaseDialogFragment<FilterFormBinding>() {

    override fun getLayoutResId(): Int = R.layout.dialog_filters

    private lateinit var etDate: AppCompatEditText
    private lateinit var tilDate: TextInputLayout
    private lateinit var tvNightCount: AppCompatTextView
    private val viewModel: FiltersViewModel by instance()
    private lateinit var callback: FiltersCallback
    private var filters: FiltersDomainModel? = null
    private lateinit var mComplexType: PropertyType
    private val badgesAdapter = FilterBadgeAdapter()
    private val tagsAdapter = FilterAdapter()
    private val facilitiesAdapter = FilterAdapter()
    private val bedsAdapter by lazy { FilterAdapter() }
    private val complexTypesAdapter by lazy { FilterAdapter() }

    private var priceRange: Pair<Float, Float> = Pair(0.0f, 100.0f)

    private val stateObserver = Observer<FiltersViewModel.State> { onStateChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The copy handed to setup() moves into the view model here, so setup() must run before
        // the dialog is created. Passing a copy keeps edits made in the dialog from reaching the
        // caller's object until they are applied.
        viewModel.setFilters(filters?.copy())
        // The field is cleared once handed over, so the view model is the only holder of the
        // filters from here on.
        this.filters = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        etDate = vDate.findViewById(com.zoodroom.app.R.id.etDate)
        tilDate = vDate.findViewById(com.zoodroom.app.R.id.tilDate)
        tvNightCount = vDate.findViewById(com.zoodroom.app.R.id.tvNightCount)

        ivClose.setDebouncedClickListener {
            dismiss()
        }

        txt_remove_filters.setDebouncedClickListener { viewModel.resetFilters() }

        edt_destination.setDebouncedClickListener { viewModel.destinationDialog().show(parentFragmentManager, "DestinationSearchDialog") }

        etDate.setDebouncedClickListener { viewModel.datePickerDialog().show(parentFragmentManager, "MultiDatePickerDialog") }

        npGuestCount.j(this::onGuestCountChanged)

        // The dorm-only radio listeners are attached once, based on the filters at view creation.
        // Switching dorm mode afterwards does not add them.
        if (viewModel.filters?.isDorm == true) {

            rbForBoys.setDebouncedClickListener(BoysDormSelectAction(this@FiltersDialog))
            rbForGirls.setDebouncedClickListener(GirlsDormSelectAction(this@FiltersDialog))

            rbDaily.setDebouncedClickListener(ResetFiltersAction(this@FiltersDialog))
            rbMonthly.setDebouncedClickListener(ApplyFiltersAction(this@FiltersDialog))
        }
        // Touching the slider leaves the price fields and hides the keyboard
        sb_price.setOnTouchListener { _, _ ->
            edt_price_from.clearFocus()
            edt_price_to.clearFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(sb_price.windowToken, 0)
            // Returning false leaves the touch unconsumed, so the slider still handles the drag
            // after focus and keyboard are cleared.
            false
        }
        // Mirrors the slider into the price fields unless one of them is being edited
        sb_price.t { minValue, maxValue ->
            val min = minValue.toLong()
            val max = maxValue.toLong()
            // Focus marks a field the user is typing in. Skipping the update then keeps slider
            // changes from overwriting text mid-edit.
            if (!edt_price_from.hasFocus() && !edt_price_to.hasFocus()) {
                edt_price_from.setText(formatPrice(min))
                edt_price_to.setText(formatPrice(max))
            }
        }

        edt_price_from.addTextChangedListener(
            NumberFormatTextWatcher(
                edt_price_from,
                MinPriceChangeListener(this@FiltersDialog)
            )
        )
        edt_price_to.addTextChangedListener(
            NumberFormatTextWatcher(
                edt_price_to,
                MaxPriceChangeListener(this@FiltersDialog)
            )
        )

        badgesAdapter.setListener(BedsFilterListener(this@FiltersDialog))

        tagsAdapter.setListener(ComplexTypeFilterListener(this@FiltersDialog))

        runUnlessFlagged(RegisterAdaptersAction(this@FiltersDialog))

        facilitiesAdapter.setListener(FacilitiesFilterListener(this@FiltersDialog))

        rv_badges.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = badgesAdapter
        }
        rv_tags.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tagsAdapter
        }

        runUnlessFlagged(RecyclerViewSetupAction(this@FiltersDialog))

        rv_facilities.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = facilitiesAdapter
        }
        tvConfirmationButton.setDebouncedClickListener {
            val filters = viewModel.getCurrentFilters()

            // Slider prices go into the filters only when isPriceRangeValid() passes. Otherwise
            // minPrice and maxPrice stay as the view model already holds them.
            val isRangeValid = isPriceRangeValid()
            if (isRangeValid) {
                filters.minPrice = sb_price.f().toLong()
                filters.maxPrice = sb_price.e().toLong()
            }

            // Destination is checked before dates, so only one error shows per tap. The date error
            // appears only once a destination is set.
            if (filters.destinationSlug.isNullOrEmpty()) {
                tilDestination.error = getString(R.string.please_select_destination)
                return@setDebouncedClickListener
            }

            if (filters.checkIn == null || filters.checkOut == null) {
                tilDate.error = getString(R.string.please_select_dates)
                return@setDebouncedClickListener
            }

            // The price pair comes from the catalogue, not the slider. Applying before the
            // catalogue has loaded fails on the !! assertions.
            callback.onFiltersApplied(
                filters,
                viewModel.selectedChips(filters),
                Pair(
                    viewModel.catalogue?.price?.min!!,
                    viewModel.catalogue?.price?.max!!
                )
            )
            dismiss()
        }

        // Fields are filled from the stored filters straight away, before the state observer
        // delivers the catalogue.
        viewModel.filters?.let {

            binding.showDorm = it.isDorm
            binding.inputText = it.destinationName
            showDates(CalendarDate.ofRange(it.checkIn, it.checkOut))
            binding.checkedOne = it.isForBoys
            binding.checkedThree = it.isMonthly

            // mComplexType is lateinit and set only in setup(), so setup() must have run before
            // the view is created.
            viewModel.setupFilters(it, mComplexType)
        }

        observe(viewModel.state, stateObserver)
        viewModel.loadFilters()
    }

    private fun onGuestCountChanged(
        value: Int,
        action: NumberPickerListener
    ) {
        viewModel.filters?.guests = value
    }

    private fun isPriceInRange(value: Float): Boolean {
        return value >= viewModel.catalogue?.price?.min!! && value <= viewModel.catalogue?.price?.max!!
    }

    private fun isPriceRangeValid(): Boolean {
        val minValue = sb_price.f().toFloat()
        val catalogueMin = viewModel.catalogue?.price?.min!!
        // The range counts as valid once the minimum sits at least 10,000 above the catalogue
        // minimum. For example, catalogue min 50,000 and slider min 65,000 gives 15,000, so the
        // max side is never checked.
        if ((minValue - catalogueMin) >= 10_000) {
            return true
        }

        val maxValue = sb_price.e().toFloat()
        val catalogueMax = viewModel.catalogue?.price?.max!!

        // Failing that, the maximum must sit at least 10,000 below the catalogue maximum. For
        // example, 900,000 - 895,000 = 5,000 is not valid.
        val isRangeValid = (catalogueMax - maxValue) >= 10_000
        return isRangeValid
    }

    private fun onStateChanged(state: FiltersViewModel.State?) {
        // Any date error is cleared on every state change, including loading-only ones.
        tilDate.error = null
        binding.loading = state!!.isLoading

        if (state.hasCatalogue) {
            val catalogue = state.catalogue

            binding.showDorm = catalogue?.isDorm ?: false
            binding.inputText = catalogue?.destinationName
            showDates(catalogue?.dateRange)

            binding.checkedOne = catalogue?.forBoys ?: false
            binding.checkedThree = catalogue?.monthly ?: false

            npGuestCount.i(catalogue?.guests ?: 1)

            sb_price.q(catalogue?.price?.min!!)
            sb_price.n(catalogue.price.max)
            // Saved prices are used only when both bounds are present; with just one set, the
            // catalogue bounds are used for both.
            if (viewModel.filters?.minPrice != null && viewModel.filters?.maxPrice != null) {
                sb_price.o(viewModel.filters?.minPrice!!)
                sb_price.l(viewModel.filters?.maxPrice!!)
            } else {
                sb_price.o(catalogue.price.min)
                sb_price.l(catalogue.price.max)
            }
            sb_price.b()

            // A missing badge section counts the same as an empty one: the flag becomes false.
            val hasBadges = catalogue?.badges?.items?.let {
                val hasBadges = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.badges!!.contains(item.key)
                        item
                    }

                badgesAdapter.setData(clickables)
                hasBadges
            } ?: false

            binding.checkedTwo = hasBadges

            txt_tags_title.text = catalogue?.tags?.title

            binding.showBeds = catalogue?.tags?.items?.let {
                val hasTags = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.tags!!.contains(item.key)
                        item
                    }

                tagsAdapter.setData(clickables)
                hasTags
            } ?: false

            txt_beds_title.text = catalogue?.beds?.title

            binding.showResidence = catalogue?.beds?.items?.let {
                val hasBeds = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.beds!!.contains(item.key)
                        item
                    }

                bedsAdapter.setData(clickables)
                hasBeds
            } ?: false

            txt_complex_type_title.text = catalogue?.complexTypes?.title

            binding.showPrice = catalogue?.complexTypes?.items?.let {
                val hasPrice = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.complexTypes!!.contains(item.key)
                        item
                    }

                complexTypesAdapter.setData(clickables)
                hasPrice
            } ?: false

            txt_facilities_title.text = catalogue?.facilities?.title

            binding.showTags = catalogue?.facilities?.items?.let {
                val hasFacilities = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.facilities!!.contains(item.key)
                        item
                    }

                facilitiesAdapter.setData(clickables)
                hasFacilities
            } ?: false
        }

        if (state.hasInputText) {
            binding.inputText = state.inputText
        }

        if (state.hasDates) {
            showDates(state.dates)
        }

        // This branch follows a reset: prices come back from the filters and every selection is
        // cleared. Both prices must be non-null here.
        if (state.hasFilters) {

            viewModel.filters?.let {
                sb_price.o(it.minPrice!!)
                sb_price.l(it.maxPrice!!)
                sb_price.b()

                badgesAdapter.setData(badgesAdapter.data.resetActive())
                tagsAdapter.setData(tagsAdapter.data.resetActive())
                facilitiesAdapter.setData(facilitiesAdapter.data.resetActive())

                // Bed and complex-type selections are cleared only outside dorm mode.
                if (!it.isDorm) {
                    bedsAdapter.setData(bedsAdapter.data.resetActive())
                    complexTypesAdapter.setData(complexTypesAdapter.data.resetActive())
                }
            }

        }

    }

    private fun showDates(dates: ArrayList<CalendarDate>?) {
        // Null and empty are treated alike: both the date text and the night count are blanked.
        if (dates.isNullOrEmpty()) {
            etDate.setText("")
            tvNightCount.text = ""
        } else {
            val date = dates
            etDate.setText(
                String.format(
                    getString(com.zoodroom.app.feature_homepage.R.string.date_place_holder),
                    date.first().dayOfMonth,
                    date.first().monthTitle,
                    date.last().dayOfMonth,
                    date.last().monthTitle
                )
            )

            var nightCountText: String = ""
            // Nights are the number of dates minus one, so 4 dates gives 3 nights. A single date
            // leaves the night text empty.
            if (date.size > 1) {
                nightCountText = String.format(
                    resources.getString(com.zoodroom.app.R.string.calendar_number_of_night),
                    date.size - 1
                )
            }
            tvNightCount.text = nightCountText
        }
    }

    // Keeps the key in the list exactly when it is selected
    private fun updateSelectedKeys(keys: MutableList<String>, key: String, selected: Boolean) {
        // The list never gains a duplicate key, and removing an absent key does nothing.
        if (selected) {
            if (!keys.contains(key)) {
                keys.add(key)
            }
        } else if (keys.contains(key)) {
            keys.remove(key)
        }
    }

    /**
     * Items are changed in place and the same objects are returned, so any other list holding them
     * sees active become false too.
     */
    private fun List<KeyTextDataModel>.resetActive(): List<KeyTextDataModel> {
        return this.map {
            it.active = false
            it
        }
    }

    // Runs the action unless the current filters are for dorms
    private fun runUnlessFlagged(function: () -> Unit) {
        // Null filters count as not dorm, so the action runs in that case.
        if (viewModel.filters?.isDorm != true)
            function()
    }


    /**
     * The dialog must be set up before it is shown. callback and mComplexType are lateinit, and
     * filters is read in onCreate.
     */
    fun setup(filters: FiltersDomainModel, complexType: PropertyType, callBack: FiltersCallback) {
        this.filters = filters
        this.callback = callBack
        this.mComplexType = complexType
    }

    interface FiltersCallback {
        fun onFiltersApplied(filters: FiltersDomainModel, appliedChips: List<FilterChip>, priceRange: Pair<Long, Long>)
    }

    companion object {
        fun newInstance(): FiltersDialog = FiltersDialog()
    }

}

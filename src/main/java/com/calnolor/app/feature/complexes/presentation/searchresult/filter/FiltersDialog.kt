/*
 * Shows a filter form as a dialog, keeps the edited filters in a view model and renders whatever
 * state that view model publishes. The caller must call setup before the fragment is created.
 * onCreate hands the view model a copy of those filters, and onViewCreated closes the dialog at
 * once if no callback was set. It then wires each control so that it writes into the view model's
 * filters, fills the form from those filters, observes state and starts loading. Catalogue state
 * sets the price slider's bounds and the five option lists, and filters state resets the slider
 * and clears the active marks. The confirm button checks destination and dates, reports to the
 * callback and closes.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker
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
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener
import com.calnolor.app.library.base.enums.PropertyType
import com.calnolor.app.library.base.AppUtils.formatPrice
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.NumberFormatTextWatcher
import com.zoodroom.app.feature_complexes.R
import org.kodein.di.generic.instance
import java.util.ArrayList
import kotlin.Pair

class FiltersDialog : BaseDialogFragment<FilterFormBinding>() {

    override val layoutResId: Int = R.layout.dialog_filters

    private lateinit var etDate: AppCompatEditText
    private lateinit var tilDate: TextInputLayout
    private lateinit var tvNightCount: AppCompatTextView
    internal val viewModel: FiltersViewModel by instance()
    private lateinit var callback: FiltersCallback
    /**
     * Holds the caller's filters only from setup until onCreate. After that the view model's copy
     * is the one the dialog reads and edits.
     */
    private var filters: FiltersDomainModel? = null
    /**
     * Set only in setup. It is read in onViewCreated after the callback check, so it has a value
     * whenever that code runs.
     */
    private lateinit var mComplexType: PropertyType
    private val badgesAdapter = FilterBadgeAdapter()
    private val tagsAdapter = FilterAdapter()
    private val facilitiesAdapter = FilterAdapter()
    /**
     * Not attached to any RecyclerView here. onStateChanged fills it, and getBedsAdapterOf exposes
     * it to code in the same module.
     */
    internal val bedsAdapter by lazy { FilterAdapter() }
    internal val complexTypesAdapter by lazy { FilterAdapter() }

    /**
     * Each of these getters looks the view up again on every access through requireView, so
     * reading one before the view exists, or after it is destroyed, throws.
     */
    private val vDate get() = requireView().findViewById<View>(R.id.vDate)
    private val ivClose get() = requireView().findViewById<View>(R.id.ivClose)
    private val txt_remove_filters get() = requireView().findViewById<View>(R.id.txt_remove_filters)
    private val edt_destination get() = requireView().findViewById<View>(R.id.edt_destination)
    private val npGuestCount get() = requireView().findViewById<NumberPicker>(R.id.npGuestCount)
    private val rbForBoys get() = requireView().findViewById<View>(R.id.rbForBoys)
    private val rbForGirls get() = requireView().findViewById<View>(R.id.rbForGirls)
    private val rbDaily get() = requireView().findViewById<View>(R.id.rbDaily)
    private val rbMonthly get() = requireView().findViewById<View>(R.id.rbMonthly)
    private val sb_price get() = requireView().findViewById<CrystalRangeSeekbar>(R.id.sb_price)
    private val edt_price_from get() = requireView().findViewById<EditText>(R.id.edt_price_from)
    private val edt_price_to get() = requireView().findViewById<EditText>(R.id.edt_price_to)
    private val rv_badges get() = requireView().findViewById<RecyclerView>(R.id.rv_badges)
    private val rv_tags get() = requireView().findViewById<RecyclerView>(R.id.rv_tags)
    private val rv_facilities get() = requireView().findViewById<RecyclerView>(R.id.rv_facilities)
    private val tvConfirmationButton get() = requireView().findViewById<View>(R.id.tvConfirmationButton)
    private val tilDestination get() = requireView().findViewById<TextInputLayout>(R.id.tilDestination)
    private val txt_tags_title get() = requireView().findViewById<TextView>(R.id.txt_tags_title)
    private val txt_beds_title get() = requireView().findViewById<TextView>(R.id.txt_beds_title)
    private val txt_complex_type_title get() = requireView().findViewById<TextView>(R.id.txt_complex_type_title)
    private val txt_facilities_title get() = requireView().findViewById<TextView>(R.id.txt_facilities_title)

    internal var priceRange: Pair<Float, Float> = Pair(0.0f, 100.0f)

    /**
     * Kept as a field so that observe always registers the same observer instance.
     */
    private val stateObserver = Observer<FiltersViewModel.State> { onStateChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When setup was never called, filters is null here and the view model receives null.
        viewModel.setFilters(filters?.copy())
        // Dropping the reference leaves the view model as the only holder of the filters being
        // edited.
        this.filters = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has no callback to apply to, so it closes.
        if (!::callback.isInitialized) {
            dismiss()
            return
        }
        // The date widgets sit inside the vDate layout and use ids from another module's R class.
        etDate = vDate.findViewById(com.zoodroom.app.R.id.etDate)
        tilDate = vDate.findViewById(com.zoodroom.app.R.id.tilDate)
        tvNightCount = vDate.findViewById(com.zoodroom.app.R.id.tvNightCount)

        ivClose.setDebouncedClickListener {
            dismiss()
        }

        txt_remove_filters.setDebouncedClickListener(ResetFiltersAction(this@FiltersDialog))

        edt_destination.setDebouncedClickListener { viewModel.destinationDialog().show(parentFragmentManager, "DestinationSearchDialog") }

        etDate.setDebouncedClickListener { viewModel.datePickerDialog().show(parentFragmentManager, "MultiDatePickerDialog") }

        npGuestCount.setListener(this::onGuestCountChanged)

        // The gender and daily/monthly listeners are wired only for dorm filters. For any other
        // filters, clicks on those buttons change nothing in the view model.
        if (viewModel.filters?.isDorm == true) {

            rbForBoys.setDebouncedClickListener(BoysDormSelectAction(this@FiltersDialog))
            rbForGirls.setDebouncedClickListener(GirlsDormSelectAction(this@FiltersDialog))

            rbDaily.setDebouncedClickListener { viewModel.filters?.isMonthly = false }
            rbMonthly.setDebouncedClickListener { viewModel.filters?.isMonthly = true }
        }
        // Touching the slider leaves the price fields and hides the keyboard
        sb_price.setOnTouchListener(SearchResultTouchListener(this))
        // Mirrors the slider into the price fields unless one of them is being edited
        sb_price.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            val min = minValue.toLong()
            val max = maxValue.toLong()
            // Writing text is skipped while either price field has focus, so the slider does not
            // overwrite a value the user is typing.
            if (!edt_price_from.hasFocus() && !edt_price_to.hasFocus()) {
                edt_price_from.setText(formatPrice(min))
                edt_price_to.setText(formatPrice(max))
            }
        }

        // Each price field reports its formatted numeric input to its own listener, and each
        // listener object is given this dialog.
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

        // Runs when filters are null or not for dorms, because runUnlessFlagged treats only isDorm
        // == true as flagged.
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
            // The price fields are written into this filters object before the destination and
            // date checks. A check that fails leaves the dialog open with those prices already
            // set.
            val filters = viewModel.getCurrentFilters()

            // The slider values are copied only when isPriceRangeValid passes. Otherwise minPrice
            // and maxPrice keep the values they already had.
            val isRangeValid = isPriceRangeValid()
            if (isRangeValid) {
                filters.minPrice = sb_price.selectedMinValue.toLong()
                filters.maxPrice = sb_price.selectedMaxValue.toLong()
            }

            if (filters.destinationSlug.isNullOrEmpty()) {
                tilDestination.error = getString(R.string.please_select_destination)
                return@setDebouncedClickListener
            }

            if (filters.checkIn == null || filters.checkOut == null) {
                tilDate.error = getString(R.string.please_select_dates)
                return@setDebouncedClickListener
            }

            // The price pair comes from the catalogue, not the slider. Applying before the
            // catalogue has loaded does nothing.
            if (viewModel.catalogue?.price == null) return@setDebouncedClickListener
            // The price pair is the catalogue's full bounds, not the selection. The earlier null
            // check keeps the !! operators here from throwing.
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

        // Fills the form from the filters held by the view model before any catalogue arrives.
        // Later catalogue state overwrites the same bindings.
        viewModel.filters?.let {

            binding.setShowDorm(it.isDorm)
            binding.setInputText(it.destinationName)
            showDates(CalendarDate.rangeBetween(it.checkIn, it.checkOut))
            binding.setCheckedOne(it.isForBoys)
            binding.setCheckedThree(it.isMonthly)

            viewModel.setupFilters(it, mComplexType)
        }

        // The observer is attached before loadFilters is called, so state produced by the load
        // reaches onStateChanged.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
        viewModel.loadFilters()
    }

    private fun onGuestCountChanged(
        value: Int,
        action: NumberPickerListener
    ) {
        // Writes the picker value straight into the view model's filters and ignores the action
        // argument.
        viewModel.filters?.guests = value
    }

    /**
     * Both ends of the range count as inside. For a catalogue range of 100 to 500, a value of 500
     * gives true and 501 gives false. Throws if the catalogue or its price is null.
     */
    internal fun isPriceInRange(value: Float): Boolean {
        return value >= viewModel.catalogue?.price?.min!! && value <= viewModel.catalogue?.price?.max!!
    }

    /**
     * Returns true when the lower handle sits at least 10,000 above the catalogue minimum, or the
     * upper handle at least 10,000 below the catalogue maximum. With bounds 0 to 100,000 and
     * handles at 5,000 and 95,000, both gaps are 5,000, so the result is false. Moving the lower
     * handle to 12,000 makes it true. Returns false when the catalogue has no price.
     */
    private fun isPriceRangeValid(): Boolean {
        val minValue = sb_price.selectedMinValue.toFloat()
        val catalogueMin = viewModel.catalogue?.price?.min ?: return false
        if ((minValue - catalogueMin) >= 10_000) {
            return true
        }

        val maxValue = sb_price.selectedMaxValue.toFloat()
        val catalogueMax = viewModel.catalogue?.price?.max ?: return false

        val isRangeValid = (catalogueMax - maxValue) >= 10_000
        return isRangeValid
    }

    private fun onStateChanged(state: FiltersViewModel.State?) {
        // Clears the date error on every state, not only on date changes. Passing a null state
        // throws on the next line.
        tilDate.error = null
        binding.setLoading(state!!.isLoading)

        if (state.hasCatalogue) {
            val catalogue = state.catalogue

            binding.setShowDorm(catalogue?.isDorm ?: false)
            binding.setInputText(catalogue?.destinationName)
            showDates(catalogue?.dateRange)

            binding.setCheckedOne(catalogue?.forBoys ?: false)
            binding.setCheckedThree(catalogue?.monthly ?: false)

            npGuestCount.setValue(catalogue?.guests ?: 1)

            // Throws when the catalogue has no price. Past this line, the compiler treats
            // catalogue and price as non-null, which is why the lines below drop the safe calls.
            sb_price.setMinValue(catalogue?.price?.min!!.toFloat())
            sb_price.setMaxValue(catalogue.price.max.toFloat())
            // The handles start at the saved prices only when both are present. Otherwise they
            // start at the full catalogue range, and apply commits the new values to the slider.
            if (viewModel.filters?.minPrice != null && viewModel.filters?.maxPrice != null) {
                sb_price.setMinStartValue(viewModel.filters?.minPrice!!.toFloat())
                sb_price.setMaxStartValue(viewModel.filters?.maxPrice!!.toFloat())
            } else {
                sb_price.setMinStartValue(catalogue.price.min.toFloat())
                sb_price.setMaxStartValue(catalogue.price.max.toFloat())
            }
            sb_price.apply()

            // Marks each badge active when its key is in the current filters. The badges!! throws
            // if the filters or their badge list are null while the catalogue has items. An absent
            // or empty list yields false.
            val hasBadges = catalogue?.badges?.items?.let {
                val hasBadges = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.badges!!.contains(item.key)
                        item
                    }

                badgesAdapter.data = clickables
                hasBadges
            } ?: false

            binding.setCheckedTwo(hasBadges)

            txt_tags_title.text = catalogue?.tags?.title

            // Tags, beds, complex types and facilities follow the badge pattern. Each binding flag
            // is true only when the catalogue list exists and is non-empty.
            binding.setShowBeds(catalogue?.tags?.items?.let {
                val hasTags = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.tags!!.contains(item.key)
                        item
                    }

                tagsAdapter.data = clickables
                hasTags
            } ?: false)

            txt_beds_title.text = catalogue?.beds?.title

            binding.setShowResidence(catalogue?.beds?.items?.let {
                val hasBeds = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.beds!!.contains(item.key)
                        item
                    }

                bedsAdapter.data = clickables
                hasBeds
            } ?: false)

            txt_complex_type_title.text = catalogue?.complexTypes?.title

            binding.setShowPrice(catalogue?.complexTypes?.items?.let {
                val hasPrice = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.complexTypes!!.contains(item.key)
                        item
                    }

                complexTypesAdapter.data = clickables
                hasPrice
            } ?: false)

            txt_facilities_title.text = catalogue?.facilities?.title

            binding.setShowTags(catalogue?.facilities?.items?.let {
                val hasFacilities = it.isNotEmpty()

                val clickables = it
                    .map { item ->
                        item.active = viewModel.filters?.facilities!!.contains(item.key)
                        item
                    }

                facilitiesAdapter.data = clickables
                hasFacilities
            } ?: false)
        }

        if (state.hasInputText) {
            binding.setInputText(state.inputText)
        }

        if (state.hasDates) {
            showDates(state.dates)
        }

        // Both saved prices must be non-null here, or the !! throws. The handles then move to the
        // saved prices and every active mark in the lists is cleared.
        if (state.hasFilters) {

            viewModel.filters?.let {
                sb_price.setMinStartValue(it.minPrice!!.toFloat())
                sb_price.setMaxStartValue(it.maxPrice!!.toFloat())
                sb_price.apply()

                badgesAdapter.data = badgesAdapter.data.resetActive()
                tagsAdapter.data = tagsAdapter.data.resetActive()
                facilitiesAdapter.data = facilitiesAdapter.data.resetActive()

                // Beds and complex types keep their marks for dorm filters. Only the other three
                // lists are cleared in that case.
                if (!it.isDorm) {
                    bedsAdapter.data = bedsAdapter.data.resetActive()
                    complexTypesAdapter.data = complexTypesAdapter.data.resetActive()
                }
            }

        }

    }

    /**
     * Null or empty dates blank both fields. Otherwise the first and last dates build the range
     * text, and the night count is the number of dates minus one. For example, four dates give
     * three nights, and a single date gives an empty night count.
     */
    private fun showDates(dates: ArrayList<CalendarDate>?) {
        if (dates.isNullOrEmpty()) {
            etDate.setText("")
            tvNightCount.text = ""
        } else {
            val date = dates
            etDate.setText(
                String.format(
                    getString(com.zoodroom.app.feature_homepage.R.string.date_place_holder),
                    date.first().day,
                    date.first().getMonthName(date.first()),
                    date.last().day,
                    date.last().getMonthName(date.last())
                )
            )

            var nightCountText: String = ""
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
    internal fun updateSelectedKeys(keys: MutableList<String>, key: String, selected: Boolean) {
        // The key is added only when absent, so repeated selects never create duplicates.
        // Deselecting removes a single occurrence.
        if (selected) {
            if (!keys.contains(key)) {
                keys.add(key)
            }
        } else if (keys.contains(key)) {
            keys.remove(key)
        }
    }

    /**
     * Sets active to false on each existing item, then returns a new list holding those same
     * objects.
     */
    private fun List<KeyTextDataModel>.resetActive(): List<KeyTextDataModel> {
        return this.map {
            it.active = false
            it
        }
    }

    // Runs the action unless the current filters are for dorms
    private fun runUnlessFlagged(function: () -> Unit) {
        // Null filters do not count as flagged, so the action runs.
        if (viewModel.filters?.isDorm != true)
            function()
    }


    /**
     * Must be called before the dialog is created. onCreate consumes the filters, and the callback
     * and type are not restored when the system recreates the fragment.
     */
    fun setup(filters: FiltersDomainModel, complexType: PropertyType, callBack: FiltersCallback) {
        this.filters = filters
        this.callback = callBack
        this.mComplexType = complexType
    }

    interface FiltersCallback {
        /**
         * filters is the view model's current object, and priceRange holds the catalogue's minimum
         * and maximum prices.
         */
        fun onFiltersApplied(filters: FiltersDomainModel, appliedChips: List<FilterChip>, priceRange: Pair<Long, Long>)
    }

    companion object {
        /**
         * Returns an instance with nothing set, so setup must follow before the dialog is shown.
         */
        fun newInstance(): FiltersDialog = FiltersDialog()

        /** A touch on the price slider, which SearchResultTouchListener hands on. */
        @JvmStatic
        fun handleTouch(dialog: FiltersDialog, view: View, event: MotionEvent) = with(dialog) {
            // Clearing focus lets the slider's change listener write into the price fields again.
            edt_price_from.clearFocus()
            edt_price_to.clearFocus()
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(sb_price.windowToken, 0)
        }
    }

}

/**
 * These accessors give other code in the module access to the dialog's internal members.
 */
internal fun getViewModelOf(fragment: FiltersDialog) = fragment.viewModel

internal fun getBedsAdapterOf(fragment: FiltersDialog) = fragment.bedsAdapter

internal fun getComplexTypesAdapterOf(fragment: FiltersDialog) = fragment.complexTypesAdapter

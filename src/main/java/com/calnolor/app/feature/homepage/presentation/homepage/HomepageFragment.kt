/*
 * Builds the home screen by wiring search-form controls to HomepageViewModel in onViewCreated and
 * then drawing each ViewState the view model posts through a LiveData observer. A success state
 * fills the slider, the wide banner, the showcase list, the city grid and the club binding from
 * one homepageData object. Other states refresh only the date field or the destination form, or
 * show errors. Click handlers are separate lambda classes that receive this fragment. The date
 * views are looked up once into lateinit fields, so renderState and showSelectedDates depend on
 * onViewCreated having run first.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.google.android.material.textfield.TextInputLayout
import com.calnolor.app.feature.homepage.binding.HomepageBinding
import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.BannerType
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.presentation.homepage.adapters.CityAdapter
import com.calnolor.app.feature.homepage.presentation.homepage.adapters.ShowCaseAdapter
import com.calnolor.app.feature.homepage.presentation.homepage.formstate.FormStateModel
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.SpacingItemDecoration
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_homepage.R
import com.zoodroom.app.R.dimen as R_dimen
import com.zoodroom.app.R.drawable as R_drawable
import com.zoodroom.app.R.id as R_id
import com.zoodroom.app.R.string as R_string
import com.calnolor.app.library.base.util.setVisible as v
import org.kodein.di.Instance
import me.relex.circleindicator.CircleIndicator3
import org.kodein.di.TypeReference
import org.kodein.di.TT

class HomepageFragment : BaseErrorFragment<HomepageBinding>() {
    override val layoutResId: Int = R.layout.fragment_homepage

    // Resolved lazily on first access
    private val viewModel: HomepageViewModel by Instance(TT(object : TypeReference<HomepageViewModel>() {}), null)

    /**
     * Date field inside the included v_date layout. It is assigned in onViewCreated, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var etDate: AppCompatEditText

    /**
     * Also handed out through getTilDateLayout. renderState clears its error on every state.
     */
    private lateinit var tilDate: TextInputLayout
    private lateinit var tvNightCount: AppCompatTextView

    /**
     * A single Observer instance bound to renderState is what AppUtils.observe registers.
     */
    private val stateObserver = Observer(::renderState)

    /**
     * Both field errors are cleared before branching, so an error from an earlier state does not
     * persist. The when acts only on the first true flag, in the order success, date range, form,
     * failure. A state with none of these set only clears errors and passes isLoading on for
     * pbLoading.
     */
    private fun renderState(state: HomepageViewModel.ViewState) {
        tilDate.error = null
        requireView().findViewById<TextInputLayout>(R.id.til_destination).error = null
        requireView().findViewById<View>(R.id.pbLoading).v(state.isLoading)

        when {
            state.isSuccess -> {
                requireView().findViewById<View>(R.id.gpSecondarySection).v(true)

                // The !! throws NullPointerException if a success state arrives without
                // homepageData.
                val homepageData = state.homepageData!!

                val banners: List<BannerDataModel> = homepageData.banners

                // Types are matched against BannerType.SLIDER.type. For example, banners typed
                // slider, wide, slider give two slides, so the indicator gets true; a single slide
                // gives false.
                val slides: List<BannerDataModel> = banners.filter { it.type == BannerType.SLIDER.type }
                requireView().findViewById<View>(R.id.indicator).v(slides.size > 1)
                if (slides.isNotEmpty()) {
                    val vp = requireView().findViewById<ViewPager2>(R.id.vpSlider)
                    // Clipping is turned off and the pager is padded by margin_large on each side
                    // so that neighbouring pages can show in the padding. offscreenPageLimit 1
                    // keeps one page on each side laid out.
                    vp.clipToPadding = false
                    vp.clipChildren = false
                    vp.offscreenPageLimit = 1
                    val nextItemVisibleOffset = (resources.getDimension(R_dimen.margin_large)).toInt()
                    val currentItemHorizontalMarginPx = (resources.getDimension(R_dimen.margin_small)).toInt()
                    requireView().findViewById<ViewPager2>(R.id.vpSlider).setPadding(nextItemVisibleOffset, 0, nextItemVisibleOffset, 0)
                    val sliderImageUrlList: ArrayList<String> = slides.map { it.image } as ArrayList
                    val imageSlideAdapter = ImageSlideAdapter(
                        sliderImageUrlList,
                        AppUtils.dpToPx(16).toFloat()
                    ).apply {
                        // The click lambda gets the filtered slides list, which has the same order
                        // as sliderImageUrlList.
                        setListener(BannerSliderClickLambda(this@HomepageFragment, slides))
                    }
                    // The transformer and adapter are set before the indicator is bound, so the
                    // indicator is attached to a pager that already has its pages.
                    requireView().findViewById<ViewPager2>(R.id.vpSlider).setPageTransformer(MarginPageTransformer(currentItemHorizontalMarginPx))
                    requireView().findViewById<ViewPager2>(R.id.vpSlider).adapter = imageSlideAdapter
                    requireView().findViewById<CircleIndicator3>(R.id.indicator)
                        .setViewPager(requireView().findViewById<ViewPager2>(R.id.vpSlider))
                } else {
                    requireView().findViewById<View>(R.id.vpSlider).v(false)
                }

                // Only the first wide banner is loaded, but the click lambda receives the whole
                // filtered list.
                val wideImageUrl: List<BannerDataModel> = banners.filter { it.type == BannerType.WIDE.type }
                if (wideImageUrl.isNotEmpty()) {
                    requireView().findViewById<ImageView>(R.id.ivBanner).load(wideImageUrl.first().image) {
                        placeholder(R_drawable.ic_placeholder)
                    }
                    requireView().findViewById<View>(R.id.ivBanner).setDebouncedClickListener(WideBannerClickLambda(this@HomepageFragment, wideImageUrl))
                    requireView().findViewById<AppCompatImageView>(R.id.ivBanner).scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    requireView().findViewById<View>(R.id.ivBanner).v(false)
                }

                val items: List<ShowCaseDataModel> = homepageData.showcases

                // A new adapter and layout manager are built on every success state and replace
                // the previous ones.
                val showcaseAdapter = ShowCaseAdapter(items).apply {
                    setOnItemClickListener(ItemSelectedLambda(this@HomepageFragment))
                }
                requireView().findViewById<RecyclerView>(R.id.rvShowcases).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = showcaseAdapter
                }

                // Only cities flagged isShowcase are listed. With none, only tvCitiesTitle is
                // passed false, and rvCities is left as it was.
                val cityItems: List<CityDataModel> = homepageData.cities.filter { it.isShowcase }
                if (cityItems.isEmpty()) {
                    requireView().findViewById<View>(R.id.tvCitiesTitle).v(false)
                } else {
                    val cityAdapter = CityAdapter(cityItems).apply {
                        setOnCityClickListener(CitySelectedLambda(this@HomepageFragment))
                    }

                    requireView().findViewById<RecyclerView>(R.id.rvCities).apply {
                        layoutManager = GridLayoutManager(context, 2)
                        adapter = cityAdapter
                    }

                    requireView().findViewById<RecyclerView>(R.id.rvCities).addItemDecoration(SpacingItemDecoration(AppUtils.dpToPx(12)))
                }
                // A missing clubPoints gives isAvailable false and the text "0".
                binding.setClubAvailable(homepageData.clubPoints?.isAvailable ?: false)
                binding.setClubPoints((homepageData.clubPoints?.points ?: 0).toString())
            }

            // The date-range and form branches redraw only their own part. Sections filled by the
            // last success state stay as they are.
            state.isDateRangeChanged -> {
                showSelectedDates(state.dateRange)
            }

            state.isFormChanged -> {
                applyDestinationState(state.formState)
            }

            // showErrors gets a callback that calls viewModel.reset().
            state.isFailure -> showErrors(state.errors) { viewModel.reset() }
        }

    }

    /**
     * Asks ToolbarManager for the NO_APP_BAR style for this screen.
     */
    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.NO_APP_BAR))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The secondary section is passed false here, and only a success state passes it true.
        requireView().findViewById<View>(R.id.gpSecondarySection).v(false)

        requireView().findViewById<NestedScrollView>(R.id.nsvContainer).setOnTouchListener(ScrollDirectionListener())


        // The three date views are found inside the included v_date layout using ids from the
        // app-level R, not this module's R.
        etDate = requireView().findViewById<View>(R.id.v_date).findViewById(R_id.etDate)
        tilDate = requireView().findViewById<View>(R.id.v_date).findViewById(R_id.tilDate)
        tvNightCount = requireView().findViewById<View>(R.id.v_date).findViewById(R_id.tvNightCount)

        // The picker starts from viewModel.guests, so a recreated view shows the count held by the
        // view model.
        requireView().findViewById<NumberPicker>(R.id.npGuestCount).setValue(viewModel.guests)

        requireView().findViewById<View>(R.id.lay_club).setDebouncedClickListener(SnappClubDialogLambda(this))

        etDate.setDebouncedClickListener(DatePickerDialogLambda(this))

        requireView().findViewById<View>(R.id.edt_destination).setDebouncedClickListener(DestinationDialogLambda(this))

        requireView().findViewById<View>(R.id.edt_guests_number).setDebouncedClickListener(GuestsVisibilityLambda(this))

        requireView().findViewById<View>(R.id.btn_apartment).setDebouncedClickListener(ViewModelUpdateLambda(this))
        requireView().findViewById<View>(R.id.btn_hotel).setDebouncedClickListener(ViewModelOpenLambda(this))
        // The dorm tab is the one control here wired with an inline lambda that calls
        // selectDormTab directly.
        requireView().findViewById<View>(R.id.btn_dorm).setDebouncedClickListener { viewModel.selectDormTab() }
        requireView().findViewById<View>(R.id.rbForBoys).setDebouncedClickListener(ViewModelInitLambda(this))
        requireView().findViewById<View>(R.id.rbForGirls).setDebouncedClickListener(ViewModelRefreshLambda(this))
        requireView().findViewById<View>(R.id.rbDaily).setDebouncedClickListener(ViewModelDismissLambda(this))
        requireView().findViewById<View>(R.id.rbMonthly).setDebouncedClickListener(PrimaryActionLambda(this))

        // Each picker change stores the value in the view model first. It then rewrites the guests
        // field from R.string.x_people with that value; for example, 3 fills the string with 3.
        requireView().findViewById<NumberPicker>(R.id.npGuestCount).setListener { value, _ ->
            viewModel.setGuests(value)
            requireView().findViewById<AppCompatEditText>(R.id.edt_guests_number).setText(String.format(getString(R.string.x_people), value))
        }

        requireView().findViewById<ConstraintLayout>(R.id.clFormContainer).setOnTouchListener(HomepageTouchListener(this))

        requireView().findViewById<View>(R.id.btn_search).setDebouncedClickListener(SearchValidationLambda(this))

        // Dates are drawn from selectedDays_ before observation starts, so the field is filled
        // before any state arrives.
        showSelectedDates(viewModel.selectedDays_)

        // The observer is attached before reset() is called, so any state reset publishes reaches
        // renderState.
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)

        viewModel.reset()
    }

    /**
     * The first and last entries give the two ends of the range, and nights equal size - 1. For
     * example, 4 days show 3 nights. 1 day shows the same day at both ends and an empty night
     * count. A null or empty list clears both fields.
     */
    private fun showSelectedDates(selectedDays: ArrayList<CalendarDate>?) {
        if (selectedDays.isNullOrEmpty()) {
            etDate.setText("")
            tvNightCount.setText("")
        } else {
            etDate.setText(String.format(
                getString(R.string.date_place_holder),
                selectedDays.first().day,
                selectedDays.first().getMonthName(selectedDays.first()),
                selectedDays.last().day,
                selectedDays.last().getMonthName(selectedDays.last())
            ))
            tvNightCount.setText(
                if (selectedDays.size > 1)
                    String.format(resources.getString(R_string.calendar_number_of_night), selectedDays.size - 1) else ""
            )
        }
    }

    /**
     * Each form flag goes into the binding. The destination text is then taken from the first
     * selected tab in the order dorm, apartment, hotel; if none is selected, the field is emptied.
     */
    private fun applyDestinationState(stateModel: FormStateModel) {
        binding.setForBoys(stateModel.forBoys)
        binding.setDormSelected(stateModel.isDormSelected)
        binding.setMonthly(stateModel.isMonthlyDorm)
        binding.setApartmentSelected(stateModel.isApartmentSelected)
        binding.setHotelSelected(stateModel.isHotelSelected)
        requireView().findViewById<AppCompatEditText>(R.id.edt_destination).setText(
            when {
                stateModel.isDormSelected -> stateModel.dormDestinationName
                stateModel.isApartmentSelected -> stateModel.apartmentDestinationName
                stateModel.isHotelSelected -> stateModel.hotelDestinationName
                else -> ""
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The form is redrawn from formStateValue on every resume. Tab flags and destination text
        // are restored without waiting for a new ViewState.
        applyDestinationState(viewModel.formStateValue)
    }

    /**
     * Null or empty links are ignored. NavController.navigate(Uri) throws IllegalArgumentException
     * when no destination matches the link; that case shows the page-not-found snackbar instead of
     * crashing.
     */
    internal fun navigateToDeepLink(deepLink: String?) {
        if (deepLink.isNullOrEmpty()) return

        try {
            findNavController().navigate(Uri.parse(deepLink))
        } catch (e: IllegalArgumentException) {
            showSnackbar(resources.getString(R.string.page_not_found))
        }
    }

    /**
     * Internal accessors make the view model and the date layout reachable from other classes in
     * this module.
     */
    internal fun getFragmentViewModel() = viewModel

    internal fun getTilDateLayout() = tilDate

    companion object {
        /** A touch on the form outside the guests panel closes the panel. */
        @JvmStatic
        fun onGuestsOverlayTouch(fragment: HomepageFragment, view: View, event: MotionEvent) {
            // The panel is looked up on every call. Only ACTION_UP acts, so a press closes the
            // panel when the finger lifts, and a touch whose target view is the panel itself is
            // ignored.
            val guests = fragment.requireView().findViewById<View>(R.id.lay_guests_count)
            if (event.action == MotionEvent.ACTION_UP && view != guests) guests.v(false)
        }
    }
}

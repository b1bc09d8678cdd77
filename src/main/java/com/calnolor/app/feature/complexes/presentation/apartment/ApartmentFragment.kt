/*
 * Shows the detail page of one apartment and drives it from the single view-state stream of
 * ApartmentViewModel. onViewCreated sets up the stay-date label, the three lists, the map
 * fragment, the app bar listener and the click actions, then subscribes the observer and calls
 * viewModel.reset(). Each emitted state is handled by the first true flag in the observer's when:
 * it fills the detail views, updates availability or stay dates, navigates, shows errors, opens
 * the checkout sheet or pops the screen. The GoogleMap arrives asynchronously in onMapReady and is
 * kept in map, and isAppBarExpanded is kept by the app bar offset listener and read by
 * scrollContentTo.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.calnolor.app.feature.complexes.binding.FragmentSkuApartmentBinding
import com.calnolor.app.feature.complexes.data.model.response.AmenityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.SpecialOfferDataModel
import com.calnolor.app.feature.complexes.presentation.apartment.catalog.ApartmentCatalogAdapter
import com.calnolor.app.feature.complexes.presentation.complex.FullMapDialogFragment
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.adapter.TextIconAdapter
import com.calnolor.app.library.base.adapter.TextIconModel
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.util.setOnPageSelectedListener
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_complexes.R
import me.relex.circleindicator.CircleIndicator3
import org.kodein.di.generic.instance
import kotlin.jvm.internal.Ref
import com.zoodroom.app.R as AppR

/**
 * Implements OnMapReadyCallback so that it can pass itself to getMapAsync in onViewCreated.
 */
class ApartmentFragment : BaseErrorFragment<FragmentSkuApartmentBinding>(), OnMapReadyCallback {

    /**
     * Resolved lazily through the Kodein instance() delegate; internal rather than private, so
     * code elsewhere in the module can reach it.
     */
    internal val viewModel: ApartmentViewModel by instance()
    /**
     * Assigned at the start of onViewCreated; showStayDates reads both fields, so it must not run
     * before that point or the lateinit access throws.
     */
    private lateinit var etDate: AppCompatEditText
    private lateinit var tvNightCount: AppCompatTextView

    /**
     * Stays null until onMapReady runs; every use goes through ?., so a detail state that arrives
     * earlier draws no circle and moves no camera.
     */
    private var map: GoogleMap? = null
    /**
     * True only while the app bar offset is exactly 0; false until the first offset callback
     * arrives.
     */
    private var isAppBarExpanded = false

    override val layoutResId: Int = R.layout.fragment_sku_apartment

    /**
     * The adapters are fragment fields, so they outlive a destroyed view and are attached again in
     * onViewCreated; the observer only replaces their data.
     */
    private val amenitiesAdapter = TextIconAdapter()
    private val complexRulesAdapter = TextIconAdapter()
    private val similarApartmentsAdapter = ApartmentCatalogAdapter()

    /**
     * Back presses are always passed to the view model and reported as handled. Leaving the screen
     * then follows the isFinish state.
     */
    override fun allowsBackPress(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun initViews() {
        // Switches the shared toolbar to the title-with-back style for this screen.
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.TITLE_WITH_BACK))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the view model is told again each time the
        // screen returns to the foreground.
        viewModel.onLoggedIn()
    }

    /**
     * Only the first true flag in this when is handled. For example, a state with both
     * availabilitySuccess and submitted set only updates availability and does not navigate.
     */
    private val observer: Observer<ApartmentViewModel.ViewState> = Observer { viewState ->
        binding.setLoading(viewState.isLoading)
        when {
            viewState.availabilitySuccess -> binding.setApartmentAvailability(viewState.availabilityData)
            viewState.submitted -> {
                // Reads binding.apartment with !!, so a detail must already have been bound by the
                // isApartmentSuccess branch.
                findNavController().navigate(
                    ApartmentSkuToOrdersDirections(
                        binding.apartment!!.preOrder
                    )
                )
            }
            // first() and last() need a non-empty dateRange; a one-element range passes the same
            // date as check-in and check-out.
            viewState.isDateRangeChanged -> showStayDates(viewState.dateRange.first(), viewState.dateRange.last())
            viewState.isApartmentSuccess -> {
                // Each loaded detail starts at the top of the page.
                val scrollView: NestedScrollView = requireView().findViewById(R.id.scrollView)
                scrollView.scrollTo(0, 0)
                // A successful detail state is expected to carry non-null apartmentData.
                val detail = viewState.apartmentData!!
                with(detail.apartment) {
                    binding.setApartment(this)
                    // Availability from the detail is bound first; a later availabilitySuccess
                    // state replaces it.
                    binding.setApartmentAvailability(availability)

                    // Description
                    val description: String? = description
                    requireView().findViewById<AppCompatTextView>(R.id.txt_description).text =
                        description
                    // A null description counts as length 0. At 218 characters or fewer the "more"
                    // link is hidden and the full text is shown on up to 100 lines; for example, a
                    // 300-character description keeps the layout's ellipsized state and the link.
                    // There is no else branch, so these settings stay in place for later loads in
                    // the same view.
                    if ((description?.length ?: 0) <= 218) {
                        requireView().findViewById<View>(R.id.txt_more_description).isVisible = false
                        requireView().findViewById<AppCompatTextView>(R.id.txt_description).ellipsize =
                            null
                        requireView().findViewById<AppCompatTextView>(R.id.txt_description).maxLines =
                            100
                    }

                    // Amenities
                    amenitiesAdapter.data =
                        amenities.take<AmenityDataModel>(8).map {
                            TextIconModel(
                                text = it.name,
                                icon = R.drawable.ic_bullet,
                                iconUrl = it.icon
                            )
                        }

                    // Image slide
                    val images: List<String> = album
                    val vpSlide: ViewPager2 = requireView().findViewById(R.id.vpSlide)
                    // The indicator is re-attached each time the adapter is replaced.
                    vpSlide.adapter = ImageSlideAdapter(images, 0f)
                    // The page listener is set again on each load and gets this fragment.
                    vpSlide.setOnPageSelectedListener(PageSelectedAction(this@ApartmentFragment))
                    val indicator: CircleIndicator3 = requireView().findViewById(R.id.indicator)
                    indicator.setViewPager(vpSlide)

                    // Map camera and location; an apartment shown before on this map leaves
                    // no circle behind.
                    map?.clear()
                    val loc = location
                    // Without coordinates no circle is drawn and the camera stays where it was, so
                    // after the clear above the map is left empty.
                    when (loc.isLatLongNull()) {
                        true -> {
                            // Do nothing
                        }
                        else -> {
                            map?.apply {
                                // The !! on both coordinates relies on isLatLongNull having
                                // returned false.
                                val circleCenter = LatLng(loc.latitude!!, loc.longitude!!)
                                val circleRadius = 200.0
                                val strokeColor = ContextCompat.getColor(
                                    requireContext(),
                                    R.color.map_circle_stroke
                                )
                                val fillColor =
                                    ContextCompat.getColor(requireContext(), R.color.map_circle_fill)
                                val strokeWidth = 3.0f
                                val circleOptions = CircleOptions()
                                    .center(circleCenter)
                                    .radius(circleRadius)
                                    .strokeColor(strokeColor)
                                    .fillColor(fillColor)
                                    .strokeWidth(strokeWidth)
                                // Each detail load draws one 200 m circle; the circle of an
                                // apartment shown before was cleared above.
                                addCircle(circleOptions)
                                // Zoom 15 centres the camera on the circle just drawn.
                                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                    circleCenter, 15f
                                )
                                moveCamera(cameraUpdate)
                            }
                        }
                    }

                    // Rules
                    complexRulesAdapter.data =
                        complexRules.map {
                            // Each rule gets the check or cross icon from permissible; no icon URL
                            // is set, unlike the amenities.
                            val iconRes: Int = when (it.permissible) {
                                true -> AppR.drawable.ic_check_true
                                false -> AppR.drawable.ic_check_false
                            }
                            TextIconModel(
                                text = it.title,
                                icon = iconRes
                            )
                        }

                    // Similar apartments: once any has an offer, those without one get a transparent
                    // placeholder offer
                    val similarApartments: List<ApartmentCatalogDataModel> =
                        when (similarApartments.find { (it.specialOffers?.size ?: 0) > 0 }) {
                            null -> similarApartments
                            else -> similarApartments.map {
                                it.also { apt ->
                                    if (apt.specialOffers.isNullOrEmpty()) apt.specialOffers = listOf(
                                        SpecialOfferDataModel(
                                            "",
                                            "",
                                            "#00000000"
                                        )
                                    )
                                }
                            }
                        }
                    similarApartmentsAdapter.similarApartments = similarApartments

                    val recyclerView: RecyclerView =
                        requireView().findViewById(R.id.rv_similar_apartments)
                    // Returns the similar-apartments row to its first item for each new detail.
                    recyclerView.scrollToPosition(0)
                }
            }
            // viewModel.reset is passed as the callback of showErrors.
            viewState.isError -> showErrors(viewState.errors) {
                viewModel.reset()
            }
            // A user who is not logged in is sent to the verification screen.
            viewState.userNotLogin -> findNavController().navigate(ActionOnlyNavDirections(AppR.id.actionApartmentToVerification))
            viewState.afterLoggingIn -> {
                // The view model builds the checkout sheet; it is shown with the parent fragment
                // manager under a fixed tag.
                val bottomSheet = viewModel.createCheckoutDialog(true)
                bottomSheet.show(parentFragmentManager, "ApartmentCheckoutBottomSheet")
            }
            // An invalid deep link shows a snackbar and then navigates to the home page.
            viewState.isDeepLinkError -> {
                val errorMessage =
                    getString(R.string.error_message_deep_link_not_valid)
                showSnackbar(errorMessage)
                findNavController().navigate(
                    ActionOnlyNavDirections(
                        AppR.id.action_go_to_homepage
                    )
                )
            }
            // Pops this screen off the navigation back stack.
            viewState.isFinish -> findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Find the date field views
        etDate = requireView().findViewById<View>(R.id.v_date).findViewById(AppR.id.etDate)
        // Both date views sit inside the v_date include and use ids from the app module's R.
        tvNightCount = requireView().findViewById<View>(R.id.v_date).findViewById(AppR.id.tvNightCount)

        // Stay dates
        val checkIn = viewModel.getSearchRequest().checkIn!!
        val checkOut = viewModel.getSearchRequest().checkOut!!
        showStayDates(checkIn, checkOut)

        // Amenities
        val rvAmenities: RecyclerView = view.findViewById(R.id.rv_apartment_amenities)
        rvAmenities.layoutManager = GridLayoutManager(
            rvAmenities.context,
            2
        )
        rvAmenities.adapter = amenitiesAdapter

        // Complex rules
        val rvComplexRules: RecyclerView = view.findViewById(R.id.rv_complex_rules)
        rvComplexRules.layoutManager = LinearLayoutManager(rvComplexRules.context)
        rvComplexRules.adapter = complexRulesAdapter

        // Similar apartments recycler view
        val rvSimilarApartments: RecyclerView = view.findViewById(R.id.rv_similar_apartments)
        // Similar apartments scroll horizontally, in normal (not reversed) order.
        rvSimilarApartments.layoutManager = LinearLayoutManager(
            rvSimilarApartments.context,
            RecyclerView.HORIZONTAL,
            false
        )
        rvSimilarApartments.adapter = similarApartmentsAdapter

        // One mutable int shared with the scroll listener across its callbacks; a new one is made
        // for each view, so it starts again whenever the view is recreated.
        val scrollOffset = Ref.IntRef()
        rvSimilarApartments.addOnScrollListener(
            SimilarApartmentsScrollListener(scrollOffset, this)
        )

        // Action: Similar apartments
        similarApartmentsAdapter.setOnItemClickListener(SimilarApartmentClickAction(this))

        // Crossed price
        val txtGrossPrice: AppCompatTextView = view.findViewById(R.id.txt_gross_price)
        // The or keeps the existing paint flags and adds the strike-through flag to them.
        txtGrossPrice.paintFlags = txtGrossPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Map
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_apartment_location) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        // Keeps isAppBarExpanded current as the app bar collapses and expands.
        view.findViewById<AppBarLayout>(R.id.app_bar_sku_apartment).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                onOffsetChanged(layout, verticalOffset)
            }
        )

        view.findViewById<View>(R.id.txt_detail).setDebouncedClickListener(
            ResetScrollAction(this)
        )

        view.findViewById<View>(R.id.txt_options).setDebouncedClickListener(
            AmenitiesLineBottomAction(this)
        )

        view.findViewById<View>(R.id.txt_location).setDebouncedClickListener(
            LocationLineBottomAction(this)
        )

        view.findViewById<View>(R.id.txt_calendar).setDebouncedClickListener(
            CalendarLineBottomAction(this)
        )

        // Action: More Amenities
        view.findViewById<View>(R.id.txt_more_amenities).setDebouncedClickListener(
            AmenitiesDialogAction(this)
        )

        // Action: Date picker
        etDate.setDebouncedClickListener(MultiDatePickerAction(this))

        // Action: More description
        view.findViewById<View>(R.id.txt_more_description).setDebouncedClickListener(
            ExpandDescriptionAction(this)
        )

        // Action: Policy
        view.findViewById<View>(R.id.card_residence_rules).setDebouncedClickListener(
            PolicyDialogAction(this)
        )

        // Action: Renewal and cancellation rules
        view.findViewById<View>(R.id.card_renewal_cancellation_rules).setDebouncedClickListener(
            SnappRulesDialogAction(this)
        )

        view.findViewById<View>(R.id.txt_submit_reservation)
            .setDebouncedClickListener(CheckoutSheetAction(this))
        // The subscription comes after every view and adapter is set up, since the observer writes
        // into them, and it is tied to the view's lifecycle owner.
        observe(viewLifecycleOwner, viewModel.getLiveState(), observer)

        viewModel.reset()
    }

    /**
     * When the app bar is fully expanded it is collapsed first, then the content smooth-scrolls to
     * y.
     */
    internal fun scrollContentTo(y: Int) {
        if (isAppBarExpanded) {
            val appBarLayout: AppBarLayout =
                requireView().findViewById<AppBarLayout>(R.id.app_bar_sku_apartment)
            appBarLayout.setExpanded(false)
        }
        val scrollView: NestedScrollView = requireView().findViewById(R.id.scrollView)
        scrollView.smoothScrollTo(0, y)
    }

    /**
     * Writes the day and month name of both ends into etDate and the night count into
     * tvNightCount. It is called from onViewCreated with the search request dates and from the
     * observer when the date range changes.
     */
    private fun showStayDates(checkIn: CalendarDate, checkOut: CalendarDate) {
        etDate.setText(
            getString(
                R.string.date_place_holder,
                checkIn.day,
                checkIn.getMonthName(checkIn),
                checkOut.day,
                checkOut.getMonthName(checkOut)
            )
        )
        val dates: List<CalendarDate> = CalendarDate.rangeBetween(checkIn, checkOut)
        val n = dates.size
        // rangeBetween includes both ends, so nights are one less than the number
        // of dates. For example, five dates give four nights. One date or none gives an empty
        // label.
        tvNightCount.text = when {
            n > 1 -> resources.getString(AppR.string.calendar_number_of_night, n - 1)
            else -> ""
        }
    }

    /**
     * All gestures are turned off, so the embedded map serves as a static preview and a tap is
     * handled by onMapClick.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        // Disable all gestures
        googleMap!!.uiSettings.setAllGesturesEnabled(false)
        googleMap.setOnMapClickListener { lng -> onMapClick(lng) }
    }

    /**
     * The tapped position is ignored; the dialog uses the bound apartment's location.
     * binding.apartment must be set, and when the location lacks coordinates nothing opens and the
     * view model is not told.
     */
    private fun onMapClick(lng: LatLng) {
        val appt = binding.apartment!!
        if (!appt.location.isLatLongNull()) {
            val address = appt.location.shortAddress
            val latitude = appt.location.latitude!!
            val longitude = appt.location.longitude!!
            FullMapDialogFragment.newInstance(address, latitude, longitude)
                .show(parentFragmentManager, "MapDialog")
            viewModel.onMapInteraction()
        }
    }

    private fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // Offset 0 means fully expanded; any collapse gives a negative offset, for example -40,
        // which sets the flag to false.
        isAppBarExpanded = verticalOffset == 0
    }
}

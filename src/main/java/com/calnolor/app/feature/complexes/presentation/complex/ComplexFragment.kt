/*
 * Shows a detail screen for either a single room or a whole complex, built from the state that
 * ComplexViewModel publishes. onViewCreated sets up the lists, the click handlers and the
 * asynchronous map, then observes the view model's live state and calls reset(). Each emitted
 * state goes through observeState, which acts only on the first matching flag and fills the data
 * binding and the adapters. The map can be drawn on only after onMapReady has stored it; updateMap
 * then places a custom marker. Clicks go to listener objects that receive this fragment, while
 * back presses, tracking and retries go to the view model.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.calnolor.app.feature.complexes.binding.ComplexDetailBaseBinding
import com.calnolor.app.feature.complexes.enums.BedType
import com.calnolor.app.feature.complexes.presentation.complex.u.RoomAdapter
import com.calnolor.app.feature.complexes.presentation.complex.adapter.OtherRoomsAdapter
import com.calnolor.app.feature.complexes.presentation.complex.adapter.PlacesExpandableAdapter
import com.calnolor.app.feature.complexes.presentation.complex.adapter.SimilarRoomsAdapter
import com.calnolor.app.library.base.adapter.ImageSlideAdapter
import com.calnolor.app.library.base.adapter.TextIconAdapter
import com.calnolor.app.library.base.adapter.TextIconModel
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.utils.SpacingItemDecoration2
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.zoodroom.app.feature_complexes.R
import com.zoodroom.app.R as AppR
import com.calnolor.app.library.base.util.setVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.generic.instance

/**
 * Besides the base fragment's binding and error display, this class is the map callback:
 * getMapAsync(this) in onViewCreated leads to onMapReady.
 */
class ComplexFragment : BaseErrorFragment<ComplexDetailBaseBinding>(), OnMapReadyCallback {
    internal val viewModel: ComplexViewModel by instance()
    override val layoutResId: Int = R.layout.fragment_complex
    /**
     * The same TextIconAdapter type serves beds, complex amenities and room amenities, each in its
     * own instance so that each list keeps its own data.
     */
    private val bedsAdapter: TextIconAdapter = TextIconAdapter()
    private val amenitiesAdapter: TextIconAdapter = TextIconAdapter()
    private val roomAmenitiesAdapter: TextIconAdapter = TextIconAdapter()
    private val otherRoomsAdapter          = OtherRoomsAdapter()
    private val similarRoomsAdapter        = SimilarRoomsAdapter()
    private val complexRoomsAdapter        = RoomAdapter()
    /**
     * This one Observer instance is registered in onViewCreated, with viewLifecycleOwner as its
     * owner.
     */
    private val stateObserver              = Observer(::observeState)
    /**
     * This stays null until onMapReady runs, and updateMap draws nothing while it is null.
     */
    private var googleMap: GoogleMap?      = null
    /**
     * This is assigned only when a complex with places is loaded, so reading it before that
     * throws.
     */
    private lateinit var placesAdapter : PlacesExpandableAdapter

    /**
     * These getters look up their view again on every access, through the binding or
     * requireView(). They work only while the fragment has a view, because requireView() throws
     * otherwise.
     */
    private val vpSlide get() = binding.vpSlide
    private val indicator get() = binding.indicator
    private val scrollView get() = requireView().findViewById<NestedScrollView>(R.id.nsvContent)
    private val tvComplexName get() = binding.tvComplexName
    private val elvPlaces get() = binding.elvPlaces
    private val complexMap get() = binding.complexMap
    private val vDate get() = binding.dateInput.root
    private val rvBeds get() = requireView().findViewById<RecyclerView>(R.id.rvBeds)
    private val rvComplexAmenities get() = binding.rvComplexAmenities
    private val rvRoomAmenities get() = binding.rvRoomAmenities
    private val tvRawPriceValue get() = requireView().findViewById<AppCompatTextView>(R.id.tvRawPriceValue)
    private val rvOtherRooms get() = requireView().findViewById<RecyclerView>(R.id.rvOtherRooms)
    private val rvSimilarRooms get() = requireView().findViewById<RecyclerView>(R.id.rvSimilarRooms)
    private val rvComplexRooms get() = binding.rvComplexRooms
    private val tvMoreRoomAmenities get() = requireView().findViewById<View>(R.id.tvMoreRoomAmenities)
    private val tvChangeDateButton get() = binding.tvChangeDateButton
    private val tvConfirmationButton get() = binding.tvReserveButton
    private val complexPolicy get() = binding.complexPolicy.root
    private val renewPolicy get() = binding.renewPolicy.root
    private val cancellationPolicy get() = binding.cancellationPolicy.root

    /**
     * Both are found inside the date input view in onViewCreated before the first showDates call.
     * showDates depends on that order.
     */
    private lateinit var etDate            : AppCompatEditText
    private lateinit var tvNightCount      : AppCompatTextView

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarConfig(
                ToolbarStyle.TITLE_WITH_BACK,
            )
        )
    }

    /**
     * Back navigation is handed to the view model, and the method always returns true.
     */
    override fun allowsBackPress(): Boolean {
        viewModel.navigateBack()
        return true
    }

    private fun showAlbum(album: List<String>) {
        // The album is replaced with a new adapter each time, and the indicator is attached again
        // to follow it.
        vpSlide.adapter   = ImageSlideAdapter(album, 0f)
        indicator.setViewPager(vpSlide)
    }

    private fun onMapClicked(latLng: LatLng) {
        val complexData = binding.complexData ?: return
        if (complexData.latitude.isEmpty() || complexData.longitude.isEmpty())
            return
        FullMapDialogFragment
            .newInstance(
                complexData.fullAddress,
                complexData.latitude.toDouble(),
                complexData.longitude.toDouble()
            )
            .show(parentFragmentManager, "MapDialog")
        // Tracking is flushed only after the dialog has been shown, and not on the early returns.
        viewModel.flushTracking()
    }

    /**
     * The loading flags are bound on every state. After that, the else-if chain means that only
     * the first true flag acts, so a state with both isDateRangeChanged and isRoomSuccess only
     * updates the dates. The non-null assertions rely on the view model filling availabilityData,
     * roomData or complexData whenever it sets the matching flag.
     */
    private fun observeState(state: ComplexViewModel.ComplexViewState) {
        binding.setHasMore(state.isLoading)
        binding.setLoading(state.isAvailabilityLoading)
        if (state.isDateRangeChanged) { //only date changed
            showDates(state.dateRange.first(), state.dateRange.last())
        } else if (state.isAvailabilityChange) { // availability changed
            // perNight is asserted non-null only when the room is available. A missing promotion
            // is shown as 0.
            binding.setRefreshing(state.availabilityData!!.isAvailable)
            binding.setPageCount(state.availabilityData.prices.promotion ?: 0)
            if (state.availabilityData.isAvailable)
                binding.setSelectedPosition(state.availabilityData.prices.perNight!!)
            binding.setDailyPromotion(state.availabilityData.dailyPromotions.firstOrNull())
        } else if (state.isRoomSuccess) { // room details loaded
            // A newly loaded room, for example one picked from the other or similar rooms lists,
            // starts at the top of the page.
            scrollView.scrollTo(0, 0)
            binding.setComplexFilter(state.roomData!!)
            binding.setPageCount(state.roomData.roomAvailability.prices.promotion ?: 0)
            binding.setComplexData(state.roomData.room.complex)
            // Room pages use the small style for the complex name and complex pages use the large
            // style (see the complex branch).
            tvComplexName.setTextAppearance(context, AppR.style.AppTheme_TextView_Small)
            if (state.roomData.roomAvailability.isAvailable)
                binding.setSelectedPosition(state.roomData.roomAvailability.prices.perNight!!)
            binding.setRefreshing(state.roomData.roomAvailability.isAvailable)
            // Each bed becomes a row whose text is the placeholder filled with count and title.
            // The icon is matched by comparing the bed's type with each BedType's type value, and
            // any type that has no match gets the bullet icon.
            bedsAdapter.data       = state.roomData.room.beds.map {
                TextIconModel(
                    text = getString(R.string.bed_title_placeholder).format(
                        it.count,
                        it.title
                    ),
                    icon = when (it.type) {
                        BedType.SINGLE.type -> R.drawable.ic_bed_type_single
                        BedType.DOUBLE.type -> R.drawable.ic_bed_type_double
                        BedType.COUCH.type -> R.drawable.ic_bed_type_bed_couch
                        BedType.SLIDING.type -> R.drawable.ic_bed_type_sliding
                        BedType.MATTRESS.type -> R.drawable.ic_bed_type_mattress
                        BedType.BUNK2.type -> R.drawable.ic_bed_type_bunk_bed_2
                        else -> R.drawable.ic_bullet
                    }
                )
            }
            // Only the first eight room amenities are listed. A list of 12 shows 8.
            roomAmenitiesAdapter.data = state.roomData.room.amenities.take(8).map {
                TextIconModel(text = it.name, icon = R.drawable.ic_bullet)
            }
            showAmenities(state.roomData.room.complex)
            // Room photos come first, followed by the photos of its complex.
            showAlbum(state.roomData.room.album + state.roomData.room.complex.album)
            otherRoomsAdapter.otherRooms = state.roomData.otherRooms
            similarRoomsAdapter.similarRooms = state.roomData.similarRooms
            // A room page centres the map on the coordinates of its complex.
            updateMap(state.roomData.room.complex.latitude, state.roomData.room.complex.longitude)
            binding.setDailyPromotion(state.roomData.roomAvailability.dailyPromotions.firstOrNull())
        } else if (state.isComplexSuccess) { // complex details loaded
            // The filter is cleared to null so that the binding no longer holds data from a room
            // shown before.
            binding.setComplexData(state.complexData!!.complex)
            binding.setComplexFilter(null)
            tvComplexName.setTextAppearance(context, AppR.style.AppTheme_TextView_Large)
            // The night count is read from the view model's request model before the room list is
            // handed to the adapter.
            complexRoomsAdapter.nightCount = viewModel.getRequestModel().roomNights
            showAmenities(state.complexData.complex)
            showAlbum(state.complexData.complex.album)
            complexRoomsAdapter.complexRooms = state.complexData.complexRooms
            updateMap(state.complexData.complex.latitude, state.complexData.complex.longitude)
            // Both null and empty lists of places hide the expandable list. Otherwise a new
            // adapter is built for each load.
            if (state.complexData.complex.places.isNullOrEmpty()) {
                elvPlaces.setVisible(false)
            } else {
                elvPlaces.setChildDivider(resources.getDrawable(R.color.white))
                elvPlaces.setVisible(true)
                placesAdapter = PlacesExpandableAdapter(
                    requireContext(),
                    state.complexData.complex.places
                )
                elvPlaces.setAdapter(placesAdapter)
            }
        } else if (state.isInitOrderSuccess) {
            // A successful order opens the booking screen that the view model builds, shown as a
            // dialog.
            viewModel.createBookingScreen().show(parentFragmentManager, "CheckoutDialog")
        } else if (state.isError) {
            // Each error kind shows the errors with its own retry: a full reset, availability
            // again, the room order again or the complex order again.
            showErrors(state.errors) { viewModel.reset() }
        } else if (state.isAvailabilityError) {
            showErrors(state.errors) { viewModel.loadAvailability() }
        } else if (state.isInitOrderError) {
            showErrors(state.errors) { viewModel.loadRoomOrder() }
        } else if (state.isInitOrderFromComplexError) {
            showErrors(state.errors) { viewModel.loadComplexOrder() }
        } else if (state.userNotLogin) {
            // A user who is not logged in is sent to verification. onStart calls resumeAfterLogin
            // when this fragment starts again after that screen.
            findNavController().navigate(ActionOnlyNavDirections(AppR.id.actionComplexToVerification))
        } else if (state.isDeepLinkError) {
            // An invalid deep link shows a message and then moves to the home page.
            showSnackbar(getString(R.string.error_message_deep_link_not_valid))
            findNavController().navigate(ActionOnlyNavDirections(AppR.id.action_go_to_homepage))
        } else if (state.isFinish)
            findNavController().popBackStack()
    }

    private fun showAmenities(complexData: ComplexDataModel) {
        // The whole list of complex amenities is shown, with no cap, each item using the bullet
        // icon.
        amenitiesAdapter.data = complexData.amenities.map {
            TextIconModel(text = it.name, icon = R.drawable.ic_bullet)
        }
    }

    private fun updateMap(latitude: String?, longitude: String?) {
        // A null or empty coordinate hides the map view and leaves any existing marker as it is.
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
            complexMap.setVisible(false)
            return
        }
        // Nothing is drawn if the map has not reached onMapReady yet.
        googleMap?.let { googleMap ->
            val pos = LatLng(latitude.toDouble(), longitude.toDouble())
            // Render the marker drawable into a bitmap for the map icon
            val drawable: Drawable = AppCompatResources.getDrawable(context!!, R.drawable.ic_map_marker)!!
            // The marker drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap, because
            // the map's marker icon is built from a bitmap.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            // A room shown before on this map leaves no marker behind.
            googleMap.clear()
            googleMap.addMarker(
                MarkerOptions().position(pos).icon(
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                )
            )
            // The camera jumps without animation to the marker at zoom level 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 15f))
        }
    }

    private fun showDates(startDate: CalendarDate, endDate: CalendarDate) {
        etDate.setText(
            getString(R.string.date_place_holder)
                .format(
                    startDate.day,
                    startDate.getMonthName(startDate),
                    endDate.day,
                    endDate.getMonthName(endDate)
                )
        )
        // The number of nights is one less than the size of the range from rangeBetween. A range
        // of size 3 shows 2, and a range of size 1 or 0 leaves the text empty.
        val nightCount = CalendarDate.rangeBetween(startDate, endDate).size
        tvNightCount.text = if (nightCount > 1) {
            resources.getString(AppR.string.calendar_number_of_night).format(nightCount-1)
        } else ""
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from another screen, and not just the first
        // one.
        viewModel.resumeAfterLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etDate = vDate.findViewById(AppR.id.etDate)
        tvNightCount = vDate.findViewById(AppR.id.tvNightCount)

        // The request model must already hold check-in and check-out dates, or these assertions
        // throw while the view is being created.
        val startDate = viewModel.getRequestModel().checkIn!!
        val endDate = viewModel.getRequestModel().checkOut!!
        showDates(startDate,endDate)
        rvBeds.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bedsAdapter
        }
        rvComplexAmenities.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = amenitiesAdapter
        }
        rvRoomAmenities.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = roomAmenitiesAdapter
        }
        // The OR adds the strike-through and keeps any paint flags that are already set.
        tvRawPriceValue.paintFlags = tvRawPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The layout must hold a SupportMapFragment with this id as a child fragment. The map then
        // arrives later in onMapReady.
        val mapFragment =
            (childFragmentManager.findFragmentById(R.id.complexMap) as SupportMapFragment?)!!
        mapFragment.getMapAsync(this)

        // The other rooms list and the similar rooms list get the same spacing from the same
        // dimension resources, including extra space for the first item.
        rvOtherRooms.addItemDecoration(
            SpacingItemDecoration2(
                spacingLeft = requireContext().resources.getDimension(R.dimen.other_rooms_left_margin).toInt(),
                spacingRight = requireContext().resources.getDimension(R.dimen.other_rooms_right_margin).toInt(),
                spacingFirstItem = requireContext().resources.getDimension(R.dimen.first_item_margin).toInt()
            )
        )

        rvOtherRooms.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = otherRoomsAdapter
        }
        // The listener objects take this fragment so that they can use its members when a click
        // happens.
        otherRoomsAdapter.setOnRoomClickListener(SelectOtherRoomLambda(this))

        rvSimilarRooms.addItemDecoration(
            SpacingItemDecoration2(
                spacingLeft = requireContext().resources.getDimension(R.dimen.other_rooms_left_margin).toInt(),
                spacingRight = requireContext().resources.getDimension(R.dimen.other_rooms_right_margin).toInt(),
                spacingFirstItem = requireContext().resources.getDimension(R.dimen.first_item_margin).toInt()
            )
        )
        rvSimilarRooms.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = similarRoomsAdapter
        }
        similarRoomsAdapter.setOnRoomClickListener(SelectSimilarRoomLambda(this))

        // Nested scrolling is turned on for the vertical rooms list, which sits inside the page's
        // NestedScrollView.
        rvComplexRooms.isNestedScrollingEnabled = true
        rvComplexRooms.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = complexRoomsAdapter
        }
        complexRoomsAdapter.setOnRoomClickListener(SelectComplexRoomLambda(this))

        // Debounced listeners are used for the amenities link, both date pickers, booking and the
        // three policy views.
        tvMoreRoomAmenities.setDebouncedClickListener(ShowAmenitiesDialogLambda(this))
        etDate.setDebouncedClickListener(ShowMultiDatePickerLambda(this))
        tvChangeDateButton.setDebouncedClickListener(ShowMultiDatePickerAltLambda(this))
        tvConfirmationButton.setDebouncedClickListener(BookClickLambda(this))
        complexPolicy.setDebouncedClickListener(ShowComplexRulesLambda(this))
        renewPolicy.setDebouncedClickListener(ShowRenewRulesLambda(this))
        cancellationPolicy.setDebouncedClickListener(ShowCancellationRulesLambda(this))

        // The state is observed on the view lifecycle and only then is reset() called, so the
        // observer is attached before the view model starts again.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
        viewModel.reset()
    }

    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        // All gestures are turned off, so the map stays fixed. A tap opens the full map dialog
        // through onMapClicked. The map argument is asserted non-null.
        map!!.uiSettings.setAllGesturesEnabled(false)
        map.setOnMapClickListener(::onMapClicked)
    }

}

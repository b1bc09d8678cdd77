/*
 * Shows a checkout dialog for one room order and turns the view model's state into data-binding
 * updates, a pre-book dialog or a payment page. The room, order and search request arrive through
 * setOrderData before the view exists. They are written to the saved-state bundle as Moshi JSON
 * and read back in restoreState, so a recreated dialog has them again. onViewCreated sets up the
 * views, starts the view model with the order id and connects listeners that send guest count,
 * balance, discount and payment actions to the view model. applyState handles each emitted
 * ViewState and can call dismiss.
 */
package com.calnolor.app.feature.complexes.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.android.material.textfield.TextInputLayout
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.binding.RoomOrderBinding
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.domain.PreBookPageDomainModel
import com.calnolor.app.feature.complexes.prebook.PreBookDialog
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.customview.numberpicker.NumberPicker
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.DiscountType
import com.calnolor.app.library.base.enums.ErrorType
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setVisible
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.squareup.moshi.Moshi
import com.zoodroom.app.feature_complexes.R



import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

/**
 * Bundle keys; each one holds the JSON string of a single model.
 */
private const val STATE_ROOM = "STATE_ROOM"
private const val STATE_INIT_ORDER = "STATE_INIT_ORDER"
private const val STATE_SEARCH_REQUEST = "STATE_SEARCH_REQUEST"

/**
 * setOrderData must run before the view is created on a first show, because the lateinit models
 * below are read in onViewCreated and onSaveInstanceState.
 */
class CheckoutDialog : BaseDialogFragment<RoomOrderBinding>() {

    // resolved lazily from the DI container with this dialog as its owner
    internal val viewModel: RoomCheckoutViewModel by instance()

    /**
     * Set either by setOrderData or by restoreState; reading them before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var room: RoomDataModel
    private lateinit var order: InitOrderDataModel
    private lateinit var requestModel: SearchRequest

    /**
     * Found inside the vDate view in onViewCreated. updateDates and applyState both use them, so
     * neither may run before they are assigned.
     */
    private lateinit var etDate: AppCompatEditText
    private lateinit var tilDate: TextInputLayout
    private lateinit var tvNightCount: AppCompatTextView

    /**
     * On recreation, restoreState overwrites these values with the decoded bundle contents.
     */
    fun setOrderData(order: InitOrderDataModel, room: RoomDataModel, requestModel: SearchRequest) {
        this.order = order
        this.room = room
        this.requestModel = requestModel
    }

    override val layoutResId = R.layout.dialog_checkout_cplx

    /**
     * Kept as a field so the same observer instance is handed to observe.
     */
    private val stateObserver = Observer<RoomCheckoutViewModel.ViewState> {
        applyState(it)
    }

    /**
     * Builds a new Moshi instance and encodes each model separately; if setOrderData was never
     * called, the lateinit read throws here.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        val moshi = Moshi.Builder().build()
        val roomAdapter = moshi.adapter(RoomDataModel::class.java)
        val roomJson = roomAdapter.toJson(room)
        savedInstanceState.putString(STATE_ROOM, roomJson)

        val orderAdapter = moshi.adapter(InitOrderDataModel::class.java)
        val orderJson = orderAdapter.toJson(order)
        savedInstanceState.putString(STATE_INIT_ORDER, orderJson)

        val requestAdapter = moshi.adapter(SearchRequest::class.java)
        val requestJson = requestAdapter.toJson(requestModel)
        savedInstanceState.putString(STATE_SEARCH_REQUEST, requestJson)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any model is read. A recreated dialog therefore uses the saved models, and a
        // first show, whose bundle is null, keeps the setOrderData values.
        restoreState(savedInstanceState)
        binding.setRoom(room)
        // preBook is nullable, so comparing with true makes null count as false.
        binding.setSelected(order.preBook == true)
        binding.setLoading(true)

        viewModel.initialize(order.orderId, room, requestModel)

        etDate = requireView().findViewById<View>(R.id.vDate).findViewById(com.zoodroom.app.R.id.etDate)
        tilDate = requireView().findViewById<View>(R.id.vDate).findViewById(com.zoodroom.app.R.id.tilDate)
        tvNightCount = requireView().findViewById<View>(R.id.vDate).findViewById(com.zoodroom.app.R.id.tvNightCount)
        // The picker's upper bound is the room capacity and its start value is the requested guest
        // count.
        requireView().findViewById<NumberPicker>(R.id.npGuestCount).setMaxValue(room.capacity)
        requireView().findViewById<NumberPicker>(R.id.npGuestCount).setValue(requestModel.guests)
        // The rate group is shown only when the room has an averageRate.
        requireView().findViewById<View>(R.id.group_rate).setVisible(room.averageRate != null)

        // The request's dates are nullable; the !! throws NullPointerException when either date is
        // missing.
        val checkIn = requestModel.checkIn!!
        val checkOut = requestModel.checkOut!!

        updateDates(checkIn, checkOut)
        binding.setEditable(viewModel.isRateVisible())

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { onCloseClicked() }
        // Each action object receives this dialog and runs through a debounced click listener.
        etDate.setDebouncedClickListener(OpenDatePickerAction(this))
        requireView().findViewById<View>(R.id.btnConfirmation).setDebouncedClickListener(StartPaymentAction(this))
        requireView().findViewById<AppCompatCheckBox>(R.id.cbTermsAndPolicy)
            .setOnCheckedChangeListener { _, isChecked -> onTermsChecked(isChecked) }
        requireView().findViewById<View>(R.id.btnApplyDiscountCode)
            .setDebouncedClickListener(ApplyDiscountAction(this))
        requireView().findViewById<View>(R.id.btnRemoveDiscountCode)
            .setDebouncedClickListener(ConfirmOrderAction(this))
        requireView().findViewById<NumberPicker>(R.id.npGuestCount).setListener { _, _ -> onGuestCountChanged() }
        requireView().findViewById<SwitchCompat>(R.id.scBalance)
            .setOnCheckedChangeListener { _, isChecked -> onBalanceToggled(isChecked) }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)

        // Called after the observer is registered, so any state the reset emits reaches
        // applyState.
        viewModel.reset()
    }

    /**
     * Runs after onViewCreated and decodes the same bundle a second time; a null bundle changes
     * nothing.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreState(savedInstanceState)
    }

    /**
     * Every picker change sends the picker's current value, not the value passed to the listener.
     */
    private fun onGuestCountChanged() {
        viewModel.placeRoomNightOrder(requireView().findViewById<NumberPicker>(R.id.npGuestCount).getValue())
    }

    private fun onTermsChecked(isChecked: Boolean) {
        binding.setLoading(isChecked)
    }

    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * Both branches first dispatch OrderItemsLoading so the loading state shows at once. Checking
     * the switch then launches closeOrderCoroutine and unchecking launches cancelOrderCoroutine,
     * both in the view model's scope, which does not end when the dialog is dismissed.
     */
    private fun onBalanceToggled(isChecked: Boolean) {
        if (isChecked) {
            viewModel.dispatch(RoomCheckoutViewModel.ViewAction.OrderItemsLoading)
            viewModel.viewModelScope.launch {
                viewModel.closeOrderCoroutine()
            }
        } else {
            viewModel.dispatch(RoomCheckoutViewModel.ViewAction.OrderItemsLoading)
            viewModel.viewModelScope.launch {
                viewModel.cancelOrderCoroutine()
            }
        }
    }

    /**
     * Clears the date error and note and sets loading back on every call, then checks each flag on
     * its own. One state can trigger several of the blocks below.
     */
    private fun applyState(state: RoomCheckoutViewModel.ViewState) {
        binding.setChecked(state.isOrderItemsLoading)
        binding.setExpanded(state.isPaymentUserLoading)
        binding.setVisible(!state.isOrderItemsLoading)
        binding.setEnabled(state.isDiscountCodeApplied)
        tilDate.setError(null)
        binding.setNote(null)
        binding.setLoading(true)

        if (state.isOrderItemsSuccess) {
            // The success flag assumes orderItemsData is non-null, otherwise !! throws.
            // firstOrNull takes the first item of each docType and gives null when none matches.
            binding.setSelectedItem(state.orderItemsData!!.firstOrNull { it.docType == DiscountType.ROOM_NIGHT.type })
            binding.setDefaultItem(state.orderItemsData.firstOrNull { it.docType == DiscountType.DISCOUNT.type })
            binding.setPendingItem(state.orderItemsData.firstOrNull { it.docType == DiscountType.MONTHLY_DISCOUNT.type })
            binding.setOriginalItem(state.orderItemsData.firstOrNull { it.docType == DiscountType.PRE_ORDER_DISCOUNT.type })
            binding.setPreviousItem(state.orderItemsData.firstOrNull { it.docType == DiscountType.USE_BALANCE.type })
            // The total is the sum of every item's price; for example, items priced 100, -20 and
            // -10 show 70.
            binding.setCheckOut(state.orderItemsData.map { it.price }.sum())
            binding.setRoomId(state.userBalance)
            binding.setActive(state.userBalanceVisibility)
            binding.setCheckIn(state.clubPoints)
        }

        if (state.isOrderItemsError) {
            showErrors(state.errors)
        }

        if (state.isRoomNightsUpdateError) {
            binding.setLoading(false)
            showValidationErrors(state.errors, DiscountType.ROOM_NIGHT)
        }

        // When there is no discount-code error, the content background goes back to gray, undoing
        // the red one set by showValidationErrors.
        if (state.isDiscountCodeError) {
            showValidationErrors(state.errors, DiscountType.DISCOUNT)
        } else {
            binding.contentLayout.setBackground(resources.getDrawable(R.drawable.round_edit_text_gray_bg))
        }

        if (state.isDateRangeChanged) {
            // The first and last entries of dateRange are used as check-in and check-out.
            updateDates(state.dateRange.first(), state.dateRange.last())
        }

        if (state.isDiscountCodeRemovedNow) {
            requireView().findViewById<AppCompatEditText>(R.id.etDiscountCode).setText("")
        }

        if (state.isPaymentUserSuccess) {
            // A pre-book order tracks payment start, builds the summary from the stored room and
            // request plus the state's user, shows PreBookDialog on the parent fragment manager
            // and then dismisses this dialog.
            if (order.preBook == true) {
                viewModel.trackPaymentStart()
                val data = PreBookPageDomainModel(
                    complexName = room.complex.displayName,
                    roomTitle = room.title,
                    checkInOutString = formatDateRange(requestModel.checkIn!!, requestModel.checkOut!!),
                    guests = requestModel.guests,
                    transfereeName = state.user?.fullName,
                    transfereePhone = state.user?.phone,
                )
                val preBookDialog = PreBookDialog()
                preBookDialog.setBook(data)
                preBookDialog.show(parentFragmentManager, "PreBookDialog")
                dismiss()
            } else {
                viewModel.trackCheckout()
                // paymentLinkData must be non-null here, or !! throws; the link is opened with an
                // ACTION_VIEW intent.
                val paymentUrl = state.paymentLinkData!!.link
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
                startActivity(intent)
                dismiss()
            }
        }

        if (state.isUseBalanceError) {
            // The change listener is detached while undoing the switch, so no opposite balance
            // request is sent.
            val toggle = requireView().findViewById<SwitchCompat>(R.id.scBalance)
            toggle.setOnCheckedChangeListener(null)
            // Flips the switch back to where it was before the user's failed toggle.
            toggle.isChecked = !toggle.isChecked
            toggle.setOnCheckedChangeListener { _, isChecked -> onBalanceToggled(isChecked) }
        }
    }

    /**
     * With a bundle, all three keys must be present and decode to non-null models, or the !! calls
     * throw.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val moshi = Moshi.Builder().build()
            val roomAdapter = moshi.adapter(RoomDataModel::class.java)
            val roomJson = savedInstanceState.getString(STATE_ROOM)
            room = roomAdapter.fromJson(roomJson!!)!!

            val orderAdapter = moshi.adapter(InitOrderDataModel::class.java)
            val orderJson = savedInstanceState.getString(STATE_INIT_ORDER)
            order = orderAdapter.fromJson(orderJson!!)!!

            val requestAdapter = moshi.adapter(SearchRequest::class.java)
            val requestJson = savedInstanceState.getString(STATE_SEARCH_REQUEST)
            requestModel = requestAdapter.fromJson(requestJson!!)!!
        }
    }

    private fun updateDates(checkIn: CalendarDate, checkOut: CalendarDate) {
        etDate.setText(formatDateRange(checkIn, checkOut))
        // Shows one less than the number of dates rangeBetween returns: 4 dates show 3 in the
        // night-count text, and 1 or 0 dates leave it empty.
        val duration = CalendarDate.rangeBetween(checkIn, checkOut).size
        if (duration > 1) {
            tvNightCount.setText(
                String.format(
                    resources.getString(com.zoodroom.app.R.string.calendar_number_of_night),
                    duration - 1
                )
            )
        } else {
            tvNightCount.setText("")
        }
    }

    /**
     * Only a non-empty list whose first error is a validation error is shown inline, in the date
     * field for ROOM_NIGHT and as a note with a red background for other types. Null, empty or
     * other errors go to showErrors.
     */
    private fun showValidationErrors(errors: List<ApiError>?, docType: DiscountType) {
        if (!errors.isNullOrEmpty() && errors.first().errorType == ErrorType.VALIDATION_ERROR.type) {
            if (docType == DiscountType.ROOM_NIGHT) {
                tilDate.setError(errors.first().message)
            } else {
                binding.setNote(errors.first().message)
                binding.contentLayout.setBackground(resources.getDrawable(R.drawable.round_edit_text_red_bg))
            }
        } else {
            showErrors(errors)
        }
    }

    /**
     * Fills the placeholder in this order: check-in day, check-in month name, check-out day,
     * check-out month name.
     */
    private fun formatDateRange(checkIn: CalendarDate, checkOut: CalendarDate): String {
        return String.format(
            getString(R.string.date_place_holder),
            checkIn.day,
            checkIn.getMonthName(checkIn),
            checkOut.day,
            checkOut.getMonthName(checkOut)
        )
    }


    companion object
}

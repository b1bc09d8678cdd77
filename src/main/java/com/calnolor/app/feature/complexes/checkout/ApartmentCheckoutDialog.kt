/*
 * Shows a bottom sheet where the user sets stay dates and a guest count for one apartment, then
 * confirms a booking. The companion initialize must run before the view is created, because
 * onViewCreated reads the apartment, search request, listener and autoSubmit flag it sets.
 * onViewCreated fills the views, passes the data to the view model and wires clicks to it. From
 * then on, one observer of the view model's live state drives the sheet: it reports results to the
 * listener and dismisses after a login request or a completed order. The search request object is
 * shared, with the guest picker writing into it and the observer reading its dates back.
 */
package com.calnolor.app.feature.complexes.checkout

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.binding.BottomSheetCheckoutApartmentBinding
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.ui.dialog.BaseBottomSheetDialog
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R
import com.zoodroom.app.R as AppR
import org.kodein.di.generic.instance

class ApartmentCheckoutDialog : BaseBottomSheetDialog<BottomSheetCheckoutApartmentBinding>() {
    override fun getLayoutResId(): Int = R.layout.bottom_sheet_checkout_apartment
    private val viewModel: ApartmentAvailabilityViewModel by instance()

    private lateinit var listener: ApartmentActionListener
    private lateinit var apartment: ApartmentDataModel
    private lateinit var searchRequest: SearchRequest
    /**
     * Passed to onLoginChecked at the end of onViewCreated.
     */
    private var autoSubmit: Boolean = false

    private lateinit var dateEditText: AppCompatEditText
    private lateinit var nightCountView: AppCompatTextView

    override fun getBottomSheet(): BottomSheetDialog? {
        return dialog as? BottomSheetDialog
    }

    /**
     * Loading flags are applied on every state. After that, only the first matching branch runs,
     * so a state with several flags set is handled by the earliest one.
     */
    private val stateObserver = Observer<ApartmentAvailabilityViewModel.ViewState> { state ->
        binding.run {
            setInitOrderLoading(state.registerOrder_loading)
            setAvailabilityLoading(state.isAvailabilityLoading)
        }
        if (state.userNotLogin) {
            listener.onLoginRequested()
            dismiss()
        } else if (state.canSubmit) {
            viewModel.reset()
        } else if (state.isDateChanged) {
            // Both dates must be set on the request, or the !! throws.
            val checkIn = searchRequest.checkIn!!
            val checkOut = searchRequest.checkOut!!
            showDates(checkIn, checkOut)
        } else if (state.availabilitySuccess) {
            binding.setAvailability(state.availabilityData)
            // The current value is clamped before the maximum is lowered. For example, with 6
            // guests selected and capacity 4, the value becomes 4 and then the max becomes 4.
            if (binding.guestsCountPicker.value > apartment.capacity){
                binding.guestsCountPicker.setValue(apartment.capacity)
            }
            binding.guestsCountPicker.setMaxValue(apartment.capacity)
            listener.onAvailabilitySelected(
                searchRequest.checkIn!!,
                searchRequest.checkOut!!,
                state.availabilityData!!
            )
        } else if (!state.availabilityError) {
            if (state.registerOrder_success) {
                listener.onOrderCompleted()
                dismiss()
            } else if (state.registerOrder_failure) {
                val errors = state.errors
                // A null or empty list gives the generic message. Otherwise only the first error
                // is used, and a timeout is detected by matching its errorType to the enum name.
                if (errors == null || errors.isEmpty()) {
                    showError(resources.getString(AppR.string.error_message_unknown))
                } else if (errors.first().errorType == ResultStatus.SOCKET_TIMEOUT.name) {
                    showError(resources.getString(AppR.string.error_message_timeout))
                } else {
                    showError(errors.first().message)
                }
            }
        }
    }

    private fun showDates(checkIn: CalendarDate, checkOut: CalendarDate) {
        dateEditText.setText(
            getString(
                R.string.date_place_holder, checkIn.day,
                checkIn.getMonthName(checkIn), checkOut.day, checkOut.getMonthName(checkOut)
            )
        )
        // rangeBetween counts both endpoints, so the night count is size - 1; e.g.
        // check-in on the 3rd and check-out on the 6th give 4 dates and 3 nights. Only a result
        // above 1 shows a count, otherwise the label is cleared.
        val nights = CalendarDate.rangeBetween(checkIn, checkOut).size
        nightCountView.text = if (nights > 1) resources.getString(
            AppR.string.calendar_number_of_night,
            nights - 1
        ) else ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the same apartment and request objects that this dialog later
        // reads and mutates.
        viewModel.initialize(apartment, searchRequest)
        binding.setApartment(apartment)
        // Shows the apartment's bundled availability until a successful availability state
        // replaces it.
        binding.setAvailability(apartment.availability)

        // The date fields live inside the included date view
        dateEditText = this.view!!.findViewById<View>(R.id.v_date).findViewById(AppR.id.etDate)
        nightCountView = this.view!!.findViewById<View>(R.id.v_date).findViewById(AppR.id.tvNightCount)

        val checkIn = searchRequest.checkIn!!
        val checkOut = searchRequest.checkOut!!
        showDates(checkIn, checkOut)

        // The maximum is set before the initial value from the request.
        binding.guestsCountPicker.setMaxValue(apartment.capacity)
        binding.guestsCountPicker.setValue(searchRequest.guests)

        dateEditText.setDebouncedClickListener {
            // The date picker dialog is built by the view model and shown with a fixed tag in the
            // child fragment manager.
            viewModel.createAvailabilityRequest().show(
                childFragmentManager,
                "MultiDatePickerDialog"
            )
        }
        binding.guestsCountPicker.setListener { value, _ ->
            searchRequest.guests = value
            listener.onGuestCountChanged(value)
        }
        binding.btnConfirm.setDebouncedClickListener {
            // Confirm only starts a login check; the outcome comes back through stateObserver.
            viewModel.checkLogin()
        }
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
        // Called after the observer is registered, so the state it produces reaches stateObserver.
        viewModel.onLoginChecked(autoSubmit)
    }
    companion object{
        /**
         * Must be called before the dialog's view is created; otherwise reading the lateinit
         * fields in onViewCreated throws.
         */
        fun initialize(dialog: ApartmentCheckoutDialog,apartment: ApartmentDataModel,
                       searchRequest: SearchRequest,
                       listener: ApartmentActionListener,autoSubmit: Boolean){
            dialog.apartment = apartment
            dialog.searchRequest = searchRequest
            dialog.listener = listener
            dialog.autoSubmit = autoSubmit
        }
    }
}

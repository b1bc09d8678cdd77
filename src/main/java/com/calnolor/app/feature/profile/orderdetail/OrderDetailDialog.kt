/*
 * Shows a bottom sheet backed by the ReservationViewModel injected through Kodein. The view first
 * observes the model's live state, then hands the model the order id from the arguments and calls
 * reset(). Each state that carries an order detail fills the layout's binding variables. A state
 * flagged as an order detail error shows the joined messages in a snackbar through showError.
 */
package com.calnolor.app.feature.profile.orderdetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnolor.app.feature.profile.BR
import com.calnolor.app.feature.profile.binding.OrderDetailBinding
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.ui.dialog.BaseBottomSheetDialog
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_profile.R
import org.kodein.di.generic.instance

/**
 * An order's detail (GET batch/orders/{orderId}): its place and dates, the nights still ahead and
 * what they refund.
 */
class OrderDetailDialog : BaseBottomSheetDialog<OrderDetailBinding>() {
    override fun getLayoutResId(): Int = R.layout.dialog_cancel_edit
    private val viewModel: ReservationViewModel by instance()

    override fun getBottomSheet(): BottomSheetDialog? = dialog as? BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.dialogTitle, getString(R.string.cancel_reservation_request))
        view.findViewById<View>(R.id.ivClose).setDebouncedClickListener { dismiss() }
        AppUtils.observe(viewLifecycleOwner, viewModel.getLiveState(), Observer { state ->
            state.orderDetail?.let { order ->
                val checkIn = CalendarDate.parse(order.checkIn)
                val checkOut = CalendarDate.parse(order.checkOut)
                binding.setVariable(BR.order, order)
                // The placeholder takes four values in order: the check-in day, its month name,
                // the check-out day, its month name; each month name comes from getMonthName
                // called on that same date.
                binding.setVariable(BR.currentDate, getString(R.string.dates_placeholder,
                    checkIn.day, checkIn.getMonthName(checkIn), checkOut.day, checkOut.getMonthName(checkOut)))
                binding.setVariable(BR.nightsToCancel, getString(R.string.calendar_number_of_night, order.nightsToCancelCount()))
                binding.setVariable(BR.refundable, getString(R.string.toman_placeholder, AppUtils.formatPrice(order.refundablePrice)))
            }
            // With null errors, orEmpty yields an empty list and joinToString gives an empty
            // message; otherwise the messages are joined with the default comma and space.
            if (state.isOrderDetailError) showError(state.errors.orEmpty().joinToString { it.message })
        })
        // requireArguments throws when there are no arguments, and !! throws when the key is
        // absent; newInstance always supplies both, under the same "orderId" key.
        viewModel.orderId = requireArguments().getString("orderId")!!
        viewModel.reset()
    }

    companion object {
        fun newInstance(orderId: String) = OrderDetailDialog().apply { arguments = bundleOf("orderId" to orderId) }
    }
}

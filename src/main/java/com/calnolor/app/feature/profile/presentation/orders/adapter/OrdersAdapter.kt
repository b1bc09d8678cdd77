/*
 * Shows a user's orders as a RecyclerView list with one card per order, and each card's visible
 * labels and buttons depend on the ordinal of the order's state. New orders arrive by assigning
 * the orders property, which appends them to the private items list and notifies only the inserted
 * range. removeOrder deletes one card by id. OrderViewHolder.bind fills every text and the image
 * on each bind, and wires click handlers that pass the adapter and the bound order to action
 * lambdas. The OrderItemListener must be set before the list can become empty or a reservation
 * code is long-pressed.
 */
package com.calnolor.app.feature.profile.presentation.orders.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.presentation.orders.OrderItemListener
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.util.inflate2
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.calnolor.app.library.base.util.setVisible
import com.zoodroom.app.feature_profile.R

import kotlin.properties.Delegates

class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The observer runs after every assignment, once the new value is stored, so this.orders is
     * the list just assigned. For example, with 10 items held, assigning 5 orders makes items hold
     * 15 and notifies positions 10 to 14. The initial empty ArrayList never triggers the callback.
     */
    var orders: List<OrderDataModel>
            by Delegates.observable(ArrayList()) { _, _, _ ->
                val lastPosition = items.size
                // This appends rather than replaces, so items keeps every list ever assigned.
                // Assigning the same list twice shows its orders twice, and assigning an empty
                // list adds nothing and notifies a zero-length range.
                items.addAll(this.orders)
                this.notifyItemRangeInserted(lastPosition, this.orders.size)
            }

    /**
     * This is the real data source: getItemCount, onBindViewHolder and removeOrder all read it,
     * while orders only holds the last assigned batch.
     */
    private val items = mutableListOf<OrderDataModel>()
    /**
     * Must be set through setOnOrdersActionListener before removeOrder empties the list or a
     * reservation code is long-pressed. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onOrdersActionListener: OrderItemListener

    fun removeOrder(orderId: String) {
        // The id must be present, because indexOfFirst returns -1 when nothing matches and
        // removeAt(-1) throws. With three items, removing the id at index 1 notifies position 1
        // only.
        val position = items.indexOfFirst { it.id == orderId }
        items.removeAt(position)
        notifyItemRemoved(position)
        // When the last card is removed, the listener is asked to refresh instead of leaving an
        // empty list.
        if (items.isEmpty())
            onOrdersActionListener.onRefresh()
    }

    fun setOnOrdersActionListener(listener: OrderItemListener) {
        onOrdersActionListener = listener
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates OrderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder).bind(orderDataModel = items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The view type i is ignored, so every row uses the item_order layout.
        return OrderViewHolder(view = viewGroup.inflate2(R.layout.item_order))
    }

    /**
     * It is inner so that bind's handlers can reach this@OrdersAdapter and its
     * onOrdersActionListener.
     */
    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up with findViewById on every bind, with nothing cached. Because
         * holders are recycled, each state branch sets visibility explicitly so a card does not
         * keep the layout of the order it showed before. An ordinal outside 0 to 6 leaves
         * visibility as the previous binding left it.
         */
        fun bind(orderDataModel: OrderDataModel) = with(itemView) {

            val cancelledState = findViewById<AppCompatTextView>(R.id.txt_state_cancelled)
            val cancelledByState = findViewById<AppCompatTextView>(R.id.txt_state_cancelled_by_someone)
            val expiredState = findViewById<AppCompatTextView>(R.id.txt_state_expired)
            val waitingForApprovalState =
                    findViewById<AppCompatTextView>(R.id.txt_state_waiting_for_host_approval)
            val waitingForPayState =
                    findViewById<AppCompatTextView>(R.id.txt_state_waiting_for_payment)

            val reservationLabel = findViewById<AppCompatTextView>(R.id.txt_reservation_code_label)
            val reservationCode = findViewById<AppCompatTextView>(R.id.txt_reservation_code)
            val layClub = findViewById<ConstraintLayout>(R.id.lay_club)
            val paymentAfterConfirmButton =
                    findViewById<AppCompatTextView>(R.id.txt_payment_after_confirm)
            val requestAgainButton = findViewById<AppCompatTextView>(R.id.txt_request_again)
            val buttonsContainer = findViewById<LinearLayout>(R.id.lay_buttons_container)
            val paymentButton = findViewById<AppCompatTextView>(R.id.txt_check_and_payment)
            val cancelRequestButton =
                    findViewById<AppCompatTextView>(R.id.txt_cancel_reservation_request)
            val prgCancelRequest = findViewById<ProgressBar>(R.id.prg_cancel_request)

            // Show and hide the views that belong to the order state
            when (orderDataModel.state().ordinal) {
                // Ordinal 0 shows the waiting-for-payment label with the payment and
                // cancel-request buttons, and hides the reservation code, the club layout and the
                // buttons container.
                0 -> {
                    hideViews(
                        cancelledState,
                        cancelledByState,
                        expiredState,
                        waitingForApprovalState,
                        reservationLabel,
                        reservationCode,
                        layClub,
                        paymentAfterConfirmButton,
                        requestAgainButton,
                        buttonsContainer,
                        prgCancelRequest
                    )
                    showViews(waitingForPayState, paymentButton, cancelRequestButton)
                }

                // Ordinal 1 matches ordinal 0 except that it shows the waiting-for-approval label
                // and the payment-after-confirm button instead of the waiting-for-payment label
                // and the payment button.
                1 -> {
                    hideViews(
                        cancelledState,
                        cancelledByState,
                        expiredState,
                        waitingForPayState,
                        reservationLabel,
                        reservationCode,
                        layClub,
                        requestAgainButton,
                        buttonsContainer,
                        paymentButton,
                        prgCancelRequest
                    )
                    showViews(waitingForApprovalState, paymentAfterConfirmButton, cancelRequestButton)
                }

                // Ordinals 2 and 3 both show the reservation code, club layout, buttons container
                // and voucher button. They differ only in that 2 shows txt_cancel and hides
                // txt_survey, while 3 does the reverse.
                2 -> {
                    hideViews(
                        cancelledState,
                        cancelledByState,
                        expiredState,
                        waitingForPayState,
                        waitingForApprovalState,
                        requestAgainButton,
                        paymentAfterConfirmButton,
                        cancelRequestButton,
                        paymentButton,
                        findViewById<AppCompatTextView>(R.id.txt_survey),
                        prgCancelRequest
                    )
                    showViews(
                        reservationLabel,
                        reservationCode,
                        layClub,
                        buttonsContainer,
                        findViewById<AppCompatTextView>(R.id.txt_cancel),
                        findViewById<AppCompatTextView>(R.id.txt_view_voucher)
                    )
                }

                3 -> {
                    hideViews(
                        cancelledState,
                        cancelledByState,
                        expiredState,
                        waitingForPayState,
                        waitingForApprovalState,
                        requestAgainButton,
                        paymentAfterConfirmButton,
                        cancelRequestButton,
                        paymentButton,
                        findViewById<AppCompatTextView>(R.id.txt_cancel),
                        prgCancelRequest
                    )
                    showViews(
                        reservationLabel,
                        reservationCode,
                        layClub,
                        buttonsContainer,
                        findViewById<AppCompatTextView>(R.id.txt_survey),
                        findViewById<AppCompatTextView>(R.id.txt_view_voucher)
                    )
                }

                // Ordinal 4 shows the cancelled label and the request-again button but keeps the
                // reservation code and club layout visible.
                4 -> {
                    hideViews(
                        cancelledByState,
                        expiredState,
                        waitingForPayState,
                        waitingForApprovalState,
                        paymentAfterConfirmButton,
                        cancelRequestButton,
                        paymentButton,
                        buttonsContainer,
                        prgCancelRequest
                    )
                    showViews(
                        cancelledState,
                        reservationLabel,
                        reservationCode,
                        layClub,
                        requestAgainButton
                    )
                }

                // Ordinals 5 and 6 share one layout without the club section. The shared
                // cancelled-by label gets its text from the second when further down.
                5, 6 -> {
                    hideViews(
                        cancelledState,
                        expiredState,
                        waitingForPayState,
                        waitingForApprovalState,
                        paymentAfterConfirmButton,
                        cancelRequestButton,
                        paymentButton,
                        buttonsContainer,
                        layClub,
                        prgCancelRequest
                    )
                    showViews(
                        cancelledByState,
                        reservationLabel,
                        reservationCode,
                        requestAgainButton,
                    )
                }

                else -> {}
            }

            // Picture
            findViewById<AppCompatImageView>(R.id.img_photo).load(orderDataModel.picture)

            // A null city passes null for both the province and the name.
            findViewById<AppCompatTextView>(R.id.txt_city).text = context.getString(
                R.string.comma_separated_location,
                orderDataModel.city?.province,
                orderDataModel.city?.name
            )

            findViewById<AppCompatTextView>(R.id.txt_title).text = orderDataModel.title
            // Both dates must parse, because the !! throws a NullPointerException on a null result
            // and aborts the whole bind.
            val date1 = CalendarDate.parse(orderDataModel.checkIn)!!
            val date2 = CalendarDate.parse(orderDataModel.checkOut)!!

            findViewById<AppCompatTextView>(R.id.txt_date).text =
                    context.getString(
                        R.string.dates_placeholder,
                        date1.day,
                        date1.getMonthName(date1),
                        date2.day,
                        date2.getMonthName(date2)
                    )

            // Reservation code
            findViewById<AppCompatTextView>(R.id.txt_reservation_code).text =
                    "${orderDataModel.referenceCode}"

            // Guest Count
            findViewById<AppCompatTextView>(R.id.txt_guests_count).text =
                    context.getString(R.string.x_people, orderDataModel.guests)

            // Night count
            findViewById<AppCompatTextView>(R.id.txt_nights_count).text =
                    context.getString(R.string.calendar_number_of_night, orderDataModel.nights)

            // Price
            findViewById<AppCompatTextView>(R.id.txt_price).text =
                    context.getString(
                        R.string.toman_placeholder,
                        orderDataModel.price?.let { AppUtils.formatPrice(it) } ?: 0
                    )

            // Points
            findViewById<AppCompatTextView>(R.id.txt_order_point).text =
                    orderDataModel.clubPoints().toString()

            // This fills the text of the cancelled-by label that the first when made visible for
            // ordinals 5 and 6. For other ordinals the label keeps whatever text it last had, but
            // it is hidden or untouched then.
            when (orderDataModel.state().ordinal) {
                5 ->
                    findViewById<AppCompatTextView>(R.id.txt_state_cancelled_by_someone)
                            .setText(R.string.order_cancelled_by_guest)

                6 ->
                    findViewById<AppCompatTextView>(R.id.txt_state_cancelled_by_someone)
                            .setText(R.string.order_rejected_by_host)

                else -> {} //don't care about others
            }

            // Handlers are set on every bind so that each lambda captures the order now shown, not
            // one from an earlier binding of this recycled view.
            findViewById<AppCompatTextView>(R.id.txt_request_again).setDebouncedClickListener {
                OrderDetailsActionLambda(this@OrdersAdapter, orderDataModel)()
            }

            // The cancel-request button and txt_cancel below run the same OrderCancelActionLambda
            // with the same arguments.
            findViewById<AppCompatTextView>(R.id.txt_cancel_reservation_request).setDebouncedClickListener {
                OrderCancelActionLambda(this@OrdersAdapter, orderDataModel)()
            }

            findViewById<AppCompatTextView>(R.id.txt_check_and_payment).setDebouncedClickListener {
                OrderRateActionLambda(this@OrdersAdapter, orderDataModel)()
            }

            findViewById<AppCompatTextView>(R.id.txt_reservation_code).setOnLongClickListener {
                // The code is turned into an Int and back into a string before it is passed to
                // onShowReceipt. A null code skips the listener entirely.
                orderDataModel.referenceCode?.toInt().also {
                    if (it != null) {
                        onOrdersActionListener.onShowReceipt(it.toString())
                    }
                }

                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            findViewById<AppCompatTextView>(R.id.txt_view_voucher).setDebouncedClickListener {
                VoucherUrlLambda(orderDataModel, this@OrdersAdapter)()
            }

            findViewById<AppCompatTextView>(R.id.txt_cancel).setDebouncedClickListener {
                OrderCancelActionLambda(this@OrdersAdapter, orderDataModel)()
            }

            findViewById<AppCompatTextView>(R.id.txt_survey).setDebouncedClickListener {
                RateLinkLambda(orderDataModel, this@OrdersAdapter)()
            }
        }

        /**only views which passed to this function will be shown - others will not be changed
         */
        private fun showViews(vararg views: View) {
            views.forEach {
                it.setVisible(true)
            }
        }

        /**only views which passed to this function will be hidden - others will not be changed
         */
        private fun hideViews(vararg views: View) {
            views.forEach {
                it.setVisible(false)
            }
        }
    }
}

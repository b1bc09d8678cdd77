/*
 * Shows gift credit entries in a RecyclerView as a list that grows page by page. Each assignment
 * to gifts adds that batch after the current rows and reports only the new range to the view.
 * clear drops every row. The view holder picks credit or debit views from the sign of the credit
 * amount.
 */
package com.calnolor.app.feature.profile.presentation.credits.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.library.base.AppUtils
import android.widget.TextView
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.util.inflate2
import com.calnolor.app.library.base.utils.DateUtils
import com.zoodroom.app.feature_profile.R
import com.calnolor.app.library.base.util.setVisible
import kotlin.properties.Delegates

class GiftCreditsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<GiftCreditModel> = mutableListOf()

    // Every assignment appends the newly received page to the displayed items
    var gifts: MutableList<GiftCreditModel> by Delegates.observable(mutableListOf<GiftCreditModel>()) { _, _, _ ->
        val startPos = this.items.size
        this.items.addAll(gifts)
        // Example: with 10 rows shown and a page of 10, rows 10 to 19 are reported as inserted.
        notifyItemRangeInserted(startPos, gifts.size)
    }

    fun clear() {
        // Replaces the backing list, so the next page starts again from position 0.
        this.items = mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GiftCreditViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GiftCreditViewHolder(parent.inflate2(R.layout.item_gift_credit))
    }

    class GiftCreditViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(gift: GiftCreditModel) {
            // A credit of zero or less counts as a debit row, which shows the debit amount
            // instead.
            val isCredit = gift.credit > 0
            val tvReservationCode = itemView.findViewById<TextView>(R.id.tvReservationCode)
            itemView.findViewById<View>(R.id.tvCredit).setVisible(isCredit)
            itemView.findViewById<View>(R.id.tvDebit).setVisible(!isCredit)
            itemView.findViewById<View>(R.id.ivArrowDown).setVisible(isCredit)
            itemView.findViewById<View>(R.id.ivArrowUp).setVisible(!isCredit)
            itemView.findViewById<TextView>(R.id.tvPriceValue).text = AppUtils.formatPrice(if (isCredit) gift.credit else gift.debit)

            // The code row is shown in both cases; a null text gets a fixed placeholder message.
            gift.text?.let {
                tvReservationCode.text = it
                tvReservationCode.setVisible(true)
            } ?: run {
                tvReservationCode.text = "متن در اسرع وقت ارائه می شود!"
                tvReservationCode.setVisible(true)
            }

            // createdDate must be set, since the non-null assertion throws when it is null.
            val calendarDate = CalendarDate(DateUtils.parseDate(gift.createdDate!!))
            itemView.findViewById<TextView>(R.id.tvDateAndTime).text = DateUtils.formatDateTime(calendarDate)
        }
    }
}

package com.calnolor.app.feature.profile.presentation.credits.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.core.calendar.date.CalendarDate
import com.calnolor.app.library.base.presentation.util.inflate
import com.calnolor.app.library.base.utils.DateUtils
import com.zoodroom.app.feature_profile.R
import com.calnolor.app.library.base.util.setVisible
import kotlinx.android.synthetic.main.item_gift_credit.view.*
import kotlin.properties.Delegates

class GiftCreditsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows; `gifts` only ever holds the latest page, while this list
     * accumulates every page since the last `clear()`.
     */
    private var items: MutableList<GiftCreditModel> = mutableListOf()

    // Every assignment appends the newly received page to the displayed items
    var gifts: MutableList<GiftCreditModel> by Delegates.observable(mutableListOf<GiftCreditModel>()) { _, _, _ ->
        val startPos = this.items.size
        // Appends rather than replaces, so assigning the same page twice shows it twice.
        this.items.addAll(gifts)
        // Only the new range is announced, so rows already on screen keep their positions while
        // scrolling.
        notifyItemRangeInserted(startPos, gifts.size)
    }

    fun clear() {
        // Replaces the list instead of emptying it; `gifts` still holds the last page and is not
        // re-added.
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
        return GiftCreditViewHolder(parent.inflate(R.layout.item_gift_credit))
    }

    class GiftCreditViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(gift: GiftCreditModel) {
            // A zero or negative credit counts as a debit, so the debit amount is shown for it.
            val isCredit = gift.credit > 0
            itemView.tvCredit.setVisible(isCredit)
            itemView.tvDebit.setVisible(!isCredit)
            itemView.ivArrowDown.setVisible(isCredit)
            itemView.ivArrowUp.setVisible(!isCredit)
            itemView.tvPriceValue.text = AppUtils.formatPrice(if (isCredit) gift.credit else gift.debit)

            gift.text?.let {
                itemView.tvReservationCode.text = it
                itemView.tvReservationCode.setVisible(true)
            } ?: run {
                // Without a text the row still shows a fixed placeholder, so this view is visible
                // in both branches.
                itemView.tvReservationCode.text = "متن در اسرع وقت ارائه می شود!"
                itemView.tvReservationCode.setVisible(true)
            }

            // Throws if the model has no creation date.
            val calendarDate = CalendarDate(DateUtils.parseDate(gift.createdDate!!))
            itemView.tvDateAndTime.text = DateUtils.formatDateTime(calendarDate)
        }
    }
}

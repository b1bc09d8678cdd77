package com.calnolor.app.feature.profile.presentation.credits.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.library.base.calendar.core.model.CalendarDate
import com.calnolor.app.library.base.formatPrice
import com.calnolor.app.library.base.ui.extensions.inflate
import com.calnolor.app.library.base.utils.DateUtils
import com.zoodroom.app.feature_profile.R
import extensions.ViewExtensions
import kotlinx.android.synthetic.main.item_all_transaction.view.*
import kotlin.properties.Delegates

class TransactionAdapter() : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    private var transactionItems = mutableListOf<TransactionDataModel>()

    // Each newly assigned list is appended to the items already shown.
    var transactions by Delegates.observable<List<TransactionDataModel>>(mutableListOf()) { _, _, _ ->
        val startPosition = transactionItems.size
        transactionItems.addAll(transactions)
        notifyItemRangeInserted(startPosition, transactions.size)
    }

    fun clearTransactions() {
        // The transactions property keeps its last list, so clearing empties only what is shown,
        // not what the next append reads.
        transactionItems = mutableListOf<TransactionDataModel>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return transactionItems.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = transactionItems[position]
        holder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = parent.inflate(R.layout.item_all_transaction)
        return TransactionViewHolder(view)
    }

    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(transaction: TransactionDataModel) {
            // A credit of zero or less counts as debit, so the debit amount and up arrow are shown
            // instead.
            val isCredit = transaction.credit > 0
            ViewExtensions.setVisible(itemView.tvCredit, isCredit)
            ViewExtensions.setVisible(itemView.tvDebit, !isCredit)
            ViewExtensions.setVisible(itemView.ivArrowDown, isCredit)
            ViewExtensions.setVisible(itemView.ivArrowUp, !isCredit)
            itemView.tvPriceValue.text = (if (isCredit) transaction.credit else transaction.debit).formatPrice()
            transaction.text?.let {
                itemView.tvReservationCode.text = it
                ViewExtensions.setVisible(itemView.tvReservationCode, true)
            } ?: run {
                itemView.tvReservationCode.text = "\u0645\u062a\u0646 \u062f\u0631 \u0627\u0633\u0631\u0639 \u0648\u0642\u062a \u0627\u0631\u0627\u0626\u0647 \u0645\u06cc \u0634\u0648\u062f!"
                ViewExtensions.setVisible(itemView.tvReservationCode, true)
            }
            // Throws if createdDate is null, so every bound transaction must carry a date.
            val transactionDate = DateUtils.parseDate(transaction.createdDate!!)
            val transactionCalendarDate = CalendarDate(transactionDate)
            itemView.tvDateAndTime.text = DateUtils.formatDate(transactionCalendarDate)
        }
    }

}

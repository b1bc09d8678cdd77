/*
 * Lists credit transactions in a RecyclerView. The list grows as each batch assigned to
 * transactions is appended, and clearTransactions empties it. Each row shows either the credit or
 * the debit side, with the amount, a description and the creation date and time.
 */
package com.calnolor.app.feature.profile.presentation.credits.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import android.widget.ImageView
import android.widget.TextView
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.util.inflate2
import com.calnolor.app.library.base.utils.DateUtils
import com.zoodroom.app.feature_profile.R
import com.calnolor.app.library.base.util.setVisible
import kotlin.properties.Delegates

class TransactionAdapter() : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    /**
     * Holds every row shown. transactions only holds the latest batch, so the two differ after a
     * second assignment.
     */
    private var transactionItems = mutableListOf<TransactionDataModel>()

    // Each newly assigned list is appended to the items already shown.
    var transactions: List<TransactionDataModel> by Delegates.observable(mutableListOf()) { _, _, _ ->
        val startPosition = transactionItems.size
        // startPosition is read before addAll so the insert range covers only the new rows. With
        // 10 rows shown and a batch of 5, rows 10 to 14 are announced. Assigning the same list
        // again adds its items a second time.
        transactionItems.addAll(transactions)
        notifyItemRangeInserted(startPosition, transactions.size)
    }

    fun clearTransactions() {
        // transactions is left unchanged here, so the next assignment is inserted starting at
        // position 0.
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
        val view = parent.inflate2(R.layout.item_all_transaction)
        return TransactionViewHolder(view)
    }

    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(transaction: TransactionDataModel) {
            // A credit of zero or less counts as a debit, so the row shows the debit label, the up
            // arrow and the debit amount.
            val isCredit = transaction.credit > 0
            val tvReservationCode = itemView.findViewById<TextView>(R.id.tvReservationCode)
            itemView.findViewById<View>(R.id.tvCredit).setVisible(isCredit)
            itemView.findViewById<View>(R.id.tvDebit).setVisible(!isCredit)
            itemView.findViewById<ImageView>(R.id.ivArrowDown).setVisible(isCredit)
            itemView.findViewById<ImageView>(R.id.ivArrowUp).setVisible(!isCredit)
            itemView.findViewById<TextView>(R.id.tvPriceValue).text = AppUtils.formatPrice(if (isCredit) transaction.credit else transaction.debit)
            // When text is null, the description view is still shown, filled with a fixed literal
            // string instead.
            transaction.text?.let {
                tvReservationCode.text = it
                tvReservationCode.setVisible(true)
            } ?: run {
                tvReservationCode.text = "\u0645\u062a\u0646 \u062f\u0631 \u0627\u0633\u0631\u0639 \u0648\u0642\u062a \u0627\u0631\u0627\u0626\u0647 \u0645\u06cc \u0634\u0648\u062f!"
                tvReservationCode.setVisible(true)
            }
            // createdDate must be non-null here, or the !! throws a NullPointerException during
            // binding.
            val transactionDate = DateUtils.parseDate(transaction.createdDate!!)
            val transactionCalendarDate = CalendarDate(transactionDate)
            itemView.findViewById<TextView>(R.id.tvDateAndTime).text = DateUtils.formatDateTime(transactionCalendarDate)
        }
    }

}

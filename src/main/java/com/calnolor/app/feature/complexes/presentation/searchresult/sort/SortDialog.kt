/*
 * Lets the user pick one of four sort orders with radio buttons and reports the choice through
 * SortCallback. configure must supply the current order and the callback before the view is
 * created. onViewCreated then checks the matching button and wires up the close and confirm
 * buttons. Confirming maps the checked button back to a SortOrder, hands it to the callback and
 * closes the dialog.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.sort

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.calnolor.app.feature.complexes.binding.SortBaseBinding
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.enums.SortOrder
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R

class SortDialog : BaseDialogFragment<SortBaseBinding>() {

    override val layoutResId: Int = R.layout.dialog_sort

    private lateinit var callback: SortCallback
    private lateinit var sort: SortOrder

    /**
     * Must be called before the view is created: sort and callback are lateinit, and a dialog
     * that the system recreates without them closes.
     */
    fun configure(sort: SortOrder, callBack: SortCallback) {
        this.sort = sort
        this.callback = callBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check comes first because every later step reads these lateinit fields, and reading
        // one that is unset would throw.
        if (!::sort.isInitialized || !::callback.isInitialized) {
            dismiss()
            return
        }
        requireView().findViewById<View>(R.id.ivClose).setDebouncedClickListener { dismiss() }
        // Any SortOrder other than the four listed here preselects price ascending.
        when (sort) {
            SortOrder.PRICE_ASC -> requireView().findViewById<AppCompatRadioButton>(R.id.rb_sort_price_asc).isChecked =
                true

            SortOrder.PRICE_DESC -> requireView().findViewById<AppCompatRadioButton>(R.id.rb_sort_price_desc).isChecked =
                true

            SortOrder.BEST_SELLER -> requireView().findViewById<AppCompatRadioButton>(R.id.rb_sort_best_seller).isChecked =
                true

            SortOrder.TOP_RATED -> requireView().findViewById<AppCompatRadioButton>(R.id.rb_sort_top_rated).isChecked =
                true

            else -> requireView().findViewById<AppCompatRadioButton>(R.id.rb_sort_price_asc).isChecked =
                true
        }

        requireView().findViewById<View>(R.id.tvConfirmationButton).setDebouncedClickListener {
            callback.onSortSelected(
                when (requireView().findViewById<RadioGroup>(R.id.rgSort).checkedRadioButtonId) {
                    R.id.rb_sort_price_asc -> SortOrder.PRICE_ASC
                    R.id.rb_sort_price_desc -> SortOrder.PRICE_DESC
                    R.id.rb_sort_best_seller -> SortOrder.BEST_SELLER
                    R.id.rb_sort_top_rated -> SortOrder.TOP_RATED
                    else -> SortOrder.PRICE_ASC
                }
            )
            // The dialog is dismissed only after the callback has received the chosen order.
            dismiss()
        }
    }

    /**
     * Implemented by whatever object is passed to configure; it receives exactly one order per
     * confirm tap.
     */
    interface SortCallback {
        fun onSortSelected(sortOrder: SortOrder)
    }
}

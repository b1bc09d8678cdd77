/*
 * Defines the sort and filter options, each with a fixed tag, an enabled flag and a factory for
 * its dialog. createDialog runs the factory on each call. Each option picks its first label when
 * constructed, and setLabel can overwrite it.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption

import androidx.fragment.app.DialogFragment
import com.calnolor.app.library.base.enums.SortOrder

sealed class DialogOption(
    tag: String,
    isEnabled: Boolean,
    private val dialogFactory: () -> DialogFragment
) : TaggedOption(tag, isEnabled) {

    fun createDialog(): DialogFragment = dialogFactory()

    class SortOption(
        sortType: SortOrder,
        isEnabled: Boolean,
        getDialog: () -> DialogFragment
    ) : DialogOption("SortDialog", isEnabled, getDialog) {
        // Four sort orders have their own label, and any other order gets the generic one.
        private var label: String = when (sortType) {
            SortOrder.PRICE_DESC -> "گرانترین"
            SortOrder.PRICE_ASC -> "ارزانترین"
            SortOrder.BEST_SELLER -> "پرفروش ترین"
            SortOrder.TOP_RATED -> "بالاترین امتیاز"
            else -> "ترتیب"
        }

        override fun getLabel(): String = label
        override fun setLabel(label: String) {
            this.label = label
        }
    }

    class FilterOption(
        filterTypeCount: Int,
        isEnabled: Boolean,
        getDialog: () -> DialogFragment
    ) : DialogOption("FiltersDialog", isEnabled, getDialog) {
        /**
         * A positive count is shown in the label, so 3 appends "(3)". Zero or less gives the plain
         * label.
         */
        private var label: String = if (filterTypeCount > 0) {
            String.format("فیلتر (%d)", filterTypeCount)
        } else {
            "فیلتر"
        }

        override fun getLabel(): String = label
        override fun setLabel(label: String) {
            this.label = label
        }
    }
}

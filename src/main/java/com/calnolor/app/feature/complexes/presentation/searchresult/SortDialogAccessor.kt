/*
 * A function object returning the view model's sort dialog, asking the view model again on each
 * call.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.fragment.app.DialogFragment

internal class SortDialogAccessor constructor(
    private val viewModel: SearchResultViewModel
) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return viewModel.getSortDialog()
    }
}

/*
 * A function object that yields the view model's sort dialog, requested from the view model on
 * every invocation.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.fragment.app.DialogFragment

internal class SortDialogReference constructor(
    private val viewModel: SearchResultViewModel
) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return viewModel.getSortDialog()
    }
}

/*
 * A function object that returns the view model's filters dialog, fetched afresh from the view
 * model on each invocation.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.fragment.app.DialogFragment

internal class FiltersDialogReference constructor(
    private val viewModel: SearchResultViewModel
) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return viewModel.getFiltersDialog()
    }
}

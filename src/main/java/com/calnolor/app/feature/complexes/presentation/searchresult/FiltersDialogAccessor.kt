/*
 * A function object that hands out the view model's filters dialog, asking the view model on every
 * call.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.fragment.app.DialogFragment

internal class FiltersDialogAccessor constructor(
    private val viewModel: SearchResultViewModel
) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return viewModel.getFiltersDialog()
    }
}

/*
 * When invoked, shows the "SORT" entry's dialog under that entry's tag, and throws if listOptions
 * is null or has no such entry.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

internal class SortDialogLauncher(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        val sortDialog = fragment.listOptions!!["SORT"] ?: error("sort not set")
        sortDialog.createDialog().show(
            fragment.parentFragmentManager,
            sortDialog.getTag()
        )
    }

}

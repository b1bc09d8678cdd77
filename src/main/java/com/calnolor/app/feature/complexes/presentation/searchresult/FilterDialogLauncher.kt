/*
 * When invoked, shows the "FILTER" entry's dialog under that entry's tag, and throws if
 * listOptions is null or has no such entry.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

internal class FilterDialogLauncher(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        val filters = fragment.listOptions!!["FILTER"] ?: error("filter not set")
        filters.createDialog().show(
            fragment.parentFragmentManager,
            filters.getTag()
        )
    }

}

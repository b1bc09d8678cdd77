/*
 * When invoked, pops the fragment's navigation back stack by one destination; the Boolean result
 * of popBackStack is not used.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
